/*
 * Text component that registers as the LABEL type, centers itself on both axes, stores its text in
 * value and writes it to parameter lines as a string.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetText;
import ampere.util.string.ParametersLine;

public class TuiText extends TuiComponent {
  public String label;
  public String value;
  public int nbColumns;

  public TuiText(String posId,String name,String label,String value) {
    this(posId,name,label,value,-1);}
    
  public TuiText(String posId,String name,String label,String value, int nbColumns) {
    // Uses the LABEL type code rather than a separate text type, while its widget is a WidgetText.
    super(LABEL,posId,name);
    this.label = label;
    this.value = value;
    this.nbColumns = nbColumns;
    this.setAlignmentX(.5f);
    this.setAlignmentY(.5f);}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetText(this);
    return (widgetComponent);}

  public void setString(String string) {
    setValue(new TuiEvent(-1,string));}
  
  public void _setValue(TuiEvent tuiEvent) {
    value = new String(tuiEvent.s);}
    
  public void _setValue(String sValue) {
    value = new String(sValue);}
    
  public String _getValue() { return value;}
    
  /**
   * Matches only identical text, returning 0, and returns 1 otherwise; a null argument throws
   * NullPointerException.
   */
  public int compare(String sValue) {
    if (sValue.equals(value)) return 0;
    else return 1;}
    
  public void evaluateLocalConstraints() {}
  
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addString(name,value);}
}
