/*
 * Double-valued number field. The constructors fill in format and column defaults and pass
 * everything to TuiNumber, which holds the value and its bounds, and buildWidget supplies the
 * double widget. The remaining methods convert between the stored Double and the strings, events
 * and parameter entries the component tree uses. setDouble runs the full change sequence, while
 * the range setters re-run constraint evaluation.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetDouble;
import ampere.util.string.ParametersLine;

import java.text.DecimalFormat;

///////////////////////////////////////////////////////////////////////////////
public class TuiDouble extends TuiNumber {
    ///////////////////////////////////////////////////////////////////////////
    public TuiDouble(String path, String name, String label, Double value, Double valMin, Double valMax, Double step) {
        // Default form: no DecimalFormat and 10 columns.
        this(path, name, label, value, valMin, valMax, step, null, 10);
    }
    ///////////////////////////////////////////////////////////////////////////
  public TuiDouble(String path, String name, String label, Double value, Double valMin, Double valMax, Double step, DecimalFormat format) {
        // When a format is given, the column count passed on is 0.
        this(path, name, label, value, valMin, valMax, step, format, 0);
    }
    ///////////////////////////////////////////////////////////////////////////
    public TuiDouble(String path, String name, String label, Double value, Double valMin, Double valMax, Double step, int nbColumns) {
        this(path, name, label, value, valMin, valMax, step, null, nbColumns);
    }
    ///////////////////////////////////////////////////////////////////////////
    public TuiDouble(String path, String name, String label, Double value, Double valMin, Double valMax, Double step, DecimalFormat format, int nbColumns) {
        // The type code DOUBLE marks this as a double field in the tree.
        super(TuiComponent.DOUBLE, path, name, label, value, valMin, valMax, step, format, nbColumns);
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * create widget
     */
    public WidgetComponent buildWidget() {
        // Creates a new widget on each call and hands it this component.
        this.widgetComponent = new WidgetDouble(this);
        return widgetComponent;
    }
    ///////////////////////////////////////////////////////////////////////////
    /** public interface */
    //-------------------------------------------------------------------------
    // set value
    //-------------------------------------------------------------------------
    public void setDouble(Double value) {
        // A Double matches the Number overload of TuiEvent, so the value travels in n1 with field
        // number -1; setValue then stores it, evaluates constraints, refreshes widgets and
        // notifies listeners.
        this.setValue(new TuiEvent(-1, value));
    }
    //-------------------------------------------------------------------------
    // set range
    //-------------------------------------------------------------------------
    public void setMinRange(Double valMin) {
        this.valMin = valMin;
        // Changing a bound re-runs evaluateConstraints, so local and dependent rules see the new
        // range.
        evaluateConstraints();
    }
    //-------------------------------------------------------------------------
    // set range
    //-------------------------------------------------------------------------
    public void setMaxRange(Double valMax) {
        this.valMax = valMax;
        evaluateConstraints();
    }
    //-------------------------------------------------------------------------
    // get value
    //-------------------------------------------------------------------------
    public Double getDouble() {
        // Returns a new Double; a null value throws NullPointerException.
        return new Double(value.doubleValue());
    }
    //-------------------------------------------------------------------------
    // get range
    //-------------------------------------------------------------------------
    public Double getMinRange() {
        return new Double(valMin.doubleValue());
    }
    //-------------------------------------------------------------------------
    // get range
    //-------------------------------------------------------------------------
    public Double getMaxRange() {
        return new Double(valMax.doubleValue());
    }
    ///////////////////////////////////////////////////////////////////////////
    /** internal features */
    //-------------------------------------------------------------------------
    // set value
    //-------------------------------------------------------------------------
    public void _setValue(String sValue) {
        // Parses with Double.valueOf, which accepts surrounding whitespace; unparseable text
        // throws NumberFormatException before the value is touched.
        value = Double.valueOf(sValue);
    }
    //-------------------------------------------------------------------------
    // get value
    //-------------------------------------------------------------------------
    public String _getValue() {
        // Uses Double.toString, so 2 becomes 2.0 and 1e7 becomes 1.0E7; this is the string that
        // EQUALS copies and that compare receives.
        return Double.valueOf(value.doubleValue()).toString();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void addToParameterLine(ParametersLine parametersLine) {
        // Written under this component's name as a primitive double.
        parametersLine.addDouble(name, value.doubleValue());
    }
}
