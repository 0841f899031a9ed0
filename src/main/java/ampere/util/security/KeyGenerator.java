/*
 * Shows a dialog that produces licence passwords. Five boolean toggles pick a duration kind:
 * permanent, years, months, days or minutes. Each kind except permanent has an integer field for
 * the amount. The compute button writes the resulting password into a text field. The dialog
 * reports each event to process, which keeps the toggles mutually exclusive. generateKey adds the
 * chosen duration to the current time and passes both instants to KeyController.getPassword, whose
 * output KeyController.tryPassword accepts on the same day.
 */
package ampere.util.security;

import ampere.tui.TuiBoolean;
import ampere.tui.TuiButton;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiInteger;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiText;
import ampere.tui.compound.TuiDialog;

import java.awt.EventQueue;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;

public class KeyGenerator implements TuiComponentListener {
  /**
   * One toggle per duration kind, in grid row order. integer2..integer5 hold the amounts for
   * toggles 2..5.
   */
  TuiBoolean button1;
  TuiBoolean button2;
  TuiBoolean button3;
  TuiBoolean button4;
  TuiBoolean button5;
  TuiLabel label1;
  TuiLabel label2;
  TuiLabel label3;
  TuiLabel label4;
  TuiLabel label5;
  TuiInteger integer2;
  TuiInteger integer3;
  TuiInteger integer4;
  TuiInteger integer5;
  TuiButton button;
  TuiText text;

  /**
   * panel1 stacks panel2 above panel3. panel2 is a grid with one row per duration kind: toggle,
   * then label, then integer field. panel3 holds the compute button and the output text. A
   * TuiException while building is swallowed, and if it happens before the last step the dialog is
   * never shown.
   */
  public KeyGenerator() {
    try {
      TuiDialog tuiDialog =
        new TuiDialog(null, false, "Generateur de cl\u00e9s", "ok", "cancel");
      TuiPanel tuiPanel1 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
                                            "panel1",
                                            "panel1",
                                            "");
      TuiPanel tuiPanel2 =
        new TuiPanel(TuiComponent.GRID_BAG_PANEL, "panel2", "panel2", "");
      tuiPanel1.addComponent(tuiPanel2);
      TuiPanel tuiPanel3 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
                                            "panel3",
                                            "panel3",
                                            "");
      tuiPanel1.addComponent(tuiPanel3);

      button1 = new TuiBoolean("b1", "b1", "", false);
      button1.setGridBagConstraints(0, 0, 1, 1, 0, 0, 0);
      button1.addTuiComponentListener(this);
      tuiPanel2.addComponent(button1);

      label1 = new TuiLabel("l1", "l1", "   Permanent");
      label1.setGridBagConstraints(1, 0, 1, 1, 0, 0, 0);
      label1.setAlignmentX(JLabel.LEFT_ALIGNMENT);
      tuiPanel2.addComponent(label1);

      button2 = new TuiBoolean("b2", "b2", "", false);
      button2.setGridBagConstraints(0, 1, 1, 1, 0, 0, 0);
      button2.addTuiComponentListener(this);
      tuiPanel2.addComponent(button2);
      label2 = new TuiLabel("l2", "l2", "   Ann\u00e9es");
      label2.setGridBagConstraints(1, 1, 1, 1, 0, 0, 0);
      label2.setAlignmentX(JLabel.LEFT_ALIGNMENT);
      tuiPanel2.addComponent(label2);
      integer2 = new TuiInteger("i2",
                                "i2",
                                "",
                                new Integer(1),
                                new Integer(0),
                                new Integer(5),
                                new Integer(1),
                                2);
      integer2.setGridBagConstraints(2, 1, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(integer2);

      button3 = new TuiBoolean("b3", "b3", "", false);
      button3.setGridBagConstraints(0, 2, 1, 1, 0, 0, 0);
      button3.addTuiComponentListener(this);
      tuiPanel2.addComponent(button3);
      label3 = new TuiLabel("l3", "l3", "   Mois");
      label3.setAlignmentX(JLabel.LEFT_ALIGNMENT);
      label3.setGridBagConstraints(1, 2, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(label3);
      integer3 = new TuiInteger("i3",
                                "i3",
                                "",
                                new Integer(1),
                                new Integer(0),
                                new Integer(12),
                                new Integer(1),
                                2);
      integer3.setGridBagConstraints(2, 2, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(integer3);

      // Days is the only toggle selected at start, so a key can be computed without touching any
      // toggle.
      button4 = new TuiBoolean("b4", "b4", "", true);
      button4.setGridBagConstraints(0, 3, 1, 1, 0, 0, 0);
      button4.addTuiComponentListener(this);
      tuiPanel2.addComponent(button4);
      label4 = new TuiLabel("l4", "l4", "   Jours");
      label4.setAlignmentX(JLabel.LEFT_ALIGNMENT);
      label4.setGridBagConstraints(1, 3, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(label4);
      integer4 = new TuiInteger("i4",
                                "i4",
                                "",
                                new Integer(1),
                                new Integer(0),
                                new Integer(31),
                                new Integer(1),
                                2);
      integer4.setGridBagConstraints(2, 3, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(integer4);

      button5 = new TuiBoolean("b5", "b5", "", false);
      button5.setGridBagConstraints(0, 4, 1, 1, 0, 0, 0);
      button5.addTuiComponentListener(this);
      tuiPanel2.addComponent(button5);
      label5 = new TuiLabel("l5", "l5", "   Minutes");
      label5.setAlignmentX(JLabel.LEFT_ALIGNMENT);
      label5.setGridBagConstraints(1, 4, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(label5);
      integer5 = new TuiInteger("i5",
                                "i5",
                                "",
                                new Integer(1),
                                new Integer(0),
                                new Integer(60),
                                new Integer(1),
                                2);
      integer5.setGridBagConstraints(2, 4, 1, 1, 0, 0, 0);
      tuiPanel2.addComponent(integer5);

      // The compute button and all five toggles register this object, so each of their events
      // reaches process.
      button = new TuiButton("bt1", "bt1", "compute", null, false);
      button.addTuiComponentListener(this);
      tuiPanel3.addComponent(button);
      text = new TuiText("t1", "t2", "", "", 25);
      tuiPanel3.addComponent(text);

      tuiDialog.show(tuiPanel1);
    } catch (TuiException ex) {}
  }

  /**
   * Selecting a toggle clears the other four and enables only its own integer field. Deselecting a
   * toggle only disables its field, leaving no toggle selected. generateKey then falls back to the
   * five-year term. Events from any other source are ignored.
   */
  public void process(TuiComponent source, TuiEvent tuiEvent) {
    // Permanent has no integer field of its own, so all four fields are disabled.
    if (source == (TuiComponent) button1) {
      if (((TuiBoolean) source).isSelected()) {
        integer2.setEnabled(false);
        integer3.setEnabled(false);
        integer4.setEnabled(false);
        integer5.setEnabled(false);
        button2.setSelected(false);
        button3.setSelected(false);
        button4.setSelected(false);
        button5.setSelected(false);
      }
    }
    else if (source == (TuiComponent) button2) {
      if (((TuiBoolean) source).isSelected()) {
        integer2.setEnabled(true);
        integer3.setEnabled(false);
        integer4.setEnabled(false);
        integer5.setEnabled(false);
        button1.setSelected(false);
        button3.setSelected(false);
        button4.setSelected(false);
        button5.setSelected(false);
      }
      else {
        integer2.setEnabled(false);
      }
    }
    else if (source == (TuiComponent) button3) {
      if (((TuiBoolean) source).isSelected()) {
        integer2.setEnabled(false);
        integer3.setEnabled(true);
        integer4.setEnabled(false);
        integer5.setEnabled(false);
        button1.setSelected(false);
        button2.setSelected(false);
        button4.setSelected(false);
        button5.setSelected(false);
      }
      else {
        integer3.setEnabled(false);
      }
    }
    else if (source == (TuiComponent) button4) {
      if (((TuiBoolean) source).isSelected()) {
        integer2.setEnabled(false);
        integer3.setEnabled(false);
        integer4.setEnabled(true);
        integer5.setEnabled(false);
        button1.setSelected(false);
        button2.setSelected(false);
        button3.setSelected(false);
        button5.setSelected(false);
      }
      else {
        integer4.setEnabled(false);
      }
    }
    else if (source == (TuiComponent) button5) {
      if (((TuiBoolean) source).isSelected()) {
        integer2.setEnabled(false);
        integer3.setEnabled(false);
        integer4.setEnabled(false);
        integer5.setEnabled(true);
        button1.setSelected(false);
        button2.setSelected(false);
        button3.setSelected(false);
        button4.setSelected(false);
      }
      else {
        integer5.setEnabled(false);
      }
    }
    else if (source == (TuiComponent) button) {
      // The key is recomputed from the current time on each press.
      String key = generateKey();
      text.setString(key);
    }
  }

  /**
   * The first selected toggle in the order b1..b5 decides the kind. If none is selected, type and
   * time stay 0, which gives the five-year term.
   */
  private String generateKey() {
    KeyController licence = new KeyController();
    int type = 0; // 0: five years, 1: years, 2: months, 3: days, 4: minutes
    int time = 0;
    if (button1.isSelected()) {
      type = 0;
    }
    else if (button2.isSelected()) {
      type = 1;
      time = integer2.getInt();
    }
    else if (button3.isSelected()) {
      type = 2;
      time = integer3.getInt();
    }
    else if (button4.isSelected()) {
      type = 3;
      time = integer4.getInt();
    }
    else if (button5.isSelected()) {
      type = 4;
      time = integer5.getInt();
    }

    // This one instant is both the start of the duration and the creation time put into the key.
    // KeyController accepts the key only on that same calendar day.
    Date currentDate = new Date();

    Calendar licenceCalendar = Calendar.getInstance();
    licenceCalendar.setTime(currentDate);

    // Example: on day 10 of a year, choosing days with 3 entered gives an expiry on day 13 at the
    // same time of day. Calendar.add carries over month and year boundaries.
    if (type == 0) {
      licenceCalendar.add(Calendar.YEAR, 5);
    }
    else if (type == 1) {
      licenceCalendar.add(Calendar.YEAR, time);
    }
    else if (type == 2) {
      licenceCalendar.add(Calendar.MONTH, time);
    }
    else if (type == 3) {
      licenceCalendar.add(Calendar.DAY_OF_YEAR, time);
    }
    else if (type == 4) {
      licenceCalendar.add(Calendar.MINUTE, time);
    }
    Date licenceDate = licenceCalendar.getTime();
    String key = licence.getPassword(currentDate, licenceDate);
    return key;
  }

  /**
   * Builds and shows the dialog on the AWT event thread.
   */
  public static void main(String[] args) {
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        new KeyGenerator();
      }
    });
  }

}
