/*
 * Modal dialog that wraps a JFileChooser with its own buttons hidden and adds Ouvrir and Annuler
 * buttons. Each button sets the cancel flag and disposes the dialog. start shows the dialog,
 * blocks until a button or the window closes it, then commits the selection and stores it in file
 * for getWorkingRep. The path helpers read the chooser's current selection and expand it, through
 * the recursive getTreePath, into the chain of directories from the root down.
 */
package ampere.scripts;

import java.io.File;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class FileChooser extends javax.swing.JDialog {

    static final long serialVersionUID = 0;
    /**
     * Set only by start, so it keeps the last chosen file until the next start.
     */
    File file = null;
    int geometryType;
    String extension;
    String description;
    boolean cancel;

    /**
     * The parent argument is not used; the dialog's owner is a new JFrame. start blocks only when
     * modal is true; otherwise setVisible returns at once and start reports whatever is selected.
     */
    public FileChooser(java.awt.Frame parent, boolean modal) {
        super(new JFrame(), modal);

        initComponents();
    }

    /**
     * setFileFilter replaces any earlier filter, and the accept-all filter is off, so only
     * directories and matching names show. Matching is by name suffix, so "py" without a dot also
     * accepts copy.
     */
    public void addFilter(final String extension, final String description) {
        this.extension = extension;
        this.description = description;


        jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {

            public boolean accept(File f) {
                if (f.isDirectory()) {
                    return true;
                }
                String name = f.getName();
                if (name.endsWith(extension)) {
                    return true;
                }
                return false;
            }

            public String getDescription() {
                return description;
            }
        });
    }

    /**
     * affiche le selecteur de fichier et attend la selection. Return true si l'utilisateur appui sur le boutton
     * "ouvrir" et false si appui sur le boutton annuler
     */
    public boolean start() {
        // For a modal dialog this call returns only after openFile or cancel disposes the dialog,
        // or the window is closed.
        setVisible(true);

        // Closing the window with its frame button sets neither flag, so cancel keeps its last
        // value, which is false on first use.
        if (cancel) {
            return false;
        }
        // The chooser's own approve button is hidden, so its approve action is run here to turn a
        // name typed in the text field into the selected file.
        if (jFileChooser1.getUI() instanceof BasicFileChooserUI) {
            BasicFileChooserUI ui = (BasicFileChooserUI) jFileChooser1.getUI();
            ui.getApproveSelectionAction().actionPerformed(null);
        }
        file = jFileChooser1.getSelectedFile();
        return true;
    }

    public void setCurrentDirectory(String path) {
        File file = new File(path);
        setCurrentDirectory(file);
    }

    public void setCurrentDirectory(File file) {
        if (file != null) {
            jFileChooser1.setCurrentDirectory(file);
        }
    }

    /**
     * Force le selecteur a ne voir que des dossiers
     */
    public void setDirectoryMode() {
        // Replaces any addFilter filter, because the chooser holds one filter at a time here.
        jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {

            public boolean accept(File f) {
                if (f.isDirectory()) {
                    return true;
                }
                return false;
            }

            public String getDescription() {
                return "only directories";
            }
        });
    }

    /**
     * renvoit le fichier sélectionner. Dans le cas ou aucun fichier n'est sélectionner, la fonction renvoi le
     * répertoire courant.
     */
    public File getSelectedFile() {

        File selectedFile = jFileChooser1.getSelectedFile();

        if (selectedFile != null) {
            return selectedFile;
        } else {
            return jFileChooser1.getCurrentDirectory();
        }
    }

    /**
     * Names of every path element from the root down to the selection. On Unix /home/a/b.txt gives
     * "", home, a, b.txt, because the root's name is empty. With no selection the array is empty.
     */
    public String[] getSelectedFilesNames() {
        File selectedFile = jFileChooser1.getSelectedFile();

        if (selectedFile != null) {
            // Made absolute so that getParentFile walks up to the root; a relative a/b would stop
            // at a.
            selectedFile = selectedFile.getAbsoluteFile();
        }
        Vector<File> vPath = new Vector<File>();

        vPath = getTreePath(selectedFile, vPath);

        String filesNames[] = new String[vPath.size()];

        for (int i = 0; i < vPath.size(); i++) {
            filesNames[i] = vPath.elementAt(i).getName();
        }

        return filesNames;
    }

    /**
     * Same path as absolute File objects, root first. With no selection the array is empty.
     */
    public File[] getSelectedFilePath() {

        File selectedFile = jFileChooser1.getSelectedFile();

        if (selectedFile != null) {
            selectedFile = selectedFile.getAbsoluteFile();
        }
        Vector<File> vPath = new Vector<File>();

        vPath = getTreePath(selectedFile, vPath);

        File files[] = new File[vPath.size()];
        vPath.toArray(files);

        return files;
    }

    /**
     * Recurses to the root first and appends on the way back, so /home/a gives [/, /home,
     * /home/a]. The vector passed in is filled and returned, and a null file adds nothing.
     */
    private Vector<File> getTreePath(File file, Vector<File> vPath) {

        if (file != null && file.getParentFile() != null) {
            vPath = getTreePath(file.getParentFile(), vPath);
        }
        if (file != null) {
            vPath.addElement(file);
        }
        return vPath;
    }

    /**
     * Parent of the file chosen by the last Ouvrir in start, or null when none was chosen.
     */
    public File getWorkingRep() {
        if (file != null) {
            return file.getParentFile();
        } else {
            return null;
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jFileChooser1 = new javax.swing.JFileChooser();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Closing the window disposes the dialog, which also ends the blocking setVisible in
        // start.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // With the accept-all filter off, the filter from addFilter or setDirectoryMode is the
        // only one offered.
        jFileChooser1.setAcceptAllFileFilterUsed(false);
        // The built-in buttons are hidden; jButton1 and jButton2 below replace them, and start
        // emulates their approve step.
        jFileChooser1.setControlButtonsAreShown(false);
        jFileChooser1.setDialogType(javax.swing.JFileChooser.CUSTOM_DIALOG);
        getContentPane().add(jFileChooser1, java.awt.BorderLayout.CENTER);

        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.PAGE_AXIS));

        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));

        jLabel1.setText("Choix de l'objet");
        jPanel2.add(jLabel1);

        jPanel1.add(jPanel2);

        jButton1.setText("Ouvrir");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openFile(evt);
            }
        });
        jPanel3.add(jButton1);

        jButton2.setText("Annuler");
        jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancel(evt);
            }
        });
        jPanel3.add(jButton2);

        jPanel1.add(jPanel3);

        getContentPane().add(jPanel1, java.awt.BorderLayout.SOUTH);

        pack();
    }

    /**
     * Clears cancel before dispose, so start, resuming after setVisible, sees the choice.
     */
    private void openFile(java.awt.event.ActionEvent evt) {
        cancel = false;
        dispose();
    }

    private void cancel(java.awt.event.ActionEvent evt) {
        cancel = true;
        dispose();
    }

    /**
     * @param args the command line arguments */
    public static void main(String args[]) {
        // Standalone demo that shows the dialog and exits the JVM when its window is closed.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                try {
                    FileChooser dialog = new FileChooser(new javax.swing.JFrame(), true);
                    dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                        public void windowClosing(java.awt.event.WindowEvent e) {
                            System.exit(0);
                        }
                    });
                    dialog.setVisible(true);
                } catch (Exception ex) {
                    Logger.getLogger(FileChooser.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JFileChooser jFileChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
}
