/*
 * Wraps a single JTextField that shows a number formatted by a DecimalFormat and parses it back.
 * On Enter or on focus loss it asks the owning WidgetNumber to read and send the value. Focus gain
 * and loss are also forwarded to that widget.
 */
package ampere.tui.widget;

import ampere.tui.TuiNumber;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class WidgetNumberField extends JPanel {

    static final long serialVersionUID = 0L;

    Number numberInit;
    Number numberCurrent;
    Number numberMin;
    Number numberMax;

    private Toolkit toolkit;
    WidgetNumber numberWidget;

    DecimalFormat format;

    FilterDocument filter;

    public WidgetNumberField(TuiNumber tuiNumber, DecimalFormat format, WidgetNumber numberWidget) {

        super();
        this.format = format;

        // Must come first: jTextField1 is created here and used by setColumns and setValue below.
        initComponents();

        if (tuiNumber.nbColumns>0) {
            // A column count of 0 or less keeps the text field's default width.
            jTextField1.setColumns(tuiNumber.nbColumns);
        }

        toolkit = Toolkit.getDefaultToolkit();
        this.numberWidget = numberWidget;
        setValue(tuiNumber.value);

    }


    /** Valeur actuelle */
    public void setValue(Number val) {

        // The number is formatted as a double, so with a pattern like 0.00 a value of 3.14159
        // shows as 3.14.
        double valSpin = val.doubleValue();
        String s = format.format(valSpin);
        jTextField1.setText(s);

    }


    /** Active ou desactive le composant */
    public void setEnabled(boolean enable) {
        jTextField1.setEnabled(enable);
    }


    public Number getValue()
    throws ParseException {
        return readValue();
    }



    /** Transmet la valeur du champ au widget */
    public void tryToSetValue()
    {
        numberWidget.valueHasChanged();
    }


    /** Valeur actuelle du champ texte. */
    public Number readValue()
    throws ParseException {

        String s = jTextField1.getText();
        // DecimalFormat parses from the start of the text and returns a Long when the result is
        // integral, else a Double; if no number can be read at the start, it throws
        // ParseException.
        return format.parse(s);

    }


    private void initComponents() {
        jTextField1 = new javax.swing.JTextField();

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jTextField1.setText("jTextField1");
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });

        add(jTextField1);

    }

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {
        numberWidget.focusHasGained();
    }

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {
        // The value is submitted before the widget is told that focus was lost.
        tryToSetValue();
        numberWidget.focusHasLost();
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        tryToSetValue();
    }

    protected class FilterDocument extends PlainDocument {

        static final long serialVersionUID = 0L;

        int retVal;

        public void insertString(int offs, String str, AttributeSet a)
        throws BadLocationException {

            super.insertString(offs, str, a);

        }
    }

    private javax.swing.JTextField jTextField1;



}
