/*
 * Holds an on/off parameter shown as a push button or checkbox, with an optional icon. It is
 * registered under the BOOLEAN type and stores its state in the inherited selected field.
 * setBoolean goes through setValue with a TuiEvent, and compare and addToParameterLine read that
 * state, exactly as in the plain boolean component.
 */
package ampere.tui;

import ampere.tui.widget.WidgetButton;
import ampere.tui.widget.WidgetComponent;
import ampere.util.string.ParametersLine;

import javax.swing.ImageIcon;

/**
 * Tui Component for Tui PushButton objet or checkBox objet
 */
public class TuiButton extends TuiComponent
{
    public String label; // titre sous le bouton
    public ImageIcon icon;

    public TuiButton(String path, String name, String label, ImageIcon icon, Boolean value)
    {
        super(TuiComponent.BOOLEAN, path, name);
        this.label=label;
        this.icon=icon;
        this.selected=value;
    }
    /**
     * Builds the button with no icon.
     */
    public TuiButton(String path, String name, String label, Boolean value)
    {
        super(TuiComponent.BOOLEAN, path, name);
        this.label=label;
        this.icon=null;
        this.selected=value;
    }
    public WidgetComponent buildWidget()
    {
        widgetComponent=new WidgetButton(this);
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
     * Any text other than "true", in any letter case, sets the state to false.
     */
    public void _setValue(String sValue) { this.selected=Boolean.valueOf(sValue); }
    public String _getValue() { return Boolean.toString(selected); }
    public void evaluateLocalConstraints(){}

    public int compare(String sValue)
    {
        try
        {
            // Unparsable text cannot throw here because valueOf maps it to false, so a mismatch
            // returns 1; for example, with selected false, "false" gives 0.
            boolean bValue = Boolean.valueOf(sValue);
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
