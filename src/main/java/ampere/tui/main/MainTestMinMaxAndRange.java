/*
 * Stacks three min/max-with-range editors, for int, float and double, in one vertical panel inside
 * a dialog opened from the frame's constructor. main builds the frame on the Swing event dispatch
 * thread. Each editor receives the same numbers in its own type, so the three can be compared side
 * by side. Any exception has its message printed.
 */
package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiMinMax_and_RangeDouble;
import ampere.tui.compound.TuiMinMax_and_RangeFloat;
import ampere.tui.compound.TuiMinMax_and_RangeInt;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestMinMaxAndRange extends JFrame
/*-----------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    public MainTestMinMaxAndRange()
    /*-------------------*/
    {
        initComponents();
        try {
            TuiDialog tuiDialog = new TuiDialog(this, false, "test min et max et modif des min et max", "ok", "cancel");

            TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", "");

            // The numbers nest: the pair 40 and 50 lies within 0 and 100, that pair is repeated
            // under its own "mini" and "maxi" labels, and it lies within -1000 and 1000.
            TuiMinMax_and_RangeInt int_minmax = new TuiMinMax_and_RangeInt("int", "int", "choix des min max int", "mini", "maxi", 40, 50, 0, 100, "mini", "maxi", 0, 100, -1000, 1000);
            tuiPanel.addComponent(int_minmax);

            // The f suffixes keep every bound a float, matching the float editor.
            TuiMinMax_and_RangeFloat float_minmax = new TuiMinMax_and_RangeFloat("float", "float", "choix des min max float", "mini", "maxi", 40f, 50f, 0f, 100f, "mini", "maxi", 0f, 100f, -1000f, 1000f);
            tuiPanel.addComponent(float_minmax);

            // Literals written as 40. and 0. make these arguments doubles rather than ints.
            TuiMinMax_and_RangeDouble double_minmax = new TuiMinMax_and_RangeDouble("double", "double", "choix des min max double", "mini", "maxi", 40., 50., 0., 100., "mini", "maxi", 0., 100., -1000., 1000.);
            tuiPanel.addComponent(double_minmax);

            tuiDialog.show(tuiPanel);

        } catch (Exception e) {
            System.out.println(e.getMessage());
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
                new MainTestMinMaxAndRange().setVisible(true);
            }
        });
    }

} // fin class
/*. . . . . . . . . . . . . . . . . . . . . */
