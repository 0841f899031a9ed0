/*
 * Callback that receives a WidgetConstraintEvent.
 */
package ampere.tui.widget;

public interface WidgetConstraintListener
{
	public void tuiConstraintPerformed(WidgetConstraintEvent event);
}
