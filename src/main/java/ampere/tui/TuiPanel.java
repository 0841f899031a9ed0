/*
 * Container component whose type is chosen by the caller and whose value is a string; it builds a
 * WidgetPanel and adds nothing to parameter lines.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetPanel;
import ampere.util.string.ParametersLine;

public class TuiPanel extends TuiComponent {
  public String value;

  public TuiPanel(int type,String posId,String name,String value) {
  	super(type,posId,name);
    this.value = value;}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetPanel(this);
    return (widgetComponent);}

  /**
   * Stores the string in value through a TuiEvent and _setValue, not in the component name.
   */
  public void setName(String name) {
    setValue(new TuiEvent(-1,name));}
  
  public void _setValue(TuiEvent tuiEvent) {
    value = new String(tuiEvent.s);}
    
  public void _setValue(String sValue) {
    value = new String(sValue);}
    
  public String _getValue() { return value;}
    
  public int compare(String sValue) {
    if (sValue.equals(value)) return 0;
    else return 1;}
    
  public void evaluateLocalConstraints() {}
  
  public void addToParameterLine(ParametersLine parameterLine) {}
}
