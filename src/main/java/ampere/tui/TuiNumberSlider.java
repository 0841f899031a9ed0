package ampere.tui;

/**
 * Base for slider components, holding value, bounds, step and column count as Number, with
 * clamping and comparison done in float precision.
 */
abstract public class TuiNumberSlider extends TuiComponent {
  public String label;
  public Number value;        
  public Number valMin;
  public Number valMax;
  public Number step;
  public int nbColumns;
    
  public TuiNumberSlider(int type, String posId, String name, String label, Number value, Number valMin, Number valMax, Number step, int nbColumns) {
    // Passes SLIDER as the component type; the type argument is not forwarded.
    super(SLIDER,posId,name);
    this.label = label;
    this.value = value;
    this.valMin = valMin;
    this.valMax = valMax;
    this.step = step;
    this.nbColumns = nbColumns;}
 
  public void _setValue(TuiEvent tuiEvent) { value = tuiEvent.n1;}
  
  /**
   * Clamps with floatValue and stores a Float, so Integer 12 with valMax 10 becomes Float 10.0.
   */
  public void evaluateLocalConstraints() {
    if ((valMin != null) && value.floatValue() < valMin.floatValue()) value = valMin.floatValue();
    if ((valMax != null) && value.floatValue() > valMax.floatValue()) value = valMax.floatValue();}
    
  /**
   * Uses the same -1, 1, 0, -2 scheme as TuiNumber, compared in float precision.
   */
  public int compare(String sValue) {
    float fValue;    
    try {
      fValue = Float.valueOf(sValue).floatValue();
      if (fValue < value.floatValue()) return -1;
      else if (fValue != value.floatValue()) return 1;
      else return 0;}
    catch (Exception e) {return -2;}}
}
