/*
 * Shows a TuiCombo as its label followed by a drop-down list, in a horizontal etched panel. The
 * list is filled once from the model's items and starts at the index held in the model's value.
 * Each selection change reaches the model as a TuiEvent carrying the selected index. _updateWidget
 * pushes the model's index, enabled and visible flags back into the Swing parts.
 */
package ampere.tui.widget;

import ampere.tui.TuiCombo;
import ampere.tui.TuiEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WidgetCombo extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	// internal variables
	TuiCombo tuiCombo;
	private JLabel jLabel;
	private JComboBox jCombo;

	public WidgetCombo( TuiCombo tuiCombo)
	{
		super( tuiCombo);

		this.tuiCombo = tuiCombo;

		jComponent = new JPanel();
		jComponent.setLayout( new BoxLayout( jComponent, BoxLayout.LINE_AXIS));
		jComponent.setBorder( BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0,1,0,1)));

		jLabel = new JLabel();
		jLabel.setText( tuiCombo.cLabel);
		jComponent.add( jLabel);

		jCombo  = new JComboBox();
		// Items are added in model order, so list index i matches items[i], and the index sent in
		// events points straight back into that array.
		for( int i=0; i<tuiCombo.items.length; i++)
			jCombo.addItem( tuiCombo.items[i]);
		// The model value is used as a list index, and JComboBox throws IllegalArgumentException
		// for any index below -1 or at least the item count.
		jCombo      .setSelectedIndex( tuiCombo.value);
		jComponent.add( jCombo);

		// The listener is added after the initial selection, so building the widget sends no event
		// to the model.
		jCombo.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				valueHasChanged( evt);
			}
		});
	}

	public void valueHasChanged(java.awt.event.ActionEvent evt)
	{
		// internal transmission
		TuiEvent tuiEvent = new TuiEvent( -1, jCombo.getSelectedIndex());
		this.process( this, tuiEvent);
	}

	public void _updateWidget()
	{
		jCombo.setSelectedIndex( tuiCombo.value);

		boolean enable = tuiCombo.isEnabled();
		jComponent.setEnabled( enable);
		jLabel    .setEnabled( enable);
		jCombo    .setEnabled( enable);

		boolean visible = tuiCombo.isVisible();
		jComponent.setVisible( visible);
		jLabel    .setVisible( visible);
		jCombo    .setVisible( visible);
	}

	public void addComponent(WidgetComponent component)
	{}
}
