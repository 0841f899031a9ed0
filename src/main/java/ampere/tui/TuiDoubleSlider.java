/*
 * Double-valued slider. buildWidget supplies a slider widget, and the other methods convert
 * between the Double held by TuiNumberSlider and the strings, events and parameter entries the
 * component tree uses. Unlike TuiDouble, its range setters only store the new bound.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetDoubleSlider;
import ampere.util.string.ParametersLine;

///////////////////////////////////////////////////////////////////////////////
/**
 * Slider component.
 *
 */
public class TuiDoubleSlider extends TuiNumberSlider {
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Create a component of Slider.
     * @param path component path.
     * @param name component name.
     * @param label component label.
     * @param value (initial) component value.
     * @param valMin min value.
     * @param valMax max value.
     * @param step value.
     * @param nbColumns number of columns.
     */
    public TuiDoubleSlider(String path, String name, String label, Double value, Double valMin, Double valMax, Double step, int nbColumns) {
        // Passes the type code SLIDER rather than DOUBLE and takes no DecimalFormat.
        super(TuiComponent.SLIDER, path, name, label, value, valMin, valMax, step, nbColumns);
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * create widget
     */
    public WidgetComponent buildWidget() {
        // Creates a new slider widget on each call.
        this.widgetComponent = new WidgetDoubleSlider(this);
        return widgetComponent;
    }
    ///////////////////////////////////////////////////////////////////////////
    /** public interface */
    //-------------------------------------------------------------------------
    // set value
    //-------------------------------------------------------------------------
    public void setDouble(Double value) {
        // The Double picks the Number overload of TuiEvent with field number -1; setValue then
        // stores the value, evaluates constraints, refreshes widgets and notifies listeners.
        this.setValue(new TuiEvent(-1, value));
    }
    //-------------------------------------------------------------------------
    // set range
    //-------------------------------------------------------------------------
    public void setMinRange(Double valMin) {
        // Only stores the bound; unlike TuiDouble.setMinRange, no constraint evaluation or widget
        // refresh follows.
        this.valMin = valMin;
    }
    //-------------------------------------------------------------------------
    // set range
    //-------------------------------------------------------------------------
    public void setMaxRange(Double valMax) {
        this.valMax = valMax;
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
        // Parses with Double.valueOf; bad text throws NumberFormatException before the value is
        // touched.
        value = Double.valueOf(sValue);
    }
    //-------------------------------------------------------------------------
    // get value
    //-------------------------------------------------------------------------
    public String _getValue() {
        // Canonical Double text such as 0.5 or 1.0E7, which EQUALS copies and compare receives.
        return Double.valueOf(value.doubleValue()).toString();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void addToParameterLine(ParametersLine parametersLine) {
        // Entry keyed by this component's name, holding the primitive double value.
        parametersLine.addDouble(name, value.doubleValue());
    }
}
