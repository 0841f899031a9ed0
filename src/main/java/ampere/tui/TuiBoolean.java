/*
 * Holds a single on/off parameter in the inherited selected field. setBoolean routes a new state
 * through setValue as a TuiEvent, while the two _setValue hooks apply either that event or a
 * string. compare and addToParameterLine read the stored state.
 */
package ampere.tui;

import ampere.tui.widget.WidgetBoolean;
import ampere.tui.widget.WidgetComponent;
import ampere.util.string.ParametersLine;

public class TuiBoolean extends TuiComponent
{
    public String label; // titre sous le bouton

    public TuiBoolean(String path, String name, String label, Boolean value)
    {
        super(TuiComponent.BOOLEAN, path, name);
        this.label=label;
        this.selected=value;
    }
    public WidgetComponent buildWidget()
    {
        widgetComponent=new WidgetBoolean(this);
        return widgetComponent;
    }
    public void setBoolean(boolean value)
    {
        setValue(new TuiEvent(-1,value));
    }
    public Boolean getBoolean()
    {
        return selected;
    }
    public void _setValue(TuiEvent tuiEvent) { _setSelected(tuiEvent.b); }
    /**
     * Boolean.valueOf gives true only for "true" in any letter case; any other text, including
     * null, stores false.
     */
    public void _setValue(String sValue) { this.selected=Boolean.valueOf(sValue); }
    public String _getValue() { return Boolean.toString(selected); }
    public void evaluateLocalConstraints(){}

    public int compare(String sValue)
    {
        try
        {
            boolean bValue = Boolean.valueOf(sValue);
            // Returns 0 on a match and 1 otherwise: with selected true, "TRUE" gives 0 and "yes"
            // gives 1.
            if(bValue != this.selected) return 1;
            else return 0;
        }
        catch(Exception exception)
        {
            return 1;
        }
    }
    public void addToParameterLine(ParametersLine parametersLine)
    {
        parametersLine.addBoolean(name, selected);
    }

}
