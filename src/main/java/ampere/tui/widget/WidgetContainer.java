/*
 * Root of the widget hierarchy; it requires only a way to add a child widget.
 */
package ampere.tui.widget;

public abstract class WidgetContainer
{
	public abstract void addComponent(WidgetComponent component);
}
