/*
 * Wraps a TuiAnimation in a vertical Swing panel. The panel stacks the Swing components of any
 * child widgets added to it and passes their events to the model unchanged. The panel border
 * carries the model label as its title when one is set.
 */
package ampere.tui.widget;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class WidgetAnimation extends WidgetComponent

{
	static final long serialVersionUID = 0L;

	TuiAnimation tuiAnimation;

	WidgetDouble widgetDouble1, widgetDouble2;

	public WidgetAnimation( TuiAnimation tuiAnimation)
	{
		super( tuiAnimation);

		this.tuiAnimation = tuiAnimation;

		jComponent = new JPanel();
		jComponent.setLayout( new BoxLayout( jComponent, BoxLayout.PAGE_AXIS));
		// A null label gets a plain etched border in place of a title; both borders keep a
		// one-pixel inset on the left and right.
		if( tuiAnimation.label == null)
			jComponent.setBorder( BorderFactory.createCompoundBorder(
					BorderFactory.createEtchedBorder(),
					BorderFactory.createEmptyBorder(0,1,0,1)));
		else
			jComponent.setBorder( BorderFactory.createCompoundBorder(
					BorderFactory.createTitledBorder( tuiAnimation.label),
					BorderFactory.createEmptyBorder(0,1,0,1)));
	}

	/**
	 * There is nothing to refresh here because the panel shows only its children.
	 */
	public void _updateWidget()
	{

	}

	public void process(WidgetComponent source, TuiEvent tuiEvent)
	{
		tuiComponent.process( source, tuiEvent);
	}

	public void addComponent(WidgetComponent component)
	{
		jComponent.add( component.getJComponent());
	}
}
