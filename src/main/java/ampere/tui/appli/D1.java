/*
 * Asks for one double in a dialog and keeps the entered value for getX. The first constructor
 * takes boxed bounds and step and does the work; every other overload wraps its primitives and
 * passes null for whatever it omits, so all paths end in the same dialog.
 */
package ampere.tui.appli;

import ampere.tui.TuiDouble;
import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class D1 {

  /**
   * Set once, from the field after show returns.
   */
  double d0;

  public D1(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, Double _d0, Double _d0Min, Double _d0Max, Double _d0Step)
      throws TuiException {
    TuiDialog dialog = new TuiDialog(frame, true, dialogTitle, "ok", "cancel");
    TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0PanelTitle, _d0, _d0Min, _d0Max,
        _d0Step, 10);
    dialog.show(tui_d0);

    this.d0 = tui_d0.getDouble();

  }

  public D1(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0) throws TuiException {
    // Value only: min, max and step all go as null.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        null, null, null);
  }

  public D1(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Step) throws TuiException {
    // Step without bounds: min and max go as null.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        null, null, new Double(_d0Step));
  }

  public D1(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Min, double _d0Max,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // Bounds without step: step goes as null.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        new Double(_d0Min), new Double(_d0Max), null);
  }

  public D1(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Min, double _d0Max,
      double _d0Step) throws TuiException {
    // All four values given, each wrapped.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        new Double(_d0Min), new Double(_d0Max), new Double(_d0Step));
  }

  public double getX() {
    return this.d0;
  }
}
