/*
 * Text-valued component: value holds the text and nbColumns the width, and the text goes to
 * parameter lines as a string under the component name.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetString;
import ampere.util.string.ParametersLine;

public class TuiString extends TuiComponent {
  public String label;
  public int nbColumns;
  public String value;

  public TuiString(String posId,String name,String label,String value,int nbColumns) {
  	super(STRING,posId,name);
    this.label = label;
    this.value = value;
    this.nbColumns = nbColumns;}
    
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetString(this);
    return (widgetComponent);}

  public String getString() { return(value);}
  
  /**
   * Goes through the inherited setValue with a TuiEvent, so the change reaches value through
   * _setValue(TuiEvent) rather than by direct assignment.
   */
  public void setString(String string) {
    setValue(new TuiEvent(-1,string));}
  
  public void _setValue(TuiEvent tuiEvent) {
    value = new String(tuiEvent.s);}
    
  public void _setValue(String sValue) {
    value = new String(sValue);}
    
  public String _getValue() { return value;}
    
  /**
   * Exact, case-sensitive equality: 0 on a match, 1 otherwise.
   */
  public int compare(String sValue) {
    if (sValue.equals(value)) return 0;
    else return 1;}
    
  public void evaluateLocalConstraints() {}
  
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addString(name,value);}
}
