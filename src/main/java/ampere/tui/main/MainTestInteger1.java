/*
 * Opens a dialog holding a vertical panel with one TuiIntAndGlue integer field, from the frame's
 * constructor. main builds the frame on the Swing event dispatch thread. The dialog gets false as
 * its second argument, unlike the combo and animation tests, and a TuiException is caught without
 * any output.
 */
package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiIntAndGlue;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestInteger1 extends JFrame
/*--------------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    public MainTestInteger1()
    /*-------------------*/
    {
        initComponents();
        try {
            TuiDialog tuiDialog = new TuiDialog(this, false, "titre de la fenetre", "ok", "cancel");

            TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", "");

            // Passes boxed 5, 0 and 10, then null, then 5 as the last int argument; the same call
            // appears in the number test.
            TuiIntAndGlue int1 = new TuiIntAndGlue("i1", "test de l entier", "label de l entier", new Integer(5), new Integer(0), new Integer(10), null, 5);
            tuiPanel.addComponent(int1);

            tuiDialog.show(tuiPanel);

        } catch (TuiException e) {
        }
    }

    /**
     * Closing the frame ends the process; it stays above other windows.
     */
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
                new MainTestInteger1().setVisible(true);
            }
        });
    }

} // fin class
/*. . . . . . . . . . . . . . . . . . . . .*/
