/*
 * Shows a single TuiDouble1_anim editor in an ok/cancel dialog opened from the frame's
 * constructor; main builds that frame on the Swing event dispatch thread. createTui assigns the
 * tuiDouble1_anim field, and show receives that field, so createTui has to run first.
 */
package ampere.tui.main;

import ampere.tui.TuiDouble1_anim;
import ampere.tui.compound.TuiDialog;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestAnimation extends JFrame
/*-----------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    TuiDouble1_anim tuiDouble1_anim;

    public MainTestAnimation()
    /*-----------------*/
    {
        initComponents();
        try {
            
            TuiDialog tuiDialog = new TuiDialog(this, true, "test", "ok", "cancel");
            
            // Must come before show below, because show is handed the field this call assigns.
            createTui();
            
            tuiDialog.show(tuiDouble1_anim);

        } catch (Exception e) {
            // Exceptions from createTui or from the dialog are reported only as their message on
            // standard output.
            System.out.println(e.getMessage());
        }
    }
    
    public void createTui() throws Exception
    /*----------------------*/
    {
        // Each range array carries two values per name, 0.0 and 100.0, so eight values for four
        // names.
        String[] sliders = {"slider1", "slider2", "slider3", "slider4"};
        double[] slidersRange = {0.0, 100.0, 0.0, 100.0, 0.0, 100.0, 0.0, 100.0};
        String[] animators = {"animator1", "animator2", "animator3", "animator4"};
        double[] animatorsRange = {0.0, 100.0, 0.0, 100.0, 0.0, 100.0, 0.0, 100.0};

        // Takes the caption "test d animation" and the same 30.0, false and -1 settings used by
        // the number animation test, followed by the name and range arrays.
        tuiDouble1_anim = new TuiDouble1_anim("t1", "t1", "animation", "double",
                0.0, 0.0, 100.0, null, 10,
                true, "test d animation",
                30.0, false, -1,
                sliders, slidersRange, animators, animatorsRange);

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
                new MainTestAnimation().setVisible(true);
            }
        });
    }

} // fin class MainTestAnimation
/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
