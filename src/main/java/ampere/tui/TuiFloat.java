/*
 * Float-valued numeric component: it keeps its number, bounds, step and format in the TuiNumber
 * fields, builds a WidgetFloat view, converts the value to and from text with Float parsing, and
 * writes it to a parameter line as a float. Setters go through the inherited setValue with a
 * TuiEvent, while range changes re-run constraint evaluation.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetFloat;
import ampere.util.string.ParametersLine;

import java.text.DecimalFormat;

public class TuiFloat extends TuiNumber {
    
  /**
   * The primitive overloads box their arguments and leave step and format null. nbColumns defaults
   * to 10, except in the overload that takes a format, which passes 0.
   */
  public TuiFloat(String posId, String name, String label, float value, float valMin, float valMax) {
    this(posId,name,label,new Float(value),new Float(valMin),new Float(valMax),null,null,10);}

  public TuiFloat(String posId, String name, String label, float value, float valMin, float valMax, float step) {
    this(posId,name,label,new Float(value),new Float(valMin),new Float(valMax),new Float(step),null,10);}

  public TuiFloat(String posId, String name, String label, float value, float valMin, float valMax, int nbColumns) {
    this(posId,name,label,new Float(value),new Float(valMin),new Float(valMax),null,null,nbColumns);}

  public TuiFloat(String posId, String name, String label, float value, float valMin, float valMax, float step, DecimalFormat format) {
    this(posId,name,label,new Float(value),new Float(valMin),new Float(valMax),new Float(step),format,0);}

  public TuiFloat(String posId, String name, String label, Float value, Float valMin, Float valMax, Float step) {
    super(FLOAT,posId,name,label,value,valMin,valMax,step,null,10);}

  public TuiFloat(String posId, String name, String label, Float value, Float valMin, Float valMax, Float step, int nbColumns) {
  	super(FLOAT,posId,name,label,value,valMin,valMax,step,null,nbColumns);}
    
  public TuiFloat(String posId, String name, String label, Float value, Float valMin, Float valMax, Float step, DecimalFormat format) {
  	super(FLOAT,posId,name,label,value,valMin,valMax,step,format,10);}
    
  public TuiFloat(String posId, String name, String label, Float value, Float valMin, Float valMax, Float step, DecimalFormat format, int nbColumns) {
    super(FLOAT,posId,name,label,value,valMin,valMax,step,format,nbColumns);}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetFloat(this);
    return (widgetComponent);}
  
  public void setFloat(Float value) {
    setValue(new TuiEvent(-1,value));}
  
  /**
   * Unlike TuiFloatSlider, a new bound triggers evaluateConstraints right away, so the current
   * value is checked against it again.
   */
  public void setMinRange(Float valMin) {
    this.valMin = valMin;
    this.evaluateConstraints();}

  public void setMaxRange(Float valMax) {
    this.valMax = valMax;
    this.evaluateConstraints();}

  /**
   * Reads through floatValue because clamping in TuiNumber can leave a Double in value; a value
   * clamped to Double 2.0 comes back as Float 2.0.
   */
  public Float getFloat() {
    return (new Float(value.floatValue()));}

  public Float getMinRange() {
    return (new Float(valMin.floatValue()));}

  public Float getMaxRange() {
    return (new Float(valMax.floatValue()));}
  
  /**
   * Text that Float.valueOf cannot parse, such as "abc", throws NumberFormatException, and this
   * method clamps nothing itself.
   */
  public void _setValue(String sValue) {
    value = Float.valueOf(sValue);}
    
  public String _getValue() {
    return (Float.valueOf(value.floatValue()).toString());}
    
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addFloat(name,value.floatValue());}
}
