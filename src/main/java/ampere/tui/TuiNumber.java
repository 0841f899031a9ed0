package ampere.tui;

import java.text.DecimalFormat;

/**
 * Base for numeric fields, keeping value and bounds as Number so the subclasses share clamping and
 * comparison.
 */
abstract public class TuiNumber extends TuiComponent {
  public String label;
  public Number value;        
  public Number valMin;
  public Number valMax;
  public Number step;
  public DecimalFormat format;
  public int nbColumns;
    
  public TuiNumber(int type, String posId, String name, String label, Number value, Number valMin, Number valMax, Number step, DecimalFormat format, int nbColumns) {
    super(type,posId,name);
    this.label = label;
    this.value = value;
    this.valMin = valMin;
    this.valMax = valMax;
    this.step = step;
    this.format = format;
    this.nbColumns = nbColumns;}
 
  public void _setValue(TuiEvent tuiEvent) { value = tuiEvent.n1;}
  
  /**
   * Clamps to whichever bounds are non-null and stores a Double, so Integer 15 with valMax 10
   * becomes Double 10.0. value must be non-null.
   */
  public void evaluateLocalConstraints() {
    if ((valMin != null) && value.doubleValue() < valMin.doubleValue()) value = valMin.doubleValue();
    if ((valMax != null) && value.doubleValue() > valMax.doubleValue()) value = valMax.doubleValue();}
    
  /**
   * Returns -1 when the argument is below the value, 1 when it is above or NaN, 0 when equal, and
   * -2 for null or unparsable text; with value 5, "3" gives -1.
   */
  public int compare(String sValue) {
    double dValue;    
    try {
      dValue = Double.valueOf(sValue).doubleValue();
      if (dValue < value.doubleValue()) return -1;
      else if (dValue != value.doubleValue()) return 1;
      else return 0;}
    catch (Exception e) {return -2;}}
}
