/*
 * Value-less spacer component that builds a WidgetGlue and ignores every value operation.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetGlue;
import ampere.util.string.ParametersLine;

public class TuiGlue extends TuiComponent {

  public TuiGlue(String posId,String name) {
  	super(GLUE,posId,name);}
    
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetGlue(this);
    return (widgetComponent);}

  public void _setValue(String value) {}
    
  public String _getValue() {return "";}
    
  /**
   * Always returns 1, so no string ever matches; _getValue returns "" and nothing is added to
   * parameter lines.
   */
  public int compare(String sValue) { return 1; }
    
  public void evaluateLocalConstraints() {}

  public void _setValue(TuiEvent tuiEvent) {}
    
  public void addToParameterLine(ParametersLine parameterLine) {}
}
