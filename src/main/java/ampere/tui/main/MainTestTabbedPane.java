/*
 * Builds a declarative Tui form and shows the Swing component it produces in a plain JDialog.
 * createTui nests a row of four checkboxes above a tab panel with four identical tabs, each
 * holding one string and two integer fields, then wires constraints: later tabs' strings reference
 * the first tab's string, each tab's two integers reference each other, and each tab panel
 * references its matching checkbox. Only after all constraints are attached does build turn the
 * tree into widgetComponent, which the constructor places in the dialog.
 */
package ampere.tui.main;

import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;
import ampere.tui.TuiTabPanel;
import ampere.tui.widget.WidgetComponent;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class MainTestTabbedPane extends JFrame implements  MouseListener, TuiComponentListener, TuiFocusListener{
    static final long serialVersionUID = 0l;


    /**
     * Null until createTui reaches build; the constructor reads it right after, so createTui must
     * run before the dialog is filled.
     */
    WidgetComponent widgetComponent;

    /**
     * Only the three first-tab fields register this frame as focus listener, so through those
     * listeners this holds one of them or null.
     */
    TuiComponent focusComponent=null;


    public MainTestTabbedPane(){
        initComponents();
        this.addMouseListener(this);
        try{
            // If createTui throws, the dialog below is never created; only the exception message
            // is printed and the frame still opens.
            createTui();

            // Created with no owner argument; pack sizes it to the built component before it is
            // shown.
            JDialog jDialog=new JDialog();
            jDialog.getContentPane().add(widgetComponent.getJComponent());
            jDialog.pack();
            jDialog.setVisible(true);
        }catch(Exception ex){
            System.out.println(ex.getMessage());
        }

    }

    public void createTui() throws Exception{

        // Root panel; the inner braces only scope local variables and do not shape the tree.
        TuiPanel tuiPanel0=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel1", "panel1","panel1");
        {
            // Checkboxes b1 to b4, all initially true; each later controls one tab through an
            // ENABLED_IF_SELECTED constraint, b1 the first tab through b4 the fourth.
            TuiPanel tuiPanel1=new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,"panel10", "panel10","panel10");

            TuiBoolean tuiBoolean11=new TuiBoolean("b1","b1","onglet1",true);
            TuiBoolean tuiBoolean12=new TuiBoolean("b2","b2","onglet2",true);
            TuiBoolean tuiBoolean13=new TuiBoolean("b3","b3","onglet3",true);
            TuiBoolean tuiBoolean14=new TuiBoolean("b4","b4","onglet4",true);
            tuiPanel1.addComponent(tuiBoolean11);
            tuiPanel1.addComponent(tuiBoolean12);
            tuiPanel1.addComponent(tuiBoolean13);
            tuiPanel1.addComponent(tuiBoolean14);

            tuiPanel0.addComponent(tuiPanel1);
            TuiTabPanel tuiPanel2=new TuiTabPanel("root","root","root");
            tuiPanel0.addComponent(tuiPanel2);
            {
                TuiPanel tuiPanel21=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel1", "panel1","panel1");

                TuiPanel tuiPanel22=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel2", "panel2","panel2");
                TuiPanel tuiPanel23=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel3", "panel3","panel3");
                TuiPanel tuiPanel24=new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,"panel4", "panel4","panel4");
                tuiPanel2.addComponent(tuiPanel21);
                tuiPanel2.addComponent(tuiPanel22);
                tuiPanel2.addComponent(tuiPanel23);
                tuiPanel2.addComponent(tuiPanel24);

                // Every integer field passes 0, 0, 100, 1 and 10 in the same positions.
                TuiString tuiString211=new TuiString("s1","string1","string1","....",10);
                TuiInteger tuiInteger212=new TuiInteger("i1","int1","int1",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);
                TuiInteger tuiInteger213=new TuiInteger("i2","int2","int2",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);
                tuiString211.addTuiFocusListener(this);
                tuiInteger212.addTuiFocusListener(this);
                tuiInteger213.addTuiFocusListener(this);
                // Only this string reports component events, and process ignores them.
                tuiString211.addTuiComponentListener(this);

                tuiPanel21.addComponent(tuiString211);
                tuiPanel21.addComponent(tuiInteger212);
                tuiPanel21.addComponent(tuiInteger213);

                // Tabs two to four repeat the first tab with new objects, so their fields reuse
                // the ids s1, i1 and i2.
                TuiString tuiString221=new TuiString("s1","string1","string1","....",10);
                TuiInteger tuiInteger222=new TuiInteger("i1","int1","int1",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);
                TuiInteger tuiInteger223=new TuiInteger("i2","int2","int2",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);

                tuiPanel22.addComponent(tuiString221);
                tuiPanel22.addComponent(tuiInteger222);
                tuiPanel22.addComponent(tuiInteger223);

                TuiString tuiString231=new TuiString("s1","string1","string1","....",10);
                TuiInteger tuiInteger232=new TuiInteger("i1","int1","int1",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);
                TuiInteger tuiInteger233=new TuiInteger("i2","int2","int2",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);

                tuiPanel23.addComponent(tuiString231);
                tuiPanel23.addComponent(tuiInteger232);
                tuiPanel23.addComponent(tuiInteger233);

                TuiString tuiString241=new TuiString("s1","string1","string1","....",10);
                TuiInteger tuiInteger242=new TuiInteger("i1","int1","int1",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);
                TuiInteger tuiInteger243=new TuiInteger("i2","int2","int2",new Integer(0),new Integer(0),new Integer(100),new Integer(1),10);

                tuiPanel24.addComponent(tuiString241);
                tuiPanel24.addComponent(tuiInteger242);
                tuiPanel24.addComponent(tuiInteger243);

                // One constraint object, referencing the first tab's string, is shared by the
                // other three strings; the first string itself carries no EQUALS constraint.
                TuiConstraint constraint0=new TuiConstraint("c0",TuiConstraint.EQUALS,tuiString211);
                tuiString221.addConstraint(constraint0);
                tuiString231.addConstraint(constraint0);
                tuiString241.addConstraint(constraint0);

                // Constraints point across: int1 holds the LESS constraint referencing int2 and
                // int2 holds the GREAT one referencing int1, so each field's constraint names its
                // partner, not itself. The ids c1 and c3 repeat on every tab.
                TuiConstraint constraint212=new TuiConstraint("c1",TuiConstraint.GREAT,tuiInteger212);
                TuiConstraint constraint213=new TuiConstraint("c3",TuiConstraint.LESS,tuiInteger213);
                tuiInteger212.addConstraint(constraint213);
                tuiInteger213.addConstraint(constraint212);

                TuiConstraint constraint222=new TuiConstraint("c1",TuiConstraint.GREAT,tuiInteger222);
                TuiConstraint constraint223=new TuiConstraint("c3",TuiConstraint.LESS,tuiInteger223);
                tuiInteger222.addConstraint(constraint223);
                tuiInteger223.addConstraint(constraint222);

                TuiConstraint constraint232=new TuiConstraint("c1",TuiConstraint.GREAT,tuiInteger232);
                TuiConstraint constraint233=new TuiConstraint("c3",TuiConstraint.LESS,tuiInteger233);
                tuiInteger232.addConstraint(constraint233);
                tuiInteger233.addConstraint(constraint232);

                TuiConstraint constraint242=new TuiConstraint("c1",TuiConstraint.GREAT,tuiInteger242);
                TuiConstraint constraint243=new TuiConstraint("c3",TuiConstraint.LESS,tuiInteger243);
                tuiInteger242.addConstraint(constraint243);
                tuiInteger243.addConstraint(constraint242);

                // Attached to the whole tab panel rather than its fields, referencing the checkbox
                // with the same index in the top row.
                TuiConstraint constraint121=new TuiConstraint("c2",TuiConstraint.ENABLED_IF_SELECTED,tuiBoolean11);
                tuiPanel21.addConstraint(constraint121);

                TuiConstraint constraint122=new TuiConstraint("c2",TuiConstraint.ENABLED_IF_SELECTED,tuiBoolean12);
                tuiPanel22.addConstraint(constraint122);

                TuiConstraint constraint123=new TuiConstraint("c2",TuiConstraint.ENABLED_IF_SELECTED,tuiBoolean13);
                tuiPanel23.addConstraint(constraint123);

                TuiConstraint constraint124=new TuiConstraint("c2",TuiConstraint.ENABLED_IF_SELECTED,tuiBoolean14);
                tuiPanel24.addConstraint(constraint124);
            }
        }
        // Runs after every component and constraint is attached; the result is stored in the field
        // for the constructor, not returned.
        widgetComponent=tuiPanel0.build();
    }

    /**
     * Exits the JVM on close and keeps the frame on top; pack runs before anything is added, and
     * the Tui content goes to the separate dialog, not this frame.
     */
    private void initComponents(){
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        this.setAlwaysOnTop(true);
        pack();
    }

    /**
     * Construction, including createTui and the dialog, runs on the AWT event thread.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new MainTestTabbedPane().setVisible(true);
            }
        });
    }
    //--------------------------------------------------------------------------
    public void process(TuiComponent source, TuiEvent tuiEvent){
        
    }
    
    public void focusHasGained(TuiComponent focusComponent){
        this.focusComponent=focusComponent;
    }

    /**
     * Clears the field whichever component lost focus.
     */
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
