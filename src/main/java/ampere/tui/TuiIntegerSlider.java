/*
 * Integer slider over TuiNumberSlider: values go in and out as Integer, the view is a
 * WidgetIntegerSlider, and parameter lines get an int.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetIntegerSlider;
import ampere.util.string.ParametersLine;

public class TuiIntegerSlider extends TuiNumberSlider {
    
  public TuiIntegerSlider(String posId, String name, String label, Integer value, Integer valMin, Integer valMax, Integer step, int nbColumns) {
  	super(SLIDER,posId,name,label,value,valMin,valMax,step,nbColumns);}

  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetIntegerSlider(this);
    return (widgetComponent);}
  
  public void setInt(Integer value) {
    setValue(new TuiEvent(-1,value));}
  
  /**
   * Bounds are only stored, with no constraint evaluation, unlike TuiInteger.
   */
  public void setMinRange(Integer valMin) {
    this.valMin = valMin;}

  public void setMaxRange(Integer valMax) {
    this.valMax = valMax;}

  /**
   * The slider clamp stores a Float, so intValue converts it; a value clamped to 10.0f returns 10.
   */
  public Integer getInt() {
    return (new Integer(value.intValue()));}

  public Integer getMinRange() {
    return (new Integer(valMin.intValue()));}

  public Integer getMaxRange() {
    return (new Integer(valMax.intValue()));}
  
  public void _setValue(String sValue) {
    value = Integer.valueOf(sValue);}
    
  public String _getValue() {
    return (Integer.valueOf(value.intValue()).toString());}
    
  /**
   * Emits intValue, so a non-integral Float value is cut toward zero; for example, 3.7f becomes 3.
   */
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addInt(name,value.intValue());}
}
