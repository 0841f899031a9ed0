/*
 * Asks in one dialog for two pairs of doubles plus animation settings. A root panel holds two
 * groups, panel1 with d0 and d1 and panel2 with d2 and d3, then a "Mode animation " check and an
 * animation component. The first pair shares the _d0 bounds and step, the second pair the _d3
 * ones. A constraint of kind ENABLED_IF_SELECTED on the check is attached to panel1 and to the
 * animation, not to panel2. After show returns every value and setting is copied into fields; the
 * other constructors wrap primitives and pass null for what they omit.
 */
package ampere.tui.appli;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiDouble;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class D2_D2_anim {

  /**
   * d0 to d3 are returned by getX1, getY1, getX2 and getY2 in that order.
   */
  double d0;

  double d1;

  double d2;

  double d3;

  public boolean animEnabled;

  public boolean immediatEnabled;

  public boolean cursorEnabled;

  public boolean animatorEnabled;

  public double time;

  public int nbTimes;

  public double animatorStart, animatorStop;

  public int animatorNbTimes;

  public double cursorStart, cursorStop;

  public int cursorNbTimes;

  public boolean modal;

  public String cursor;

  public String animator;

  /**
   * Component whose settings fill the public fields.
   */
  TuiAnimation animation;

  /**
   * Boxed extras come as step, min, max for the first pair, then step, min, max for the second, an
   * order the overloads must keep; null is passed on to TuiDouble unchanged.
   */
  public D2_D2_anim(Frame frame, String dialogTitle, String data_container1,
      String d0PanelTitle, Double _d0, String d1PanelTitle, Double _d1,
      String data_container2, String d2PanelTitle, Double _d2, String d3PanelTitle,
      Double _d3, Double _d0Step, Double _d0Min, Double _d0Max, Double _d3Step,
      Double _d3Min, Double _d3Max, boolean _animRequired, double _time,
      boolean _multiTimes, int _nbTimes, String[] _cursors, double[] _cursorRange,
      String[] _animators, double[] _animatorRange) throws TuiException {
    TuiDialog dialog = new TuiDialog(frame, true, dialogTitle, "ok", "cancel");
    // Root container given to show; its fourth argument is empty, unlike the two groups, which
    // take data_container1 and data_container2.
    TuiPanel panel0 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel0",
        "panel0", "");
    TuiPanel panel1 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1",
        "panel1", data_container1);
    panel0.addComponent(panel1);
    TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0PanelTitle, _d0, _d0Min, _d0Max,
        _d0Step, 10);
    panel1.addComponent(tui_d0);
    // d1 reuses d0's min, max and step, so the first group has one range: with min 0 and max 5
    // both fields receive 0 and 5 as bounds.
    TuiDouble tui_d1 = new TuiDouble("d1", "d1", d1PanelTitle, _d1, _d0Min, _d0Max,
        _d0Step, 10);
    panel1.addComponent(tui_d1);
    TuiPanel panel2 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel2",
        "panel2", data_container2);
    panel0.addComponent(panel2);
    // d2 takes the _d3 bounds and step, shared with d3.
    TuiDouble tui_d2 = new TuiDouble("d2", "d2", d2PanelTitle, _d2, _d3Min, _d3Max,
        _d3Step, 10);
    panel2.addComponent(tui_d2);
    TuiDouble tui_d3 = new TuiDouble("d3", "d3", d3PanelTitle, _d3, _d3Min, _d3Max,
        _d3Step, 10);
    panel2.addComponent(tui_d3);
    TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled",
        "Mode animation ", new Boolean(_animRequired));
    panel0.addComponent(tui_anim);
    TuiConstraint c1 = new TuiConstraint("c1", TuiConstraint.ENABLED_IF_SELECTED,
        tui_anim);
    // The same constraint goes on panel1 and on the animation below; panel1 also starts enabled
    // only if _animRequired is true, matching the check's starting value.
    panel1.addConstraint(c1);
    panel1.setEnabled(_animRequired);
    this.animation = new TuiAnimation("anim", "anim", null, _time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);

    this.animation.setEnabled(_animRequired);
    this.animation.addConstraint(c1);
    panel0.addComponent(this.animation);

    // Reads below follow show and capture the controls at that moment.
    dialog.show(panel0);
    this.d0 = tui_d0.getDouble();
    this.d1 = tui_d1.getDouble();
    this.d2 = tui_d2.getDouble();
    this.d3 = tui_d3.getDouble();
    this.animEnabled = tui_anim.getBoolean();
    this.immediatEnabled = this.animation.isModeImmediat();
    this.cursorEnabled = this.animation.isModeCursor();
    this.animatorEnabled = this.animation.isModeAnimator();
    this.time = this.animation.getTime();
    this.nbTimes = this.animation.getNbTimes();
    this.cursorStart = this.animation.getCursorStart();
    this.cursorStop = this.animation.getCursorStop();
    this.cursorNbTimes = this.animation.getCursorNbTimes();
    this.animatorStart = this.animation.getAnimatorStart();
    this.animatorStop = this.animation.getAnimatorStop();
    this.animatorNbTimes = this.animation.getAnimatorNbTimes();
    this.modal = this.animation.isModal();
    this.cursor = this.animation.getCursor();
    this.animator = this.animation.getAnimator();

  }

  public D2_D2_anim(Frame frame, String dialogTitle, String data_container1,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      String data_container2, String d2PanelTitle, double _d2, String d3PanelTitle,
      double _d3, boolean _animRequired, double _time, boolean _multiTimes,
      int _nbTimes, String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // No bounds or steps: all six boxed slots are null.
    this(frame, dialogTitle, data_container1, d0PanelTitle, new Double(_d0),
        d1PanelTitle, new Double(_d1), data_container2, d2PanelTitle,
        new Double(_d2), d3PanelTitle, new Double(_d3), null, null, null, null,
        null, null, _animRequired, _time, _multiTimes, _nbTimes, _cursors,
        _cursorRange, _animators, _animatorRange);
  }

  public D2_D2_anim(Frame frame, String dialogTitle, String data_container1,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      String data_container2, String d2PanelTitle, double _d2, String d3PanelTitle,
      double _d3, double _d0Step, double _d3Step, boolean _animRequired,
      double _time, boolean _multiTimes, int _nbTimes, String[] _cursors,
      double[] _cursorRange, String[] _animators, double[] _animatorRange)
      throws TuiException {
    // Steps only: the slots read d0 step, null, null, d3 step, null, null, following the
    // step-min-max order.
    this(frame, dialogTitle, data_container1, d0PanelTitle, new Double(_d0),
        d1PanelTitle, new Double(_d1), data_container2, d2PanelTitle,
        new Double(_d2), d3PanelTitle, new Double(_d3), new Double(
            _d0Step), null, null, new Double(_d3Step), null, null, _animRequired, _time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);
  }

  public D2_D2_anim(Frame frame, String dialogTitle, String data_container1,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      String data_container2, String d2PanelTitle, double _d2, String d3PanelTitle,
      double _d3, double _d0Min, double _d0Max, double _d3Min, double _d3Max,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // Bounds only: each step slot is null, each min and max wrapped.
    this(frame, dialogTitle, data_container1, d0PanelTitle, new Double(_d0),
        d1PanelTitle, new Double(_d1), data_container2, d2PanelTitle,
        new Double(_d2), d3PanelTitle, new Double(_d3), null, new Double(_d0Min),
        new Double(_d0Max), null, new Double(_d3Min), new Double(_d3Max),
        _animRequired, _time, _multiTimes, _nbTimes, _cursors, _cursorRange,
        _animators, _animatorRange);
  }

  /**
   * X1 and Y1 are the first group's pair, X2 and Y2 the second's.
   */
  public double getX1() {
    return this.d0;
  }

  public double getY1() {
    return this.d1;
  }

  public double getX2() {
    return this.d2;
  }

  public double getY2() {
    return this.d3;
  }

} // class D2_D2_anim
