/*
 * Builds a vertical panel with a text field for a colour name above a grid. The grid's first
 * column holds the labels red, green and blue, and its second column holds one float field for
 * each, with each field bounded from 0 to 1. The panel listens to all four widgets, and process
 * copies their current values into the public fields name, r, g and b, so callers read those
 * fields rather than the widgets. The constructor runs process once after every widget exists, so
 * the fields hold the starting values before any event arrives.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

public class TuiColorRGB extends TuiPanel implements TuiComponentListener {

  public String name;
  /**
   * These are read from the widgets at the end of the constructor and again on every change.
   */
  public float r, g, b;

  TuiString tuiString;
  TuiFloat tuiFloat1, tuiFloat2, tuiFloat3;

  /**
   * The name argument only sets the starting text of the string field, and the panel itself always
   * gets the id and name panel1. The r, g and b parameters shadow the fields until process assigns
   * them.
   */
  public TuiColorRGB(String label, String name,
                     float r, float g, float b) throws TuiException {
    super(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", label);
    tuiString = new TuiString("s1", "string1", "name", name, 20);
    this.addComponent(tuiString);
    TuiPanel tuiPanel2 = new TuiPanel(TuiComponent.GRID_BAG_PANEL, "panel2",
                                      "panel2", "");
    this.addComponent(tuiPanel2);
    TuiLabel tuiLabel1 = new TuiLabel("l1", "l1", "red");
    tuiLabel1.setGridBagConstraints(0, 0, 1, 1, 1f, 1f, TuiComponent.BOTH);
    TuiLabel tuiLabel2 = new TuiLabel("l2", "l2", "green");
    tuiLabel2.setGridBagConstraints(0, 1, 1, 1, 1f, 1f, TuiComponent.BOTH);
    TuiLabel tuiLabel3 = new TuiLabel("l3", "l3", "blue");
    tuiLabel3.setGridBagConstraints(0, 2, 1, 1, 1f, 1f, TuiComponent.BOTH);
    tuiFloat1 = new TuiFloat("f1", "f1", "", new Float(r), new
        Float(0.), new Float(1f), null, 10);
    tuiFloat1.setGridBagConstraints(1, 0, 1, 1, 1f, 1f, TuiComponent.BOTH);
    tuiFloat2 = new TuiFloat("f2", "f2", "", new Float(g), new
        Float(0.), new Float(1f), null, 10);
    tuiFloat2.setGridBagConstraints(1, 1, 1, 1, 1f, 1f, TuiComponent.BOTH);
    tuiFloat3 = new TuiFloat("f3", "f3", "", new Float(b), new
        Float(0.), new Float(1f), null, 10);
    tuiFloat3.setGridBagConstraints(1, 2, 1, 1, 1f, 1f, TuiComponent.BOTH);
    tuiPanel2.addComponent(tuiLabel1);
    tuiPanel2.addComponent(tuiLabel2);
    tuiPanel2.addComponent(tuiLabel3);
    tuiPanel2.addComponent(tuiFloat1);
    tuiPanel2.addComponent(tuiFloat2);
    tuiPanel2.addComponent(tuiFloat3);
    tuiString.addTuiComponentListener(this);
    tuiFloat1.addTuiComponentListener(this);
    tuiFloat2.addTuiComponentListener(this);
    tuiFloat3.addTuiComponentListener(this);
    // Read Data
    process(this, null);
  }

  public void process(TuiComponent source, TuiEvent tuiEvent) {
    this.name = tuiString.getValue();
    this.r = tuiFloat1.getFloat();
    this.g = tuiFloat2.getFloat();
    this.b = tuiFloat3.getFloat();
  }

}
