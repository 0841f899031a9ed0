/*
 * Embeds a file chooser with no approve or cancel buttons under a label, in a vertical etched
 * panel bound to a TuiFile. The chooser starts in the model's directory and offers one filter per
 * model extension plus the accept-all filter. For directory types it switches to directory-only
 * selection. When the chooser's selected file changes to a non-null file, its path goes to the
 * model as a TuiEvent. _updateWidget copies the enabled and visible flags onto the label and the
 * chooser.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;
import ampere.tui.TuiFile;
import ampere.util.file.OFFileFilter;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WidgetFile extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	TuiFile tuiFile;

	private JLabel     jLabel;

	JFileChooser jFileChooser;

	public WidgetFile( TuiFile tuiFile)
	{
		super( tuiFile);

		this.tuiFile = tuiFile;

		jComponent = new JPanel();
		jComponent.setLayout( new BoxLayout( jComponent, BoxLayout.PAGE_AXIS));
		jComponent.setBorder( BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0,1,0,1)));

		jLabel = new JLabel();
		jLabel.setText( tuiFile.label);
		jComponent.add( jLabel, BorderLayout.NORTH);

		jFileChooser = new JFileChooser();

		// Where to start ?
		jFileChooser.setCurrentDirectory( new File( tuiFile.dirPath));

		// Extensions and descriptions
		OFFileFilter[] fileFilters = new OFFileFilter[tuiFile.filters.length];
		// filters and descript are read in step, so descript needs at least as many entries as
		// filters, and every filter also gets the allowDir flag.
		for( int i=0; i<tuiFile.filters.length; i++)
		{
			fileFilters[i] = new OFFileFilter( tuiFile.allowDir, tuiFile.filters[i], tuiFile.descript[i]);
			jFileChooser.addChoosableFileFilter( fileFilters[i]);
		}
		jFileChooser.setAcceptAllFileFilterUsed( true);
		// The first model filter is the one selected at start, so filters must hold at least one
		// entry.
		jFileChooser.setFileFilter( fileFilters[0]);

		// The directory types choose a directory, the others a file.
		if (tuiFile.fileType >= TuiFile.CREATE_DIR)
			jFileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY);

		// embedded chooser, no approve/cancel buttons
		jFileChooser.setControlButtonsAreShown( false);

		// The chooser is shown inline rather than as an open or save dialog.
		jFileChooser.setDialogType( JFileChooser.CUSTOM_DIALOG);

		// Every chooser property change comes through here, and propertiesHaveChanged acts only on
		// selected-file changes.
		jFileChooser.addPropertyChangeListener( new java.beans.PropertyChangeListener()
		{
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				propertiesHaveChanged( evt);
			}
		});

		jComponent.add( jFileChooser, BorderLayout.CENTER);
	}

	private void propertiesHaveChanged( java.beans.PropertyChangeEvent evt)
	{
		File file = null;

		String prop = evt.getPropertyName();

		if (JFileChooser.FILE_VIEW_CHANGED_PROPERTY.equals(prop))
		{
			int truc = 2;
		}

		if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop))
		{
			// The new value is null when the selection is cleared, and then no event reaches the
			// model.
			file = (File) evt.getNewValue();
			if (file != null)
				process( this, new TuiEvent( -1, file.getPath()));
		}
	}

	/**
	 * Only the label and the chooser are changed here; the surrounding panel keeps its state.
	 */
	public void _updateWidget()
	{
		boolean enable = tuiFile.isEnabled();
		jFileChooser.setEnabled( enable);
		jLabel      .setEnabled( enable);

		boolean visible = tuiFile.isVisible();
		jFileChooser.setVisible( visible);
		jLabel      .setVisible( visible);
	}

	/**
	 * A file widget takes no children.
	 */
	public void addComponent(WidgetComponent component)
	{}
}
