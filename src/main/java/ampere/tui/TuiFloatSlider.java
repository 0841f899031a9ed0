/*
 * Float-valued slider: a TuiNumberSlider whose value is read and written as Float, shown by a
 * WidgetFloatSlider and written to parameter lines as a float.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetFloatSlider;
import ampere.util.string.ParametersLine;

public class TuiFloatSlider extends TuiNumberSlider {
    
  public TuiFloatSlider(String posId, String name, String label, Float value, Float valMin, Float valMax, Float step, int nbColumns) {
  	super(SLIDER,posId,name,label,value,valMin,valMax,step,nbColumns);}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetFloatSlider(this);
    return (widgetComponent);}
  
  public void setFloat(Float value) {
    setValue(new TuiEvent(-1,value));}
  
  /**
   * Only stores the bound; no constraint evaluation runs here, so a value outside the new range
   * stays as it is until evaluateLocalConstraints runs.
   */
  public void setMinRange(Float valMin) {
    this.valMin = valMin;}

  public void setMaxRange(Float valMax) {
    this.valMax = valMax;}

  public Float getFloat() {
    return (new Float(value.floatValue()));}

  public Float getMinRange() {
    return (new Float(valMin.floatValue()));}

  public Float getMaxRange() {
    return (new Float(valMax.floatValue()));}
  
  /**
   * Parses with Float.valueOf, so "1e2" gives 100.0 and malformed text throws
   * NumberFormatException.
   */
  public void _setValue(String sValue) {
    value = Float.valueOf(sValue);}
    
  public String _getValue() {
    return (Float.valueOf(value.floatValue()).toString());}
    
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addFloat(name,value.floatValue());}
  }
