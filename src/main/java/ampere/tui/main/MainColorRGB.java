/*
 * Opens an ok/cancel dialog that edits a TuiColorRGB color starting at 0, 0, 0, from inside the
 * constructor of a frame with no content of its own. main builds that frame on the Swing event
 * dispatch thread, so the dialog is shown before the frame itself is made visible.
 */
package ampere.tui.main;

import ampere.tui.TuiException;
import ampere.tui.appli.ModifyTimeBase;
import ampere.tui.compound.TuiColorRGB;
import ampere.tui.compound.TuiDialog;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainColorRGB extends JFrame
/*------------------------------------------------*/
{
    static final long serialVersionUID = 0;
    ModifyTimeBase modifyTimeBase;

    public MainColorRGB()
    /*-----------------*/
    {
        initComponents();
        try {
            // A TuiException from building or showing the dialog is caught and dropped, leaving
            // only the empty frame.
            TuiDialog tuiDialog = new TuiDialog(this, true, "titre de la fenetre ", "ok", "cancel");
            TuiColorRGB tuiColorRGB = new TuiColorRGB("Creation d une couleur ", " ", 0f, 0f, 0f);
            tuiDialog.show(tuiColorRGB);

        } catch (TuiException e) {
        }
    }

    /**
     * Closing the frame ends the process, and pack sizes it to its content, which is empty here.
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
        // Frame creation and display run on the event dispatch thread, where Swing components must
        // be handled.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run()
            /*--------------*/
            {
                new MainColorRGB().setVisible(true);
            }
        });
    }

} // fin class MainColorRGB
/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
