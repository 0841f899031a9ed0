/*
 * Shows integer, float and double sliders in a dialog built from the frame's constructor, then
 * copies their values into i0, f0 and d0 once show returns. Each slider starts at 50 between 0 and
 * 100, with 1 and 3 as its last arguments. The frame also implements TuiComponentListener, with an
 * empty process method. main builds the frame on the Swing event dispatch thread.
 */
package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiDoubleSlider;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloatSlider;
import ampere.tui.TuiIntegerSlider;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestSlider extends JFrame implements TuiComponentListener
/*--------------------------------------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    /**
     * Slider values copied after the dialog; they stay at Java's default 0 if a TuiException is
     * thrown before the reads.
     */
    int i0;
    float f0;
    double d0;

    public MainTestSlider()
    /*--------------------*/
    {
        try {
            // Runs inside the try, so a TuiException at any step skips every later step, including
            // the value reads.
            initComponents();
            
            TuiDialog tuiDialog = new TuiDialog(this, false, "Test des sliders ", "ok", "cancel");
            
            TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", "" );
            
            TuiIntegerSlider tui_i0 = new TuiIntegerSlider("i0", "i0", "entier ", 50, 0, 100, 1, 3);
            TuiFloatSlider tui_f0 = new TuiFloatSlider("f0", "f0", "float ", 50f, 0f, 100f, 1f, 3);
            TuiDoubleSlider tui_d0 = new TuiDoubleSlider("d0", "d0", "double ", 50.0, 0.0, 100.0, 1.0, 3);

            tuiPanel.addComponent(tui_i0);
            tuiPanel.addComponent(tui_f0);
            tuiPanel.addComponent(tui_d0);
            
            tuiDialog.show(tuiPanel);
            
            // These reads happen only after show returns, so they see whatever each slider holds
            // at that moment.
            i0 = tui_i0.getInt();
            f0 = tui_f0.getFloat();
            d0 = tui_d0.getDouble();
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
                new MainTestSlider().setVisible(true);
            }
        });
    }

    /**
     * Receives TuiEvent notifications and ignores them.
     */
    @Override
    public void process(TuiComponent source, TuiEvent tuiEvent)
    /*--------------------------------------------------------*/
    {

    }

} // fin class
/*. . . . . . . . . . . . . . . . . . . . . */
