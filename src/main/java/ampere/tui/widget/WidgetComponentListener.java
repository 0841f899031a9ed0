/*
 * Callback that receives a TuiEvent together with the widget that raised it.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;

public interface WidgetComponentListener
{
  public void process(WidgetComponent source, TuiEvent tuiEvent);
}
