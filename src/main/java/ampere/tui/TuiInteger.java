/*
 * Integer-valued numeric component built on TuiNumber: it builds a WidgetInteger, parses and
 * prints its value as an Integer, re-evaluates constraints whenever a bound changes, and writes
 * the value to parameter lines as an int.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetInteger;
import ampere.util.string.ParametersLine;

import java.text.DecimalFormat;

public class TuiInteger extends TuiNumber {
    
  public TuiInteger(String posId, String name, String label, Integer value, Integer valMin, Integer valMax, Integer step) {
  	this(posId,name,label,value,valMin,valMax,step,null,10);}
  	
  /**
   * Supplying a format sets nbColumns to 0; the other short overloads default to 10 columns.
   */
  public TuiInteger(String posId, String name, String label, Integer value, Integer valMin, Integer valMax, Integer step, DecimalFormat format) {
    this(posId,name,label,value,valMin,valMax,step,format,0);}
    
  public TuiInteger(String posId, String name, String label, Integer value, Integer valMin, Integer valMax, Integer step, int nbColumns) {
  	this(posId,name,label,value,valMin,valMax,step,null,nbColumns);}
   
  public TuiInteger(String posId, String name, String label, Integer value, Integer valMin, Integer valMax, Integer step, DecimalFormat format, int nbColumns) {
    super(INTEGER,posId,name,label,value,valMin,valMax,step,format,nbColumns);}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetInteger(this);
    return (widgetComponent);}
  
  public void setInt(Integer value) {
    setValue(new TuiEvent(-1,value));}
  
  public void setMinRange(Integer valMin) {
    this.valMin = valMin;
    this.evaluateConstraints();}

  public void setMaxRange(Integer valMax) {
    this.valMax = valMax;
    this.evaluateConstraints();}

  /**
   * Uses intValue because the clamp in TuiNumber stores a Double; a value clamped to 10.0 returns
   * 10.
   */
  public Integer getInt() {
    return (new Integer(value.intValue()));}

  public Integer getMinRange() {
    return (new Integer(valMin.intValue()));}

  /**
   * Returns a primitive int by auto-unboxing, unlike the Integer returned by getMinRange.
   */
  public int getMaxRange() {
    return (new Integer(valMax.intValue()));}
  
  /**
   * Integer.valueOf rejects decimal text, so "2.5" throws NumberFormatException.
   */
  public void _setValue(String sValue) {
    value = Integer.valueOf(sValue);}
    
  public String _getValue() {
    return (Integer.valueOf(value.intValue()).toString());}
    
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addInt(name,value.intValue());}
}
