/*
 * Shows a TuiLabel as a bare JLabel that is also the root component. _updateWidget also refreshes
 * the text, so label text changed in the model shows up on the next update.
 */
package ampere.tui.widget;

import ampere.tui.TuiLabel;

import javax.swing.JLabel;

public class WidgetLabel extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	// internal variables
	TuiLabel tuiLabel;
	private JLabel jLabel;

	public WidgetLabel(TuiLabel tuiLabel)
	{
		super( tuiLabel);

		this.tuiLabel = tuiLabel;

		jLabel = new JLabel();
		jLabel.setText( tuiLabel.label);
		jComponent = jLabel;
	}

	public void _updateWidget()
	{
		jLabel.setText( tuiLabel.label);

		boolean enable = tuiLabel.isEnabled();
		jComponent.setEnabled( enable);
		jLabel    .setEnabled( enable);

		boolean visible = tuiLabel.isVisible();
		jComponent.setVisible( visible);
		jLabel    .setVisible( visible);
	}

	/**
	 * A label takes no children.
	 */
	public void addComponent(WidgetComponent component)
	{}
}
