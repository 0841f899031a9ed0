/*
 * Asks for two float values plus animation settings in a modal ok/cancel dialog and copies the
 * results into public fields. The main constructor builds a TuiFloat2_anim panel with separate
 * bounds for each value and shows it. Once show returns, it reads both floats and a snapshot of
 * the panel's TuiAnimation. The other constructors box their primitives and forward to it, with
 * null for anything they omit or with one range used for both values.
 */
package ampere.tui.appli;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiFloat2_anim;

import java.awt.Frame;

public class 
F2_anim
{
/**
 * Holds the panel; only the constructor reads from it.
 */
TuiFloat2_anim tuiFloat2;
public float f0;
public float f1;
public boolean animEnabled;
public boolean immediatEnabled;
public boolean cursorEnabled;
public boolean animatorEnabled;
public double time;
public int nbTimes;
public double animatorStart;
public double animatorStop;
public int animatorNbTimes;
public double cursorStart;
public double cursorStop;
public int cursorNbTimes;
public boolean modal;
public String cursor;
public String animator;


public
F2_anim(
	Frame frame, String tuiTitle,
	String panelLabel, 
	String Label1, Float value1,
	String Label2, Float value2, 
	Float min1, Float max1, 
	Float min2, Float max2, 
	Float pas,
	boolean b_anim, String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
TuiDialog tuiDialog;
tuiDialog = new TuiDialog(frame, true, tuiTitle, "ok", "cancel");
	// b_anim goes to the panel as is; the slider and animator arrays with their sl_rn and al_rn
	// values are passed through unchanged.
	tuiFloat2 = new TuiFloat2_anim(
		"f1", "f1", 
		panelLabel, 
		Label1, value1, 
		Label2, value2, 
		min1, max1, min2, max2, pas,
		b_anim, lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
        tuiDialog.show(tuiFloat2);
	this.f0 = tuiFloat2.getFloat1();
	this.f1 = tuiFloat2.getFloat2();
	// Local only: unlike F1_anim_always, this class keeps no reference to the animation, just the
	// copied values.
	TuiAnimation animation = tuiFloat2.getAnimation();
	// The enabled state comes from the panel itself, not from the animation object, unlike the
	// mode and range values below.
	this.animEnabled = tuiFloat2.isAnimEnabled();
	this.immediatEnabled = animation.isModeImmediat();
	this.cursorEnabled = animation.isModeCursor();
	this.animatorEnabled = animation.isModeAnimator();
	this.time = animation.getTime();
	this.nbTimes = animation.getNbTimes();
	this.cursorStart = animation.getCursorStart();
	this.cursorStop = animation.getCursorStop();
	this.cursorNbTimes = animation.getCursorNbTimes();
	this.animatorStart = animation.getAnimatorStart();
	this.animatorStop = animation.getAnimatorStop();
	this.animatorNbTimes = animation.getAnimatorNbTimes();
	this.modal = animation.isModal();
	this.cursor = animation.getCursor();
	this.animator = animation.getAnimator();
}//F2_anim

public
F2_anim(
	Frame frame, String tuiTitle,
	String panelLabel, 
	String Label1, float value1,
	String Label2, float value2,
	boolean b_anim, String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	// No bounds and no step: all five Float slots are null.
	this(frame, tuiTitle, panelLabel,
		Label1, new Float(value1),
		Label2, new Float(value2),
		null, null, null, null, null,
		b_anim, lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn,	animators, al_rn);
}//F2_anim

public
F2_anim(
	Frame frame, String tuiTitle,
	String panelLabel, 
	String Label1, float value1,
	String Label2, float value2,
	double pas,
	boolean b_anim, String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	// Step only: pas is narrowed from double to Float, and the bounds stay null.
	this(frame, tuiTitle, panelLabel, 
		Label1, new Float(value1),
		Label2, new Float(value2),
		null, null, null, null, new Float(pas),
		b_anim, lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
}//F2_anim


public
F2_anim(
	Frame frame, String tuiTitle,
	String panelLabel, 
	String Label1, float value1,
	String Label2, float value2,
	float min, float max,
	boolean b_anim, String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	// min and max are used for both values; for example, min 0 and max 10 give each of the two a
	// range of 0 to 10, with no step.
	this(frame, tuiTitle, panelLabel, 
		Label1, new Float(value1),
		Label2, new Float(value2),
		new Float(min), new Float(max), 
		new Float(min), new Float(max), null,
		b_anim, lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn
	);
}//F2_anim


public
F2_anim(
	Frame frame, String tuiTitle,
	String panelLabel, 
	String Label1, float value1,
	String Label2, float value2,
	float min, float max, float pas,
	boolean b_anim, String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	// Same shared range as above, plus a step.
	this(frame, tuiTitle, panelLabel, 
		Label1, new Float(value1), 
		Label2, new Float(value2),
		new Float(min), new Float(max), 
		new Float(min), new Float(max), new Float(pas),
		b_anim, lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn
	);
}//F2_anim

}//F2_anim
