/*
 * Opens a frame whose constructor shows a dialog with an int, a float and a double min–max slider
 * stacked in one panel, then builds a separate float min–max slider window. The frame listens to
 * each slider, though its process callback does nothing. Any exception from building either window
 * is caught and only its message is printed.
 */
package ampere.tui.main;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;
import ampere.tui.appli.SliderFloat2MinMax;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiSlider2MinMaxDouble;
import ampere.tui.compound.TuiSlider2MinMaxFloat;
import ampere.tui.compound.TuiSlider2MinMaxInt;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;

public class MainTestSliderFloatMinMax extends JFrame implements  MouseListener, TuiComponentListener, TuiFocusListener{
    static final long serialVersionUID = 0l;


    /**
     * Set by focusHasGained and reset to null by focusHasLost, whichever component lost focus.
     */
    TuiComponent focusComponent=null;

    int i0;
    float f0;
    double d0;

    /**
     * initComponents runs first so the frame is configured before the dialogs, which receive it as
     * their first argument, are created.
     */
    public MainTestSliderFloatMinMax(){
        initComponents();
        this.addMouseListener(this);
        try{
            TuiDialog tuiDialog=new TuiDialog( this, true, "Test de min et max avec des sliders", "ok", "cancel");


            TuiPanel tuiPanel=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel1", "panel1","");
            // All three sliders get the same four numbers in the same order, 40, 50, 10, 90,
            // differing only in boxed type; the trailing 3 is shared too.
            TuiSlider2MinMaxInt tui_i0=new TuiSlider2MinMaxInt("i0","i0","integer ","min","max",new Integer(40),new Integer(50),new Integer(10),new Integer(90),null,3);
            tui_i0.addTuiComponentListener(this);
            tuiPanel.addComponent(tui_i0);
            TuiSlider2MinMaxFloat tui_f0=new TuiSlider2MinMaxFloat("float ","f0","f0","min","max",new Float(40.f),new Float(50.f),new Float(10.f),new Float(90.f),null,3);
            tui_f0.addTuiComponentListener(this);
            tuiPanel.addComponent(tui_f0);
            TuiSlider2MinMaxDouble tui_d0=new TuiSlider2MinMaxDouble("double ","d0","d0","min","max",new Double(40.),new Double(50.),new Double(10.),new Double(90.),null,3);
            tui_d0.addTuiComponentListener(this);
            tuiPanel.addComponent(tui_d0);

            tuiDialog.show(tuiPanel);
        
            // Takes primitive floats 40, 50, 10 and 80, so its last bound differs from the 90 used
            // above.
            SliderFloat2MinMax sliderMinMax=new SliderFloat2MinMax( this,true,null, "choix des min max","min max","mini","maxi",40.f,50.f,10.f,80.f);

        }catch(Exception ex){
            // Nothing is rethrown, so main still makes the empty frame visible after a failure.
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Exits the JVM when the frame closes and keeps it above other windows; pack runs before any
     * content is added.
     */
    private void initComponents(){
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        this.setAlwaysOnTop(true);
        pack();
    }

    /**
     * Construction is posted to the AWT event thread so all Swing work happens there.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MainTestSliderFloatMinMax().setVisible(true);
            }
        });
    }
    //--------------------------------------------------------------------------
    public void process(TuiComponent source, TuiEvent tuiEvent){
        
    }
    
    public void focusHasGained(TuiComponent focusComponent){
        this.focusComponent=focusComponent;
    }

    public void focusHasLost(TuiComponent focusComponent){
        this.focusComponent=null;

    }

    public void mouseClicked(MouseEvent e){
        int x=e.getX();
        int y=e.getY();
    }
    
    public void mousePressed(MouseEvent e){
    }

    public void mouseReleased(MouseEvent e){
    }

    public void mouseEntered(MouseEvent e){
    }

    public void mouseExited(MouseEvent e){
    }
}
