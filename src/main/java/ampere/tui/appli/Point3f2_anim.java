/*
 * Shows a point-pair editor with animation controls in a dialog whose modality the caller picks.
 * Its results are copied into public fields only when the panel reports completion through
 * hasFinished. Because that copy happens in the callback rather than after show, the fields hold
 * their default values until it runs, which matters when the dialog is not modal. hasFinished then
 * passes the ok flag on to the caller's listener, if any, and the setters forward new points to
 * the panel.
 */
package ampere.tui.appli;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;
import ampere.tui.TuiFocusListener;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiLabelPoin3f2_Anim;
import ampere.util.primitives.Point3f_of;

import java.awt.Frame;

public
class Point3f2_anim implements TuiFinishedListener, TuiFocusListener
{
public Point3f_of point3f1, point3f2;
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

/**
 * The caller's listener, which may be null; it is told of completion after this object's fields
 * are filled.
 */
public TuiFinishedListener tuiFinishedListener;
TuiLabelPoin3f2_Anim tui;
public
Point3f2_anim(
	Frame frame, boolean modal, String title,
	TuiFinishedListener tuiFinishedListener,
	String lab, 
	String lab1, float x, float y, float z,
	String lab2, float x2,  float y2, float z2,
	boolean b_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, 
	double[] s_rn, 
	String[] animators, double[] a_rn
) throws TuiException
{
	// No bounds and no step: fMin, fMax and fPas are null.
	this(frame, modal, title, tuiFinishedListener, lab,
		lab1, new Float(x), new Float(y), new Float(z),
		lab2, new Float(x2), new Float(y2), new Float(z2),
		null, null, null,
		b_anim, dt_anim, modeAnim, ntAnim,
		sliders, s_rn, animators, a_rn);
}//Point3f2_anim

public
Point3f2_anim(
	Frame frame, boolean modal, String title,
	TuiFinishedListener tuiFinishedListener,
	String lab, 
	String lab1, Float x, Float y, Float z,
	String lab2, Float x2,  Float y2, Float z2,
	Float fMin, Float fMax, Float fPas,
	boolean b_anim, double dt_anim, boolean modeAnim, int ntAnim,
	String[] sliders, 
	double[] s_rn, 
	String[] animators, double[] a_rn
) throws TuiException
{
	//save tuiFinishedListener
	this.tuiFinishedListener = tuiFinishedListener;

        TuiDialog tuiDialog;
        tuiDialog = new TuiDialog(frame, modal, title, "ok", "cancel");
	this.tui = new TuiLabelPoin3f2_Anim
		(
		"point3f", "point3f",  this, 
		lab, 
		lab1, x, y, z, lab2, x2, y2, z2,
		fMin, fMax, fPas,
		b_anim, dt_anim, modeAnim, ntAnim,
		sliders, s_rn, animators, a_rn
		);
	// Focus events come here, but both handlers are empty; getFocusNumber asks the panel directly.
	tui.addTuiFocusListener(this);
	// Registered before show so that completion always reaches the panel, which fills its
	// fields and then calls hasFinished here.
	tuiDialog.addTuiFinishedListener(tui);
        tuiDialog.show(tui);
}//Point3f2_anim

/**
 * Copies the points and animation state whether ok is true or false; ok is only passed on. The
 * modal field is overwritten with the animation's own flag, not the constructor's modal argument.
 */
public void hasFinished(boolean ok)
{
	this.point3f1 = tui.getPoint3f1();
	this.point3f2 = tui.getPoint3f2();
	this.animEnabled = tui.isAnimated();
	TuiAnimation animation = tui.getAnimation();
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

	if( tuiFinishedListener != null )
	{
		tuiFinishedListener.hasFinished(ok);
	}
}//hasfinished


public int
getFocusNumber()
{
	return this.tui.getFocusNumber();
}


/**
 * Each setter hands the point straight to the panel and does not update point3f1 or point3f2;
 * those change only in hasFinished.
 */
public void
setPoint3f(Point3f_of point)
{
	this.tui.setPoint3f(point);
}


public void
setPoint3f1(Point3f_of point)
{
	this.tui.setPoint3f1(point);
}


public void
setPoint3f2(Point3f_of point)
{
	this.tui.setPoint3f2(point);
}


public void focusHasGained(TuiComponent focusComponent)
{}

public void focusHasLost(TuiComponent focusComponent)
{}
}//Point3f2_anim
