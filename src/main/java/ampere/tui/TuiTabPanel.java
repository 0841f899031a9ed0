/*
 * Tab container whose value is the selected tab index, starting at 0; it builds a WidgetTabPanel
 * and writes the index to parameter lines as an int.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetTabPanel;
import ampere.util.string.ParametersLine;

public class TuiTabPanel extends TuiComponent {
  public String label;
	public int selectedIndex = 0;

  public TuiTabPanel(String posId,String name,String label) {
  	super(TAB_PANEL,posId,name);
    this.label = label;}
      
  public WidgetComponent buildWidget() {
    widgetComponent = new WidgetTabPanel(this);
    return (widgetComponent);}

  public void setSelectedPanel(int index) {
    setValue(new TuiEvent(-1,index));}
  
  public void _setValue(TuiEvent tuiEvent) {
    selectedIndex = tuiEvent.i1;}
    
  /**
   * Parses with Integer.valueOf and unboxes the result; nothing here keeps the index within the
   * number of tabs.
   */
  public void _setValue(String sValue) {
    selectedIndex = Integer.valueOf(sValue);}
    
  public String _getValue() { return String.valueOf(selectedIndex);}
    
  /**
   * Orders like the numeric components: with index 2, "1" gives -1, "3" gives 1 and "x" gives -2.
   */
  public int compare(String sValue) {
  	int iValue;
  	try {
  	  iValue = Integer.valueOf(sValue).intValue();
  	  if (iValue < selectedIndex) return -1;
  	  else if (iValue != selectedIndex) return 1;
  	  else return 0;}
  	catch (Exception e) {return -2;}}
    
  public void evaluateLocalConstraints() {}
  
  public void addToParameterLine(ParametersLine parameterLine) {
    parameterLine.addInt(name,selectedIndex);}
}
