/*
 * Shows a dialog with a vertical content panel above a single button, and pressing the button
 * disposes the dialog. Content arrives either as a built TuiComponent through show, or through
 * write calls that add labels to named containers. The containers live in a table seeded with
 * "root" for the content panel, and addContainer nests new panels under an existing name. Text
 * areas always go to the root panel. The dialog is shown only by setVisible, show or run, each of
 * which packs it first.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class TuiPopup extends JDialog {
    
    /**
     * Values to pass as the modal argument of either constructor.
     */
    public static boolean MODAL = true;
    public static boolean NOT_MODAL = false;
    
    /**
     * Type codes for addContainer: 1 gives a horizontal box, 2 a vertical one.
     */
    static int HORIZONTAL = 1;
    static int VERTICAL = 2;

    /** Creates new form TuiPopup */
    public TuiPopup(String title, String textButton1, Frame parent, boolean modal ) {
        // Same as the other constructor with the arguments reordered.
        this( parent, modal, title, textButton1);
    }

    public TuiPopup(Frame parent, boolean modal, String title, String textButton1 ) {
        super(parent, modal);
        
        // Must run before the "root" entry is stored, because jPanel1 is null until initComponents
        // creates it.
        initComponents();
        tuiContainers = new Hashtable<String, Container>();
        tuiContainers.put("root", jPanel1);
        setTitle( title);
        // Replaces the "OK" text set in initComponents.
        jButton1.setText(textButton1);
    }
    
    /**
     * The component is built before its JComponent is fetched, and the widget is updated once it
     * sits in the dialog. For a modal dialog, the final setVisible call blocks until the dialog is
     * closed.
     */
    public void show( TuiComponent tuiComponent ) throws TuiException {
        tuiComponent.build();
        addContent( tuiComponent.getJComponent() );
        tuiComponent.updateWidget();
        setVisible();
    }

    public void addContent( JComponent jComponent ) {
        // jPanel1 uses a page-axis BoxLayout, so placement follows add order from top to bottom.
        jPanel1.add( jComponent, BorderLayout.CENTER);
    }

    public void setVisible() throws TuiException {
        this.pack();
        this.setVisible(true);
    }

    /**
     * Appends a newline after each element, so ["a", "b"] becomes "a\nb\n", and an empty vector
     * gives an empty area. The area is added to jPanel1.
     */
    public void writeTextArea( String parent, Vector<String> vStrings) {
        String string = new String();
        for( int i = 0; i < vStrings.size(); i++) {
            string = string.concat( vStrings.elementAt(i) + '\n');
        }
        JTextArea jTextArea = new JTextArea( string);
        jPanel1.add( jTextArea, BorderLayout.CENTER);
    }

    public void writeTextArea( String parent, String[] strings) {
        String string = new String();
        for( int i = 0; i < strings.length; i++) {
            string = string.concat(strings[i] + '\n');
        }
        JTextArea jTextArea = new JTextArea( string);
        jPanel1.add( jTextArea, BorderLayout.CENTER);
    }

    /**
     * Adds the string as given, without a trailing newline, to jPanel1.
     */
    public void writeTextArea( String parent, String string ) {
        JTextArea jTextArea = new JTextArea( string);
        jPanel1.add(jTextArea, BorderLayout.CENTER);
    }

    /**
     * Adds a label to the named container. If the name is not registered, the label is dropped
     * without error.
     */
    public void writeString( String parent, String string ) {
        JLabel jLabel = new JLabel( string);
        addComponent(parent, jLabel);
    }

    public void writeLabel( String parent, String string ) {
        JLabel jLabel = new JLabel( string);
        addComponent(parent, jLabel);
    }

    /**
     * Label and value are joined with no separator: ("x=", 5) gives "x=5".
     */
    public void writeInt( String parent, String label, int value ) {
        String sVal = Integer.toString(value);
        JLabel jLabel = new JLabel(label + sVal);
        addComponent(parent, jLabel);
    }

    /**
     * The value sits between the two labels: ("took ", 3, " s") gives "took 3 s".
     */
    public void writeInt( String parent, String label1, int value, String label2 ) {
        String sVal = Integer.toString(value);
        JLabel jLabel = new JLabel(label1 + sVal + label2);
        addComponent(parent, jLabel);
    }

    /**
     * Float.toString formats the number, so 0.1f shows as "0.1" and 1e-5f as "1.0E-5".
     */
    public void writeFloat( String parent, String label, float value) {
        String sVal = Float.toString(value);
        JLabel jLabel = new JLabel(label + sVal);
        addComponent(parent, jLabel);
    }

    public void writeFloat( String parent, String label1, float value, String label2 ) {
        String sVal = Float.toString(value);
        JLabel jLabel = new JLabel(label1 + sVal + label2);
        addComponent(parent, jLabel);
    }

    /**
     * The value appears as "true" or "false" after the label.
     */
    public void writeBoolean( String parent, String label, boolean flag) {
        String sVal = Boolean.toString(flag);
        JLabel jLabel = new JLabel(label + sVal);
        addComponent(parent, jLabel);
    }

    public void writeBoolean( String parent, String label1, boolean flag, String label2 ) {
        String sVal = Boolean.toString(flag);
        JLabel jLabel = new JLabel(label1 + sVal + label2);
        addComponent(parent, jLabel);
    }

    /**
     * Any type other than 1 or 2 leaves the JPanel with its default FlowLayout. Unlike the write
     * calls, an unregistered parent name throws NullPointerException here.
     */
    public void addContainer(String parent, String name, String label, int type) {
        JPanel jPanel = new JPanel();
        if (type == HORIZONTAL ) {
            jPanel.setLayout( new BoxLayout(jPanel, BoxLayout.LINE_AXIS));
        }
        else if (type == VERTICAL ) {
            jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.PAGE_AXIS));
        }
        // The panel goes into the parent container. Write calls that name this container add to
        // it. A repeated name replaces the earlier entry.
        tuiContainers.get(parent).add(jPanel);
        tuiContainers.put(name, jPanel);
    }

    /**
     * Skips the label when no container is registered under the parent name.
     */
    private void addComponent(String parent, JLabel jLabel) {
        Container container = tuiContainers.get(parent);
        if( container != null )
            container.add(jLabel);
    }

    /**
     * Packs and shows the dialog, and discards any TuiException.
     */
    public void run() {
        try {
            setVisible();
        }
        catch( TuiException te) {}
    }

    /**
     * Maps container names to Swing containers. The constructor maps "root" to jPanel1, and
     * addContainer adds the other entries.
     */
    Hashtable<String, Container> tuiContainers;

    static final long serialVersionUID= 0;

    private JButton jButton1;
    private JPanel jPanel1;
    private JPanel jPanel2;

    /**
     * Sets the close operation so closing the window disposes it. It puts the content panel in the
     * center and the button panel at the south. The title "test" set here is replaced by the
     * constructor. The pack here runs before any content exists, so the show methods pack again.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jButton1 = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("test");
        jPanel1.setLayout( new BoxLayout(jPanel1, BoxLayout.PAGE_AXIS));
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        jButton1.setText("OK");
        // The dialog closes on a mouse press over the button; keyboard activation of the button
        // fires no mouse event.
        jButton1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                okIsPressed(evt);
            }
        });

        jPanel2.add(jButton1);

        getContentPane().add(jPanel2, BorderLayout.SOUTH);

        pack();
    }

    /**
     * Releases the dialog; a modal setVisible call that was waiting returns after this.
     */
    private void okIsPressed(MouseEvent evt) {
        dispose();
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Builds and shows the demo dialog on the event dispatch thread, owned by a new JFrame
        // that is never shown.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new TuiPopup("dialog", "test", new JFrame(), true).setVisible(true);
            }
        });
    }
}
