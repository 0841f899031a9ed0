/*
 * Stacks an integer, a float and a double field in one vertical panel inside a dialog opened from
 * the frame's constructor. Each field is given 5 with 0 and 10, then null and 5. main builds the
 * frame on the Swing event dispatch thread. A TuiException anywhere leaves the frame without the
 * dialog and prints nothing.
 */
package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiDoubleAndGlue;
import ampere.tui.compound.TuiFloatAndGlue;
import ampere.tui.compound.TuiIntAndGlue;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestNumber1 extends JFrame
/*----------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    public MainTestNumber1()
    /*-------------------*/
    {
        initComponents();
        try {
            TuiDialog tuiDialog = new TuiDialog(this, false, "titre de la fenetre", "ok", "cancel");

            TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", "");

            TuiIntAndGlue int1 = new TuiIntAndGlue("i1", "test de l entier", "label de l entier", new Integer(5), new Integer(0), new Integer(10), null, 5);
            tuiPanel.addComponent(int1);

            // The float field takes the same argument shape as the int one, with boxed Float
            // values.
            TuiFloatAndGlue float1 = new TuiFloatAndGlue("i2", "test du float", "label du float", new Float(5f), new Float(0f), new Float(10f), null, 5);
            tuiPanel.addComponent(float1);

            // The double constructor takes one more leading string than the int and float ones,
            // here "i3" twice, so the three argument lists cannot be swapped.
            TuiDoubleAndGlue double1 = new TuiDoubleAndGlue("i3", "i3", "test du double", "label du double", new Double(5.), new Double(0.), new Double(10.), null, 5);
            tuiPanel.addComponent(double1);

            tuiDialog.show(tuiPanel);

        } catch (TuiException e) {
        }
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">                          
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setAlwaysOnTop(true);
        pack();
    }// </editor-fold>

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    /*----------------------------------*/
    {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run()
            /*--------------*/
            {
                new MainTestNumber1().setVisible(true);
            }
        });
    }

} // fin class
/*. . . . . . . . . . . . . . . . . . . . . */
