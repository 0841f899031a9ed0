/*
 * Asks in one dialog for a double plus animation settings, and keeps what the user left. A
 * page-axis panel holds the double field, a "Mode animation " check and an animation component; a
 * constraint of kind ENABLED_IF_SELECTED built on the check is attached to the animation component
 * only. Once show returns, the constructor copies the double, the check and each animation setting
 * into fields. The first constructor does all the work; the others wrap primitives and pass null
 * for omitted bounds or step.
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

public class D1_anim {

  /**
   * Entered value, returned by getX.
   */
  double d0;

  /**
   * State of the check when show returned.
   */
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
   * Component whose settings are copied into the public fields above.
   */
  TuiAnimation animation;

  /**
   * Boxed min, max and step are handed to TuiDouble unchanged, null included; the animation
   * arguments go straight to TuiAnimation.
   */
  public D1_anim(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, Double _d0, Double _d0Min, Double _d0Max, Double _d0Step,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    TuiDialog dialog = new TuiDialog(frame, true, dialogTitle, "ok", "cancel");
    // The one container passed to show, so the dialog displays the double, the check and the
    // animation together.
    TuiPanel data_panel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
        "panel0", "panel0", data_container);
    TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0PanelTitle, _d0, _d0Min, _d0Max,
        _d0Step, 10);
    data_panel.addComponent(tui_d0);

    TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled",
        "Mode animation ", new Boolean(_animRequired));
    data_panel.addComponent(tui_anim);

    // Built on the check and added only to the animation component; the double field does not
    // carry it.
    TuiConstraint c1 = new TuiConstraint("c1", TuiConstraint.ENABLED_IF_SELECTED,
        tui_anim);

    this.animation = new TuiAnimation("anim", "anim", null, _time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);

    // The animation's starting enabled state is set by hand to _animRequired, the same value the
    // check starts with, so the two agree before the user touches the check.
    this.animation.setEnabled(_animRequired);
    this.animation.addConstraint(c1);
    data_panel.addComponent(this.animation);

    // Every read below follows show and captures the controls' state at that moment.
    dialog.show(data_panel);
    this.d0 = tui_d0.getDouble();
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

  public D1_anim(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, boolean _animRequired, double _time,
      boolean _multiTimes, int _nbTimes, String[] _cursors, double[] _cursorRange,
      String[] _animators, double[] _animatorRange) throws TuiException {
    // Value only: min, max and step go as null.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        null, null, null, _animRequired, _time, _multiTimes, _nbTimes, _cursors,
        _cursorRange, _animators, _animatorRange);
  }

  public D1_anim(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Step, boolean _animRequired,
      double _time, boolean _multiTimes, int _nbTimes, String[] _cursors,
      double[] _cursorRange, String[] _animators, double[] _animatorRange)
      throws TuiException {
    // Step without bounds.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        null, null, new Double(_d0Step), _animRequired, _time, _multiTimes,
        _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);
  }

  public D1_anim(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Min, double _d0Max,
      boolean _animRequired, double _time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // Bounds without step.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        new Double(_d0Min), new Double(_d0Max), null, _animRequired, _time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);
  }

  public D1_anim(Frame frame, String dialogTitle, String data_container,
      String d0PanelTitle, double _d0, double _d0Min, double _d0Max,
      double _d0Step, boolean _animRequired, double _time, boolean _multiTimes,
      int _nbTimes, String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    // Every value given, each wrapped.
    this(frame, dialogTitle, data_container, d0PanelTitle, new Double(_d0),
        new Double(_d0Min), new Double(_d0Max), new Double(_d0Step),
        _animRequired, _time, _multiTimes, _nbTimes, _cursors, _cursorRange,
        _animators, _animatorRange);
  }

  public double getX() {
    return this.d0;
  }
} // class D1_anim
