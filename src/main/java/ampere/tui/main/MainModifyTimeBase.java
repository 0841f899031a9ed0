/*
 * Constructs a ModifyTimeBase against this frame from the frame's own constructor, with labelled
 * start values: 10 and 100 for minimum and maximum, 100 for the animation duration in seconds, -1
 * for the number of cycles and 100 for the number of steps. main builds the frame on the Swing
 * event dispatch thread.
 */
package ampere.tui.main;

import ampere.tui.TuiException;
import ampere.tui.appli.ModifyTimeBase;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainModifyTimeBase extends JFrame
/*------------------------------------------------------*/
{
    static final long serialVersionUID = 0;
    ModifyTimeBase modifyTimeBase;

    public MainModifyTimeBase()
    /*-----------------*/
    {
        initComponents();
        try {
            // A TuiException raised here is caught and dropped, and the frame still opens.
            new ModifyTimeBase(this, "Modification de la base de temps ", "minimum ", 10f, "maximum  ", 100f, "durée de l'animation (secondes)", 100f, "nombre de cycles ", -1, "nombres de pas", 100);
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
                new MainModifyTimeBase().setVisible(true);
            }
        });
    }

} // fin class MainModifyTimeBase
/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
