/*
 * Receives the focus gained and focus lost notices that WidgetComponent forwards from a widget.
 */
package ampere.tui.widget;

public interface WidgetFocusListener
{
	public void widgetFocusHasGained( WidgetComponent source);
	public void widgetFocusHasLost( WidgetComponent source);
}
