/*
 * Builds a spinner-like panel with a label, a formatted number field and up/down buttons, and
 * sends every new value as a TuiEvent through process rather than storing it locally. A click on a
 * button gives one step. Holding it starts a Swing Timer whose ticks call actionPerformed, which
 * steps in the direction held in sens. Steps start small and turn large once compteur passes a
 * threshold. The step sizes come from setValues, which the constructor calls last. Typed values
 * reach valueHasChanged through the WidgetNumberField created here.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;
import ampere.tui.TuiNumber;
import ampere.util.icon.Icone;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The class is its own ActionListener only for timerButton; the buttons' click listeners are
 * separate anonymous classes.
 */
public abstract class WidgetNumber extends WidgetComponent
implements ActionListener {

    static final long serialVersionUID = 0L;

    TuiNumber tuiNumber;

    private WidgetNumberField numberField;

    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    Timer timerButton;

    int compteur;     // compte le nbr de passages dans ActionPerformed (1 incr lent, 2 incr rapide)
    int sens;     // sens actuel (1=up, -1=dn)
    /**
     * Steps use firstIncrement while compteur is 0 to 5 inclusive, so each press gives six small
     * steps before switching to secondIncrement.
     */
    final int nbClockForFirstIncrement = 5;
    /**
     * Both increments are filled only by setValues; they are the small and large step used by
     * incrValue and decrValue.
     */
    double firstIncrement;
    double secondIncrement;

    public WidgetNumber(TuiNumber tuiNumber, DecimalFormat format) {

        super(tuiNumber);
        this.tuiNumber = tuiNumber;

        // The first tick comes 300 ms after a press, then one every 100 ms: ticks at 300 to 800 ms
        // use firstIncrement, and from 900 ms on they use secondIncrement.
        timerButton = new Timer(100, this);
        timerButton.setInitialDelay(300);

        jComponent = new JPanel() {
            static final long serialVersionUID = 0L;
            // Returning the preferred size keeps a parent BoxLayout from stretching this panel
            // beyond its natural size.
            public Dimension getMaximumSize(){
                return this.getPreferredSize();
            }
        };

        jComponent.setLayout(new BoxLayout(jComponent, BoxLayout.LINE_AXIS));
        jComponent.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0,1,0,1)));
        jComponent.setFocusable(false);

        // Label
        jLabel1 = new JLabel();
        jLabel1.setText("label");
        jLabel1.setAlignmentY(0.5f);
        jComponent.add(jLabel1);

        // Field
        if (tuiNumber.format!=null) {
            numberField = new WidgetNumberField(tuiNumber, tuiNumber.format, this);
        } else {
            numberField = new WidgetNumberField(tuiNumber, format, this);
        }
        // The field may widen freely but is capped at 25 pixels high inside the line-axis box.
        numberField.setMaximumSize(new Dimension(100000,25));
        numberField.setAlignmentY(0.5f);
        jComponent.add(numberField);

        // Button 1
        ImageIcon icon = new Icone("up").getIcon();
        jButton1 = new JButton(icon);
        jButton1.setMargin(new Insets(0,0,0,0));
        // A click (press and release on the button) gives one step here, in addition to any timer
        // steps given while the button was held.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                incValue(evt);
            }
        });
        // Press and release drive the auto-repeat timer; see upIsPressed and upIsReleased.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                upIsPressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                upIsReleased(evt);
            }
        });
        jButton1.setAlignmentY(0.5f);
        jComponent.add(jButton1);

        // Button 2
        icon = new Icone("down").getIcon();
        jButton2 = new JButton(icon);
        jButton2.setMargin(new Insets(0,0,0,0));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decValue(evt);
            }
        });
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                downIsPressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                downIsReleased(evt);
            }
        });
        jButton2.setAlignmentY(0.5f);
        jComponent.add(jButton2);

        // Ini
        jLabel1.setText(tuiNumber.label);
        // Must run after numberField exists, because setValue writes into it.
        setValues(tuiNumber.value, tuiNumber.valMin, tuiNumber.valMax, tuiNumber.step);

    }


    /** Valeur actuelle. */
    public void setValue(Number val) {
        numberField.setValue(val);
    }

    /** Fixe la valeur affichee et les increments des boutons */
    public void setValues(Number val, Number valMin, Number valMax, Number step ) {

        // Display values
        if (val!=null) {
            setValue(val);
        }

        // Increment values
        if (step!=null) {
            firstIncrement = step.doubleValue();
            secondIncrement = step.doubleValue() * 5;
        } else {
            // Without a step, the range is split: min 0 and max 50 give 0.5 and 2.5; if val is an
            // Integer, each step below 1 is raised to 1, giving 1 and 2.5.
            if (valMin!=null && valMax!=null) {
                double valueMax = valMax.doubleValue();
                double valueMin = valMin.doubleValue();
                double inc1 = (valueMax-valueMin)/100;
                double inc2 = (valueMax-valueMin)/20;
                if (val instanceof Integer) {
                    if (inc1<1) {
                        inc1 = 1;
                    }
                    if (inc2<1) {
                        inc2 = 1;
                    }
                }
                firstIncrement = inc1;
                secondIncrement = inc2;
            } else {
                // With neither a step nor both bounds, the steps fall back to 1 and 5.
                firstIncrement = 1;
                secondIncrement = 5;
            }
        }

    }

    /** Update components from tui. */
    public void _updateWidget() {

        // Value
        numberField.setValue(tuiNumber.value);

        // Active
        boolean enable = tuiNumber.isEnabled();
        // The overridden setEnabled and setVisible act on the four children only, not on the
        // enclosing panel.
        setEnabled(enable);

        // Visible
        boolean visible = tuiNumber.isVisible();
        setVisible(visible);

    }

    /** Active ou desactive le composant */
    public void setEnabled(boolean enable) {
        numberField.setEnabled(enable);
        jButton1.setEnabled(enable);
        jButton2.setEnabled(enable);
        jLabel1.setEnabled(enable);
    }

    /** Cache ou affiche le composant */
    public void setVisible(boolean visible) {
        numberField.setVisible(visible);
        jButton1.setVisible(visible);
        jButton2.setVisible(visible);
        jLabel1.setVisible(visible);
    }

    /** Diminue la valeur, lentement puis rapidement. */
    private void decrValue() {
        // The step is chosen from compteur before it is incremented, so the call made when
        // compteur is 5 is still a small step.
        double val = secondIncrement;
        if (compteur <= nbClockForFirstIncrement) {
            val = firstIncrement;
        }
        // The new value is computed from tuiNumber.value, not from the field text, so text typed
        // but not yet submitted is not the base of the step.
        Number newVal = tuiNumber.value.doubleValue()-val;
        process(this, new TuiEvent(-1, newVal));
        compteur++;
    }

    /** Augmente la valeur, lentement puis rapidement. */
    private void incrValue() {
        double val = secondIncrement;
        if (compteur <= nbClockForFirstIncrement) {
            val = firstIncrement;
        }
        Number newVal = tuiNumber.value.doubleValue() + val;
        process(this, new TuiEvent(-1, newVal));
        compteur++;
    }

    /**
     * Valeur actuelle du champ texte.
     * Envoi la valeur lue au composant. */
    public void valueHasChanged() {

        Number val;
        // Text that DecimalFormat cannot parse is dropped without sending any event.
        try {
            val = numberField.getValue();
            process(this, new TuiEvent(-1, val));
        }
        catch (java.text.ParseException ex) {}

    }

    public void actionPerformed(ActionEvent e) {

        Object src = e.getSource();
        // Only timer ticks are handled here; sens is 1 or -1 while a button is held.
        if (src.equals(timerButton)) {

            if (sens > 0) {
                incrValue();
            }
            else {
                decrValue();
            }

        }

    }

    //    BOUTONS
    private void decValue(ActionEvent evt) {
        decrValue();
    }

    private void incValue(ActionEvent evt) {
        incrValue();
    }

    private void downIsPressed(MouseEvent evt) {
        // A disabled button starts no auto-repeat, and compteur resets so each new press starts
        // with small steps.
        if (jButton2.isEnabled()==true) {
            timerButton.start();
            sens = -1;
            compteur=0;
        }
    }

    private void downIsReleased(MouseEvent evt) {
        // Stopping the timer ends auto-repeat; sens returns to 0.
        timerButton.stop();
        sens = 0;
    }

    private void upIsReleased(MouseEvent evt) {
        timerButton.stop();
        sens = 0;
    }

    private void upIsPressed(MouseEvent evt) {
        if (jButton1.isEnabled() == true) {
            timerButton.start();
            sens = 1;
            compteur = 0;
        }
    }

    @Override
    public void addComponent(WidgetComponent widget) {

    }

    private void initComponents() {}
}
