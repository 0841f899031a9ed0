/*
 * Wraps a JFileChooser in a dialog whose own Open and Cancel buttons replace the chooser's hidden
 * controls. Callers set it up with setDirectory, setFilter and setTexts, then call setVisible()
 * and read the choice. Each button handler records in cancel whether the user cancelled and then
 * disposes the dialog. For a modal dialog, setVisible() returns only at that point, takes the
 * chooser's current selection and stores it in file. getSelectedFile and getWorkingRep return that
 * stored file, while getFile reads the chooser again and yields null after a cancel.
 */
package ampere.util.file;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class FileChooser extends javax.swing.JDialog {
	static final long serialVersionUID =0;

	/**
	 * Set only by setVisible(), and stays null until the dialog has been shown and not cancelled.
	 */
	File file ;
	String extension = ".mdl";
	String description = "fichier d'exploitation";
	File currentDirectory;
	String baseName;
	/**
	 * Written by openFile or cancel just before the dialog is disposed, and read once it has
	 * closed.
	 */
	boolean cancel; 


	/** Creates new form FileChooser */
	public FileChooser(Frame parent, File currentDirectory, boolean modal) {
		super(parent,modal);
		this.currentDirectory = currentDirectory;
		this.baseName = baseName;
		initComponents();
		jFileChooser1.setCurrentDirectory(currentDirectory);
		setAppendMode(true);
		pack();
	}

	public void setDirectory(File currentDirectory) {
		jFileChooser1.setCurrentDirectory(currentDirectory);

	}

	/**
	 * Each call adds another choosable filter instead of replacing earlier ones, and with the
	 * accept-all filter disabled these are the only filters offered. Directories always pass so
	 * the user can navigate. A file passes when its name ends with the extension exactly, case
	 * included: "a.mdl" passes for ".mdl" but "a.MDL" does not.
	 */
	public void setFilter(String extension, String description) {
		jFileChooser1.addChoosableFileFilter(new FileFilter() {

			public boolean accept(File f) {
				if (!f.getName().endsWith(extension) && !f.isDirectory())return false;
				return true;
			}


			public String getDescription() {

				return description;
			}});
	}

	public void setTexts(String title,String button1,String button2) {
		setTitle(title);
		jButton1.setText(button1);

		jButton2.setText(button2);
	}

	/**
	 * Relies on a modal dialog blocking inside setVisible(true) until one of the buttons disposes
	 * it.
	 */
	public void setVisible() {
		setVisible(true);
		if (cancel)
			return;
		if (jFileChooser1.getUI() instanceof BasicFileChooserUI) {
			BasicFileChooserUI ui = (BasicFileChooserUI) jFileChooser1.getUI();
			// Runs the look and feel's approve action so that a name typed into the chooser's
			// field becomes its selected file before it is read below.
			ui.getApproveSelectionAction().actionPerformed(null);	
		}
		file=jFileChooser1.getSelectedFile();

	}

	public File getSelectedFile() {
		return file;
	}

	/**
	 * Requires a file chosen through setVisible(), because file is null until then.
	 */
	public File getWorkingRep() {
		return file.getParentFile();
	}

	public void setAppendMode(boolean flag) {
	}

	public File getFile() {
		File file = null;
		if (!cancel)
			file = jFileChooser1.getSelectedFile();
		return file;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		jFileChooser1 = new javax.swing.JFileChooser();
		jPanel2 = new javax.swing.JPanel();
		jButton1 = new javax.swing.JButton();
		jButton2 = new javax.swing.JButton();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));

		jFileChooser1.setAcceptAllFileFilterUsed(false);
		// The chooser's own buttons are hidden, and jButton1 and jButton2 below take their place.
		jFileChooser1.setControlButtonsAreShown(false);
		jFileChooser1.setCurrentDirectory(currentDirectory);
		jFileChooser1.setDialogType(JFileChooser.CUSTOM_DIALOG);
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		jFileChooser1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				propertiesHaveChanged(evt);
			}
		});

		getContentPane().add(jFileChooser1);

		jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));

		jButton1.setText("Ouvrir");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				openFile(evt);
			}
		});

		jPanel2.add(jButton1);

		jButton2.setText("Annuler");
		jButton2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cancel(evt);
			}
		});

		jPanel2.add(jButton2);

		getContentPane().add(jPanel2);

		pack();
	}

	private void openFile(java.awt.event.ActionEvent evt) {
		cancel = false;
		dispose();
	}

	private void cancel(java.awt.event.ActionEvent evt) {
		cancel = true;
		dispose();
	}

	private void propertiesHaveChanged(java.beans.PropertyChangeEvent evt) {
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new FileChooser(new javax.swing.JFrame(),new File("C:/travail/analyseur/jpeg"), true).setVisible(true);
			}
		});
	}

	private javax.swing.JButton jButton1;
	private javax.swing.JButton jButton2;
	private javax.swing.JFileChooser jFileChooser1;
	private javax.swing.JPanel jPanel2;

}
