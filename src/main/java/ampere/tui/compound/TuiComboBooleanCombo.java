/*
 * Stacks a combo box, a checkbox and a second combo box in a vertical panel, from top to bottom in
 * the order they are added. The panel registers no listeners. Callers get the current choices
 * through the getters, which return the boxed values straight from the child widgets.
 */
package ampere.tui.compound;

import ampere.tui.TuiBoolean;
import ampere.tui.TuiCombo;
import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;

public class TuiComboBooleanCombo extends TuiPanel {

  TuiCombo tuiCombo1, tuiCombo2;
  TuiBoolean tuiBoolean;

  public TuiComboBooleanCombo(String path, String name, String paneLabel,
                              String cLabel1,
                              String[] items,
                              Integer value1,
                              String bLabel,
                              Boolean b1,
                              String cLabel2,
                              String[] items2,
                              Integer value2
                              ) throws TuiException {
    super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, paneLabel);
    // The child ids are fixed as c1, b1 and c2, whatever path and name the panel itself receives.
    tuiCombo1 = new TuiCombo("c1", "c1", cLabel1, items, value1);
    tuiBoolean = new TuiBoolean("b1", "b1", bLabel, b1);
    tuiCombo2 = new TuiCombo("c2", "c2", cLabel2, items2, value2);
    addComponent(tuiCombo1);
    addComponent(tuiBoolean);
    addComponent(tuiCombo2);
  }

  public Integer getIndex1(){
    return tuiCombo1.getIndex();
  }

  public Integer getIndex2(){
    return tuiCombo2.getIndex();
  }

  public Boolean getBoolean(){
    return tuiBoolean.getBoolean();
  }
}
