/*
 * Shows a TuiBoolean as a check box followed by its label, in a horizontal etched panel. A click
 * runs from the check box listener through valueHasChanged into process, which hands the model a
 * TuiEvent carrying the new checked state. _updateWidget works the other way, copying the
 * selected, enabled and visible flags from the model back into the Swing parts.
 */
package ampere.tui.widget;

import ampere.tui.TuiBoolean;
import ampere.tui.TuiEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WidgetBoolean extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	// internal variables
	TuiBoolean tuiBoolean;

	private JCheckBox jCheckBox;
	private JLabel    jLabel;

	public WidgetBoolean( TuiBoolean tuiBoolean)
	{
		super( tuiBoolean);

		this.tuiBoolean = tuiBoolean;

		jComponent = new JPanel();
		jComponent.setLayout( new BoxLayout( jComponent, BoxLayout.LINE_AXIS));
		jComponent.setBorder( BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0,1,0,1)));

		jCheckBox = new JCheckBox();
		// The initial state comes from the model, and later model changes arrive only through
		// _updateWidget.
		jCheckBox.setSelected( tuiBoolean.isSelected());
		jComponent.add( jCheckBox);

		jLabel = new JLabel();
		jLabel.setText( tuiBoolean.label);
		jComponent.add( jLabel);

		jCheckBox.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed( java.awt.event.ActionEvent evt) {
				valueHasChanged( evt);
			}
		});
	}

	public void valueHasChanged( java.awt.event.ActionEvent evt)
	{
		// internal transmission
		TuiEvent tuiEvent = new TuiEvent( -1, jCheckBox.isSelected());
		// The inherited process forwards the event to the bound model and names this widget as its
		// source.
		this.process( this, tuiEvent);
	}

	public void _updateWidget()
	{
		jCheckBox.setSelected( tuiBoolean.isSelected());

		// Each flag is set on the panel and on both children, so a disabled or hidden model greys
		// out or hides the whole row.
		boolean enable = tuiBoolean.isEnabled();
		jComponent.setEnabled( enable);
		jLabel    .setEnabled( enable);
		jCheckBox .setEnabled( enable);

		boolean visible = tuiBoolean.isVisible();
		jComponent.setVisible( visible);
		jLabel    .setVisible( visible);
		jCheckBox .setVisible( visible);
	}

	/**
	 * This is a leaf widget, so any child passed in is ignored.
	 */
	public void addComponent(WidgetComponent component)
	{}
}
