package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Boîte de dialogue à deux boutons affichant un TuiComponent ou un JComponent.
 *
 * @code TuiDialog dialog = new TuiDialog(frame, true, title, b1, b2);
 *  dialog.show(myTuiComponent); // ou
 *  dialog.addContent(jComponent); dialog.setVisible();
 */
public class TuiDialog extends JDialog {

    /**
     * JDialog is Serializable, so the class declares a version id.
     */
    static final long serialVersionUID = 0L;

    /**
     * Vrai si la boîte a été fermée par le premier bouton.
     */
    boolean OK = false;

    /**
     * le listener à informer de la fin.
     */
    TuiFinishedListener finishedListener;

    /**
     * Creates new form Dialog
     * @param parent
     * @param modal
     */
    public TuiDialog(Frame parent, boolean modal, String title,
            String textButton1, String textButton2) {

        // initComponents must run before the button texts are set, because it creates the buttons.
        super(parent, modal);
        initComponents();
        this.setTitle(title);
        jButton1.setText(textButton1);
        jButton2.setText(textButton2);
    }

    /**
     * Ajout d'un listener à informer de la fin
     * @param finishedListener
     */
    public void addTuiFinishedListener(TuiFinishedListener finishedListener) {
        // Only one listener is kept. A second call replaces the first.
        this.finishedListener = finishedListener;
    }

    /**
     * Construit le tuiComponent, l'ajoute à la fenêtre et la montre.
     * @param tuiComponent
     */
    public void show(TuiComponent tuiComponent) throws TuiException {

        // The widget is fetched only after build, and updateWidget runs once it is in the dialog.
        tuiComponent.build();
        addContent(tuiComponent.getJComponent());
        tuiComponent.updateWidget();
        setVisible();
    }

    /**
     * Ajoute un jComponent (n'importe lequel).
     * @param jComponent
     */
    public void addContent(JComponent jComponent) {

        // The centre of a BorderLayout holds a single component, so a later call takes the place
        // of the earlier content.
        jPanel1.add(jComponent, BorderLayout.CENTER);
    }

    /**
     * Dimensionne appropriément la fenêtre et montre/rend visible le tuiDialog.
     * Si la fenêtre est modale et n'a pas été validée, lève une TuiException.
     */
    public void setVisible() throws TuiException {

        // Packs again so the size fits the content added after construction.
        pack();
        setVisible(true);
        // A modal setVisible(true) blocks until the dialog is disposed, so OK then holds the
        // outcome. Closing with the window frame leaves OK false and throws. A non-modal dialog
        // returns at once and never throws.
        if (isModal()) {
            if (!OK) throw new TuiException();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Closing through the window frame only disposes; it neither sets OK nor informs the
        // listener.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jPanel1.setLayout(new BorderLayout());

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        jButton1.setText("jButton1");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                button1IsPressed(evt);
            }
        });
        jPanel2.add(jButton1);

        jButton2.setText("jButton2");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                button2IsPressed(evt);
            }
        });
        jPanel2.add(jButton2);

        getContentPane().add(jPanel2, BorderLayout.SOUTH);

        // Sizes the empty form. setVisible() packs again once content is added.
        pack();
    }

    /**
     *
     * @param evt
     */
    private void button1IsPressed(ActionEvent evt) {

        // Set before dispose, so a modal caller sees true once setVisible returns.
        OK = true;
        if (finishedListener != null) {
            finishedListener.hasFinished(true);
        }

        this.dispose(); // nettoyage
    }

    /**
     *
     * @param evt
     */
    private void button2IsPressed(ActionEvent evt) {

        OK = false;
        if (finishedListener != null) {
            finishedListener.hasFinished(false);
        }

        this.dispose(); // nettoyage
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        //Définition "Nimbus" du LookAndFeel
        try {
            // Nimbus is used only if installed; otherwise the default look and feel stays. Errors
            // are logged and the demo carries on.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(TuiDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(TuiDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(TuiDialog.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(TuiDialog.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Swing components are built on the event dispatch thread. This demo calls
        // setVisible(true) directly, so no TuiException is raised.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {

                // Definition de la fenêtre dialogue
                TuiDialog dialog = new TuiDialog(new JFrame(), true, "","ok", "cancel");

                // Fermeture "sale"             
                dialog.addWindowListener(new WindowAdapter() {
                    // Closing the window ends the VM; the buttons only dispose the dialog.
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // arrêt de la machine virtuelle
                        System.exit(0);
                    }
                });

                //lancement        
                dialog.setVisible(true);
            }
        });
    }

    private JButton jButton1;
    private JButton jButton2;
    private JPanel jPanel1;
    private JPanel jPanel2;
}
