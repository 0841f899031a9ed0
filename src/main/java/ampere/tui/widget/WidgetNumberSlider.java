/*
 * Pairs a JSlider with a text field to edit a number between the TuiSlider's valMin and valMax.
 * The slider always works on integer positions 0 to 1000, and getSliderValue and setValue convert
 * between those positions and real values. Moving the slider updates the text as it goes, but
 * sends a TuiEvent only once the drag ends. Pressing Enter in the field parses the text and sends
 * it. Both conversions read valMin and valMax, so they must be set.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;
import ampere.tui.TuiNumberSlider;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Panneau contenant un slider associe a une valeur numerique. */
public class WidgetNumberSlider extends WidgetComponent {

    static final long serialVersionUID = 0L;

    TuiNumberSlider tuiSlider;

    DecimalFormat format;
    JLabel label0 = new JLabel("0");
    JLabel label1000 = new JLabel("1000");

    public WidgetNumberSlider(TuiNumberSlider tuiSlider, DecimalFormat format) {

        super(tuiSlider);
        this.tuiSlider = tuiSlider;
        this.format = format;

        // Panel
        jComponent = new JPanel();
        jComponent.setLayout(new BorderLayout());

        // Label
        jLabel1 = new JLabel();
        jLabel1.setText(tuiSlider.label);

        // Slider
        jSlider1 = new JSlider(0,1000);
        jSlider1.setMinimum(0);
        jSlider1.setMaximum(1000);
        jSlider1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        // Field
        jTextField1 = new JTextField();
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldChanged(evt);
            }
        });
        jTextField1.setColumns(10);
        jTextField1.setText("jTextField1");

        // Add
        jComponent.add(jLabel1, BorderLayout.WEST);
        jComponent.add(jSlider1, BorderLayout.CENTER);
        jComponent.add(jTextField1, BorderLayout.EAST);

        // Labels
        Hashtable<Integer, JLabel> labelTable = new Hashtable<>();
        // These end labels show the formatted minimum and maximum; setValues fills in their text.
        labelTable.put(new Integer(0), label0);
        labelTable.put(new Integer(1000), label1000);
        jSlider1.setLabelTable(labelTable);

        // Ini
        setValues(tuiSlider.value, tuiSlider.valMin, tuiSlider.valMax, tuiSlider.step);

    }


    public Number getTextfieldValue()
    throws ParseException {

        String s = jTextField1.getText();
        return format.parse(s);

    }

    public Number getSliderValue() {
        // Linear mapping: with min 10 and max 20, position 250 gives 10 + 10 * 250 / 1000 = 12.5.
        return new Double(tuiSlider.valMin.doubleValue()
        + ((tuiSlider.valMax.doubleValue() - tuiSlider.valMin.doubleValue())
        * ((double)(jSlider1.getValue()))/1000.0));
    }


    /** Valeur actuelle. */
    public void setValue(Number val) {

        // Inverse of getSliderValue: with min 10 and max 20, 12.5 maps to 250. The int cast drops
        // the fraction, so a position between two steps is truncated toward zero.
        double val10 = ((val.doubleValue() - tuiSlider.valMin.doubleValue())
        / (tuiSlider.valMax.doubleValue() - tuiSlider.valMin.doubleValue())) * 1000;

        final int intValue = (int)val10;
        // The slider move is queued on the Swing event thread while the text is set at once; if
        // the position changes, the change listener then rewrites the text from the slider and
        // sends that value.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                jSlider1.setValue(intValue);
            }
        } );

        String s = format.format(val);
        jTextField1.setText(s);

    }


    /** Fixe les valeurs mini et maxi du slider */
    public void setValues(Number val, Number valMin, Number valMax, Number step ) {

        if (valMin!=null) {
            label0.setText(format.format(valMin));
        }

        if (valMax!=null) {
            label1000.setText(format.format(valMax));
        }

        if (val!=null) {
            setValue(val);
        }

    }


    /** Update components from tui. */
    public void _updateWidget() {

        setValue(tuiSlider.value);

        boolean enable = tuiSlider.isEnabled();
        setEnabled(enable);

        boolean visible = tuiSlider.isVisible();
        setVisible(visible);

    }

    /** Active ou desactive le composant */
    public void setEnabled(boolean enable) {
        jSlider1.setEnabled(enable);
        jTextField1.setEnabled(enable);
        jLabel1.setEnabled(enable);
    }

    /** Cache ou affiche le composant */
    public void setVisible(boolean visible) {
        jSlider1.setVisible(visible);
        jTextField1.setVisible(visible);
        jLabel1.setVisible(visible);
    }

    public String getTitle() {
        return jLabel1.getText();
    }


    private void jSlider1StateChanged(javax.swing.event.ChangeEvent evt) {


        Number val = getSliderValue();
        // The text follows the slider on every change, including during a drag.
        String s = format.format(val);
        jTextField1.setText(s);

        // While the user is still dragging, no event is sent, so only the final position reaches
        // process.
        if (jSlider1.getValueIsAdjusting())
        {
            return;
        }

        process(this, new TuiEvent(-1,val));

    }


    /**
     * Valeur actuelle du champ texte.
     * Envoi la valeur lue au composant.
     */
    public void jTextFieldChanged(ActionEvent evt) {

        try {

            // Text that cannot be parsed is ignored and no event is sent.
            Number val = getTextfieldValue();
            process(this, new TuiEvent(-1,val));

        }
        catch (java.text.ParseException ex) {
        }

    }


    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSlider jSlider1;
    private javax.swing.JTextField jTextField1;



    @Override
    public void addComponent(WidgetComponent widget) {

    }

    private void initComponents() {}
}
