package ampere.tui.widget;

import ampere.tui.TuiGlue;

import javax.swing.Box;

/**
 * Horizontal glue that takes the spare width of its row.
 */
public class WidgetGlue extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	// internal variables
	TuiGlue tuiGlue;

	public WidgetGlue(TuiGlue tuiGlue)
	{
		super( tuiGlue);

		this.tuiGlue = tuiGlue;

		jComponent = (javax.swing.JComponent) Box.createHorizontalGlue();
	}

	public void _updateWidget()
	{
		jComponent.setVisible( tuiGlue.isVisible());
	}

	public void addComponent(WidgetComponent component)
	{}
}
