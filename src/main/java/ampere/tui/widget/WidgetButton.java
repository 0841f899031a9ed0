/*
 * Shows a TuiButton as a single JButton that is also the widget's root component. A press sends
 * the model a TuiEvent carrying the button's selected flag, through the inherited process.
 * _updateWidget copies the selected, enabled and visible state back from the model.
 */
package ampere.tui.widget;

import ampere.tui.TuiButton;
import ampere.tui.TuiEvent;

import javax.swing.JButton;

public class WidgetButton extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	// internal variables
	TuiButton tuiButton;
	JButton jButton;

	public WidgetButton(TuiButton tuiButton)
	{
		super( tuiButton);

		this.tuiButton = tuiButton;

		jButton = new JButton();
		// The button itself is the root, so no panel or border wraps it.
		jComponent = jButton;
		jButton.setSelected( tuiButton.isSelected());
		jButton.setText( tuiButton.label);
		// With no icon set, the button shows only its text.
		if( tuiButton.icon != null)
			jButton.setIcon( tuiButton.icon);

		jButton.addActionListener( new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				valueHasChanged( evt);
			}
		});
	}

	public void valueHasChanged(java.awt.event.ActionEvent evt)
	{
		// internal transmission
		TuiEvent tuiEvent = new TuiEvent( -1, jButton.isSelected());
		this.process( this, tuiEvent);
	}

	public void _updateWidget()
	{
		jButton.setSelected( tuiButton.isSelected());

		boolean enable = tuiButton.isEnabled();
		jComponent.setEnabled( enable);

		boolean visible = tuiButton.isVisible();
		jComponent.setVisible( visible);
	}

	/**
	 * A button takes no children.
	 */
	public void addComponent(WidgetComponent component)
	{}

}
