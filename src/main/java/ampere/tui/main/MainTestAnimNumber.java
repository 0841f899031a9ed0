/*
 * Stacks an int, a float and a double animation editor in one vertical panel inside an ok/cancel
 * dialog, each built with the same settings apart from number type. After show returns, it looks
 * up one nested component by its name path. Any exception, including a failed lookup or cast, is
 * caught and only its message is printed to standard output. main builds the frame on the Swing
 * event dispatch thread.
 */
package ampere.tui.main;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiComponent;
import ampere.tui.TuiDouble;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiDoubleAnim;
import ampere.tui.compound.TuiFloatAnim;
import ampere.tui.compound.TuiIntAnim;

import java.awt.EventQueue;

import javax.swing.JFrame;

public class MainTestAnimNumber extends JFrame
/*-----------------------------------------------------*/
{
    static final long serialVersionUID = 0;

    TuiAnimation tuiAnimation;

    public MainTestAnimNumber()
    /*-----------------*/
    {
        initComponents();
        try {
            TuiDialog tuiDialog = new TuiDialog(this, true, "test", "ok", "cancel");
            TuiPanel tuiPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", "");

            // Each range array holds two values for each of the four names, 0.0 then 100.0 every
            // time, so eight values in all.
            String[] sliders = {"slider1", "slider2", "slider3", "slider4"};
            double[] slidersRange = {0.0, 100.0, 0.0, 100.0, 0.0, 100.0, 0.0, 100.0};
            String[] animators = {"animator1", "animator2", "animator3", "animator4"};
            double[] animatorsRange = {0.0, 100.0, 0.0, 100.0, 0.0, 100.0, 0.0, 100.0};

            // Passes 50 with 0, 100 and 1, then true, 30.0, false and -1; the float and double
            // editors below repeat these numbers in their own types.
            TuiIntAnim tuiAnimInt = new TuiIntAnim("int", "int", "entier", "label de l entier",
                    "actuel ", "nouveau ", 50,
                    0f, 100f, 1f,
                    true, 30.0,
                    false, -1,
                    sliders, slidersRange, animators, animatorsRange);

            tuiPanel.addComponent(tuiAnimInt);

            TuiFloatAnim tuiAnimFloat = new TuiFloatAnim("float", "float", "float", "label du float",
                    "actuel ", "nouveau ", 50f,
                    0f, 100f, 1f,
                    true, 30.0,
                    false, -1,
                    sliders, slidersRange, animators, animatorsRange);

            tuiPanel.addComponent(tuiAnimFloat);

            TuiDoubleAnim tuiAnimDouble = new TuiDoubleAnim("double", "double", "double", "label du double",
                    "actuel ", "nouveau ", 50.0,
                    0.0, 100.0, 1.0,
                    true, 30.0,
                    false, -1,
                    sliders, slidersRange, animators, animatorsRange);

            tuiPanel.addComponent(tuiAnimDouble);

            tuiDialog.show(tuiPanel);

            // The path is semicolon separated and starts with the panel's own name "panel1", then
            // the int editor's name "int", so renaming either of them breaks this lookup.
            TuiComponent component = tuiPanel.getTuiComponent("panel1;int;anim;panel3;immediatTime");
            // The cast throws ClassCastException if the path resolves to anything other than a
            // TuiDouble, and the catch below prints that message.
            TuiDouble immediatTime = (TuiDouble) component;

            int i = 2;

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
                new MainTestAnimNumber().setVisible(true);
            }
        });
    }

} // fin class MainTestAnimNumber
/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
