/*
 * Wraps a TuiDouble1_anim in a vertical panel that holds child widgets and passes their events on
 * to the model as they are. The panel border is titled with the model label when one is present
 * and is etched otherwise.
 */
package ampere.tui.widget;

import ampere.tui.TuiDouble1_anim;
import ampere.tui.TuiEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class WidgetDouble1_anim extends WidgetComponent
{
	static final long serialVersionUID = 0L;

	TuiDouble1_anim tuiDouble1_anim;

	WidgetDouble widgetDouble1, widgetDouble2;

	public WidgetDouble1_anim( TuiDouble1_anim tuiDouble1_anim)
	{
		super( tuiDouble1_anim);

		this.tuiDouble1_anim = tuiDouble1_anim;

		jComponent = new JPanel();
		jComponent.setLayout( new BoxLayout( jComponent, BoxLayout.PAGE_AXIS));
		// Whichever border is chosen, it keeps a one-pixel inner margin on the left and right.
		if( tuiDouble1_anim.label == null)
			jComponent.setBorder( BorderFactory.createCompoundBorder(
					BorderFactory.createEtchedBorder(),
					BorderFactory.createEmptyBorder(0,1,0,1)));
		else
			jComponent.setBorder( BorderFactory.createCompoundBorder(
					BorderFactory.createTitledBorder( tuiDouble1_anim.label),
					BorderFactory.createEmptyBorder(0,1,0,1)));
	}

	/**
	 * The panel holds no state of its own to refresh; only its children show values.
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
		// Children are stacked top to bottom in the order they are added.
		jComponent.add( component.getJComponent());
	}
}
