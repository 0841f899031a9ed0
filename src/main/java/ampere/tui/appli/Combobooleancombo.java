/*
 * Shows a dialog around one compound control made of a first combo box, a boolean and a second
 * combo box, then keeps the two selected indices and the boolean once show returns.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.compound.TuiComboBooleanCombo;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class Combobooleancombo {

  /**
   * Selected indices of the first and second combo box, read from the control after show returns.
   */
  public int c1, c2;

  public boolean b0;

  public Combobooleancombo(Frame frame, boolean modal, String dialogTitle,
      String combo1_container, String combobox1Title, String[] combobox1Items,
      Integer combobox1Selected, String booleanTitle, Boolean booleanSelected,
      String combobox2Title, String[] combobox2Items, Integer combobox2Selected)
      throws TuiException {
    TuiDialog dialog = new TuiDialog(frame, modal, dialogTitle, "ok", "cancel");
    TuiComboBooleanCombo combo_box0 = new TuiComboBooleanCombo("c0", "c0",

    combo1_container, combobox1Title, combobox1Items, combobox1Selected, booleanTitle,
        booleanSelected, combobox2Title, combobox2Items, combobox2Selected);

    dialog.show(combo_box0);

    this.c1 = combo_box0.getIndex1();
    this.c2 = combo_box0.getIndex2();
    this.b0 = combo_box0.getBoolean();
  }
} // class Combobooleancombo
