/*
 * Asks in one dialog for two doubles plus animation settings, and keeps the results. A main
 * page-axis panel holds a line-axis row with the d0 and d1 fields, a "Mode animation " check and
 * an animation component. A constraint of kind ENABLED_IF_SELECTED on the check is attached to the
 * d0 field and to the animation, not to d1. After show returns the constructor copies both values,
 * the check and each animation setting into public fields; the other constructors wrap primitives
 * and pass null for what they omit.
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

public class D2_anim {

  /**
   * Starts at 0 and is overwritten with the mode argument as the constructor's first step.
   */
  int mode = 0;

  /**
   * Public, and also returned by getX and getY.
   */
  public double d0;

  public double d1;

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

  TuiAnimation animation;

  /**
   * Boxed bounds and step go to TuiDouble unchanged, null included; the animation arguments go
   * straight to TuiAnimation.
   */
  public D2_anim(Frame frame, int mode, String dialogTitle, String data_container,
      String d0PanelTitle, Double _d0, String d1PanelTitle, Double _d1, Double _d0Min,
      Double _d0Max, Double _d1Min, Double _d1Max, Double _d0Step,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    this.mode = mode;
    TuiDialog dialog = new TuiDialog(frame, true, dialogTitle, "ok", "cancel");
    TuiPanel mainPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
        "mainPanel", "mainPanel", data_container);
    // The row and the main panel both receive data_container as their fourth argument.
    TuiPanel data_panel0 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
        "panel0", "panel0", data_container);
    mainPanel.addComponent(data_panel0);
    TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0PanelTitle, _d0,

    _d0Min, _d0Max, _d0Step, 10);
    data_panel0.addComponent(tui_d0);
    // d1 has its own bounds but reuses _d0Step; the full constructor takes no separate step for
    // it.
    TuiDouble tui_d1 = new TuiDouble("d1", "d1", d1PanelTitle, _d1,

    _d1Min, _d1Max, _d0Step, 10);
    data_panel0.addComponent(tui_d1);

    TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled",
        "Mode animation ", new Boolean(_animRequired));
    mainPanel.addComponent(tui_anim);

    TuiConstraint c1 = new TuiConstraint("c1", TuiConstraint.ENABLED_IF_SELECTED,
        tui_anim);
    // Only the d0 field and the animation carry the constraint, and the d0 field starts enabled
    // only if _animRequired is true, the check's starting value.
    tui_d0.addConstraint(c1);
    tui_d0.setEnabled(_animRequired);

    this.animation = new TuiAnimation("anim", "anim", null, _time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);

    this.animation.setEnabled(_animRequired);
    this.animation.addConstraint(c1);
    mainPanel.addComponent(this.animation);

    // Reads below follow show and capture the controls at that moment.
    dialog.show(mainPanel);
    this.d0 = tui_d0.getDouble();
    this.d1 = tui_d1.getDouble();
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

  public D2_anim(Frame frame, int mode, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // No bounds or step: all five boxed slots are null.
    this(frame, mode, dialogTitle, data_container, d0PanelTitle, new Double(
        _d0), d1PanelTitle, new Double(_d1), null, null, null, null, null,
        _animRequired, _time, _multiTimes, _nbTimes, _cursors, _cursorRange,
        _animators, _animatorRange);
  }

  public D2_anim(Frame frame, int mode, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      double _d0Step, boolean _animRequired, double _time, boolean _multiTimes,
      int _nbTimes, String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // Step only: the four bound slots are null, the step wrapped.
    this(frame, mode, dialogTitle, data_container, d0PanelTitle, new Double(
        _d0), d1PanelTitle, new Double(_d1), null, null, null, null, new Double(
        _d0Step), _animRequired, _time, _multiTimes, _nbTimes, _cursors,
        _cursorRange, _animators, _animatorRange);
  }

  public D2_anim(Frame frame, int mode, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, String d1PanelTitle, double _d1,
      double _d0Min, double _d0Max, boolean _animRequired, double _time,
      boolean _multiTimes, int _nbTimes, String[] _cursors, double[] _cursorRange,
      String[] _animators, double[] _animatorRange) throws TuiException {
    // One pair of bounds serves both values: _d0Min and _d0Max fill d0's and d1's slots, with step
    // null, so min 0 and max 10 give both fields 0 and 10 as bounds.
    this(frame, mode, dialogTitle, data_container, d0PanelTitle, new Double(
        _d0), d1PanelTitle, new Double(_d1), new Double(_d0Min), new Double(
        _d0Max), new Double(_d0Min), new Double(_d0Max), null, _animRequired,
        _time, _multiTimes, _nbTimes, _cursors, _cursorRange, _animators,
        _animatorRange);
  }

  public double getX() {
    return this.d0;
  }

  public double getY() {
    return this.d1;
  }
} // class D2_anim
