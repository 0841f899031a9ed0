/*
 * Shows a label and a single-line text field for a TuiString. The field's text is sent as a
 * TuiEvent when Enter is pressed and again when focus is lost. _updateWidget copies the model's
 * value, enabled state and visibility back into the components.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;
import ampere.tui.TuiString;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class WidgetString extends WidgetComponent {

    static final long serialVersionUID = 0L;

    TuiString tuiString;
    private JLabel jLabel;
    private JTextField jTextField;

    public WidgetString(TuiString tuiString) {

        super(tuiString);
        this.tuiString = tuiString;

        jComponent = new JPanel();
        jComponent.setLayout(new BoxLayout(jComponent, BoxLayout.LINE_AXIS));
        jComponent.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0,1,0,1)));

        // Label
        jLabel = new JLabel();
        jLabel.setText(tuiString.label);
        jComponent.add(jLabel);

        // Text Field
        jTextField = new JTextField();
        // Caps the height at 30 pixels so the line-axis box does not stretch the field vertically.
        jTextField.setMaximumSize(new Dimension(1000,30));
        jTextField.setText(tuiString.value);
        if (tuiString.nbColumns>0) {
            // A column count of 0 or less keeps the text field's default width.
            jTextField.setColumns(tuiString.nbColumns);
        }
        jComponent.add(jTextField);

        jTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        jTextField.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });

    }


    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {
        // The text is sent even if unchanged, before the focus loss is reported; after Enter,
        // leaving the field sends the same text again.
        process(this, new TuiEvent(-1, jTextField.getText()));
        focusHasLost();
    }

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {
        focusHasGained();
    }

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {
        process(this, new TuiEvent(-1, jTextField.getText()));
    }


    /** Update components from tui. */
    public void _updateWidget() {

        // Overwrites whatever is in the field with the model's value.
        jTextField.setText(tuiString.value);

        boolean enable = tuiString.isEnabled();
        jComponent.setEnabled(enable);
        jLabel.setEnabled(enable);
        jTextField.setEnabled(enable);

        boolean visible = tuiString.isVisible();
        jComponent.setVisible(visible);
        jLabel.setVisible(visible);
        jTextField.setVisible(visible);

    }


    @Override
    public void addComponent(WidgetComponent widget) {

    }
}
