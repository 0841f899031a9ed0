/*
 * Static text component whose label is both what it shows and its value; it builds a WidgetLabel
 * and centers itself on both axes.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetLabel;
import ampere.util.string.ParametersLine;

public class TuiLabel extends TuiComponent {
  public String label;

  public TuiLabel(String posId,String name,String label) {
  	super(LABEL,posId,name);
    this.label = label;
    this.setAlignmentX(.5f);
    this.setAlignmentY(.5f);}
    
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetLabel(this);
    return (widgetComponent);}

  public void setString(String string) {
    setValue(new TuiEvent(-1,string));}

  public void _setValue(TuiEvent tuiEvent) {
    label = new String(tuiEvent.s);}
  
  public void _setValue(String sValue) {
    label = new String(sValue);}

  public String _getValue() {return label;}
  
  /**
   * Reports only equality: 0 for the same text and 1 otherwise, never a negative order. A null
   * argument throws NullPointerException.
   */
  public int compare(String sValue) {
    if (sValue.equals(label)) return 0;
    else return 1;}
  
  public void evaluateLocalConstraints() {}

  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addString(name,label);}
}
