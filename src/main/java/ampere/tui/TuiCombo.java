/*
 * Holds a choice list as item labels plus the index of the selected item. setIndex routes a new
 * index through setValue as a TuiEvent, which the event hook reads back from i1. getItem and
 * addToParameterLine turn the index into its label.
 */
package ampere.tui;

import ampere.tui.widget.WidgetCombo;
import ampere.tui.widget.WidgetComponent;
import ampere.util.string.ParametersLine;

/**
 * Tui Component for Tui JCombobox objet
 */
public class TuiCombo extends TuiComponent
{
    public String cLabel; // titre
    public String[] items; // liste de choix
    public Integer value; // numero de l'element selectionne
    public TuiCombo(String path, String name,String cLabel, String[] items, Integer value)
    {
        super(TuiComponent.COMBO, path, name);
        this.cLabel=cLabel;
        this.items=items;
        this.value=value;
    }
    public WidgetComponent buildWidget()
    {
        widgetComponent=new WidgetCombo(this);
        return widgetComponent;
    }
    public void setIndex(Integer value)
    {
        // Unboxing throws if value is null.
        setValue(new TuiEvent(-1,value.intValue()));
    }
    public Integer getIndex()
    {
        return value;
    }
    public String getItem()
    {
        // Maps the index to its label, so items {"a","b"} with value 1 give "b"; a null or
        // out-of-range index throws.
        return items[value.intValue()];
    }
    /**
     * The string form of the value is the index in decimal, for example "1".
     */
    public void _setValue(String sValue) { value=Integer.valueOf(sValue); }
    public String _getValue() { return value.toString(); }
    public void _setValue(TuiEvent tuiEvent) { value=tuiEvent.i1; }
    public void evaluateLocalConstraints(){}
    public int compare(String value){return 0;};
    public void addToParameterLine(ParametersLine parametersLine)
    {
        // Writes the selected label, not the index, into the parameter line.
        parametersLine.addCombo(name, items[value]);
    }
}
