/*
 * Asks the user for one float together with animation settings in a modal ok/cancel dialog, then
 * copies the results into public fields. The main constructor builds a TuiFloat_anim_always panel
 * and shows it in a TuiDialog. Once show returns, it reads the float and the state of the panel's
 * TuiAnimation. The other constructors only box their primitive arguments and forward to it,
 * leaving null for whichever of min, max and step they don't take.
 */
package ampere.tui.appli;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiFloat_anim_always;

import java.awt.Frame;

/**
Tui visualisant une fonction F1 à une variable.
*/
public class 
F1_anim_always
{
TuiFloat_anim_always tuiFloat;
public float f0;
/**
 * The panel's animation object as returned after show; the fields below are copies of its state
 * taken at that moment, so later changes to the object are not seen through them.
 */
public TuiAnimation animation;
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
F1_anim_always(
	Frame frame, String title,
	String panelLabel, 
	String lab0, Float f0, Float min, Float max, Float pas, 
	String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
TuiDialog tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");
	// Min, max and pas may be null, as the shorter constructors pass them; the slider and animator
	// arrays and their sl_rn and al_rn values are handed through unchanged.
	tuiFloat = new TuiFloat_anim_always(
		"f1", "f1", 
		panelLabel, 
		lab0, f0, min, max, pas, 10, 
		lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
        tuiDialog.show(tuiFloat);
	// Read only after show returns, and nothing here checks which button closed the dialog, so the
	// fields take whatever the panel holds at that point.
	this.f0 = tuiFloat.getFloat();
        this.animation = tuiFloat.getAnimation();
	this.animEnabled = this.animation.isEnabled();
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
}//F1


/**
 * No bounds and no step: min, max and pas are all null.
 */
public
F1_anim_always(
	Frame frame, String title, String sliderTitle, 
	String label, float f0,
	String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	this(frame, title, sliderTitle, 
		label, new Float(f0), 
		null, null, null,
		lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
}//F1

/**
 * pas arrives as a double and is narrowed to a Float, so 0.1 becomes the nearest float value; the
 * dialog gets no min or max.
 */
public
F1_anim_always(
	Frame frame, String title, String sliderTitle, 
	String label, float f0, double pas,
	String lab_anim, boolean actif,
	double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	this(frame, title, sliderTitle, 
		label, new Float(f0), 
		null, null, new Float(pas),
		lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
}//F1

public
F1_anim_always(
	Frame frame, String title, String sliderTitle, 
	String label, float f0, float fmin, float fmax,
	String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn,
	String[] animators, double[] al_rn
) throws TuiException
{
	this(frame, title, sliderTitle, 
		label, new Float(f0), 
		new Float(fmin), new Float(fmax), null,
		lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
}//F1

/**
 * Full form: the value, both bounds and the step are all boxed and passed on.
 */
public
F1_anim_always(
	Frame frame, String title, String sliderTitle, 
	String label, float f0, float fmin, float fmax, float pas,
	String lab_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, double[] sl_rn, 
	String[] animators, double[] al_rn
) throws TuiException
{
	this(frame, title, sliderTitle,
		label, new Float(f0), 
		new Float(fmin), new Float(fmax), new Float(pas),
		lab_anim, dt_anim, modeAnim, ntAnim,
		sliders, sl_rn, animators, al_rn);
}//F1

}//F1_anim_always
