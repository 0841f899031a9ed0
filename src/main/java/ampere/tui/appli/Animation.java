/*
 * Shows a dialog holding one animation-settings component and, once the dialog's show call
 * returns, copies each setting the component reports into public fields, so callers read plain
 * values and never touch the component. All the work happens in the constructor: it builds the
 * dialog, builds the component from the given time, repetition count, cursor and animator names
 * and ranges, shows it, then copies.
 */
package ampere.tui.appli;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class Animation {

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

  public int mode;

  TuiAnimation animation;

  public Animation(Frame frame, boolean modal, String dialogTitle,
      String _animationTitle, double time, boolean _multiTimes, int _nbTimes,
      String[] _cursors, double[] _cursorRange, String[] _animators,
      double[] _animatorRange) throws TuiException {
    TuiDialog tuiDialog = new TuiDialog(frame, true, dialogTitle, "ok",
        "cancel");
    this.animation = new TuiAnimation("anim", "anim", null, time,
        _multiTimes, _nbTimes, _cursors, _cursorRange, _animators, _animatorRange);

    // The copies below must follow show, since each one captures the component's state at the
    // moment show returns; the modal field is read from the component, not taken from the modal
    // argument.
    tuiDialog.show(this.animation);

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
    this.mode = this.animation.getMode();
  }
} // class Animation
