/*
 * Shows a TuiText as a panel holding a label followed by a read-only text field, both filled from
 * its label and value; _updateWidget later copies the current label, value, enabled and visible
 * state onto the panel and both children.
 */
package ampere.tui.widget;

import ampere.tui.TuiText;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>Description : Gestion de l'affichage de widget Texte</p>
 */
public class WidgetText extends WidgetComponent {
    static final long serialVersionUID = 0;

    //Widget
    TuiText tuiText;
      JLabel jLabel;
      JTextField jTextField;

    public WidgetText(TuiText tuiWidget){
        super(tuiWidget);
        this.tuiText = tuiWidget;
        // The panel is laid out left to right, with an etched border plus one pixel of padding on
        // each side.
        jComponent = new JPanel();
        jComponent.setLayout(new BoxLayout(jComponent,BoxLayout.LINE_AXIS));
        jComponent.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),BorderFactory.createEmptyBorder(0,1,0,1)));

        jLabel = new JLabel();
        jLabel.setText(tuiText.label);
        jComponent.add(jLabel);

        jTextField = new JTextField();
        jTextField.setEditable(false);
        // The height cap of 30 keeps BoxLayout from stretching the field vertically.
        jTextField.setMaximumSize(new Dimension(1000,30));
        jTextField.setText(tuiText.value);
        // A column count of zero or less leaves the field at its default preferred width.
        if (tuiText.nbColumns>0){
            jTextField.setColumns(tuiText.nbColumns);
        }
        jComponent.add(jTextField);
    }

    public void addComponent(WidgetComponent newWidgetComponent){
    }

    public void _updateWidget(){
        jTextField.setText(tuiText.value);
        jLabel.setText(tuiText.label);

        boolean state = tuiText.isEnabled();
        jComponent.setEnabled(state);
        jLabel.setEnabled(state);
        jTextField.setEnabled(state);

        state = tuiText.isVisible();
        jComponent.setVisible(state);
        jLabel.setVisible(state);
        jTextField.setVisible(state);
    }
}
