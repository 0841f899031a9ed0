/*
 * Shows a TuiCombo offering four fixed strings inside an ok/cancel dialog opened from the frame's
 * constructor. main builds the frame on the Swing event dispatch thread. Any exception is reported
 * by printing its message.
 */
package ampere.tui.main;

import ampere.tui.TuiCombo;
import ampere.tui.TuiComponent;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiIntegerMinMax;
import ampere.tui.widget.WidgetComponent;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestCombo extends JFrame
/*------------------------------------------------*/
{
    static final long serialVersionUID = 0;
    WidgetComponent widgetComponent;
    TuiComponent focusComponent = null;
    TuiIntegerMinMax tuiIntegerRangeMinMax;
    TuiIntegerMinMax tuiIntegerMinMax;

    public MainTestCombo()
    /*--------------------*/
    {
        initComponents();
        try {
            TuiDialog tuiDialog = new TuiDialog(this, true, "test", "ok", "cancel");

            String[] items = {"world1", "world2", "world3", "world4"};
            // The combo is named "c1" with caption "choix", and takes the items array followed by
            // a boxed 0.
            TuiCombo tuiCombo = new TuiCombo("c1", "c1", "choix", items, new Integer(0));
            tuiDialog.show(tuiCombo);

        } catch (Exception e) {
            // Only the message is printed, so an exception without a message prints "null".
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
                new MainTestCombo().setVisible(true);
            }
        });
    }

} // fin class MainTestCombo
/*==================================*/
