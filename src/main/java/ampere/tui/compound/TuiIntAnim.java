/*
 * Builds an integer editor panel whose checkbox turns an attached TuiAnimation on or off,
 * forwarding checkbox events to this panel's change listeners. The main constructor lays out the
 * inner line-axis row, then the checkbox, then the animation. The animation is enabled from
 * animationEnabled and given a constraint tied to the checkbox, while tui_i0 is not constrained.
 * The other constructors box primitives and pass null for omitted bounds or step, and one of them
 * truncates float arguments to int.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiGlue;
import ampere.tui.TuiInteger;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiText;

/***
	Panel holding a label, a text field and an integer field [tui_i0], followed by
	a checkbox that enables or disables the attached TuiAnimation.
***/
public class TuiIntAnim extends TuiPanel implements TuiComponentListener {



	TuiLabel tui_l0;
	/**
	 * Filled once with String.valueOf(int0), which gives "null" when int0 is null; nothing shown
	 * here keeps it in step with tui_i0.
	 */
	TuiText  tui_t0;
	TuiInteger tui_i0;

	TuiBoolean tui_anim; 

	TuiAnimation animation;
	
	/**
	 * The value comes from tui_i0; tui_t0 is not consulted.
	 */
	public Integer getInt () {
		return tui_i0.getInt ();
	}

	public void setInt (Integer vint) {
		tui_i0.setInt (vint);
	}

	public boolean isAnimated () {

		return tui_anim.getBoolean();
	}

	public TuiAnimation getAnimation(){
		return animation;
	}

    /**
     * Called for events of tui_anim, where the constructor registers this panel; each event goes
     * unchanged to this panel's change listeners.
     */
    public void process (TuiComponent source, TuiEvent tuie) {

		fireChangeListeners (tuie);

	}

	/**
	 * Main constructor. min and max are the field's bounds, and step is its step; any of
	 * these may be null. animationEnabled is the checkbox's initial state; the remaining arguments
	 * configure the TuiAnimation.
	 */
	public TuiIntAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2, 
						 Integer int0,
						 Integer min,
						 Integer max,
						 Integer step,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		super (TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
		TuiPanel tuiPanel1;

		tuiPanel1 = new TuiPanel (TuiComponent.LINE_AXIS_BOX_PANEL, "panel1", "panel1", "");
		tui_l0 = new TuiLabel ("l0", "l0", label0);
		tuiPanel1.addComponent (tui_l0);
		tui_t0 = new TuiText ("t0", "t0", label1, String.valueOf(int0)); 
		tuiPanel1.addComponent (tui_t0);
		tui_i0 = new TuiInteger ("i0", "i0", label2, int0, min, max, step,10);
		tuiPanel1.addComponent (tui_i0);
		TuiGlue tuiGlue = new TuiGlue ("g1", "g2");
		tuiPanel1.addComponent (tuiGlue);
		addComponent (tuiPanel1);

		tui_anim = new TuiBoolean ("animEnabled", "animEnabled", "Mode animation ", new Boolean (animationEnabled));
		// This registration is what links checkbox changes to process.
		tui_anim.addTuiComponentListener(this);
		addComponent (tui_anim);

		TuiConstraint c10 = new TuiConstraint ("c1", TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
		// The animation label is null here; no constructor parameter supplies one.
		animation = new TuiAnimation ("anim", "anim" ,null, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);

		// The enabled state is set from the flag first so it agrees with the checkbox's initial
		// state, and c10 is attached afterwards.
		animation.setEnabled (animationEnabled);
		animation.addConstraint(c10);
		addComponent (animation);
	}


	public TuiIntAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 int int0,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		// Boxes int0 and leaves min, max and step null.
		this (path, name, panelLabel, label0, label1, label2, new Integer(int0), null, null, null, animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	public TuiIntAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2, 
						 int int0,
						 int step,
						 boolean animationEnabled,
						 double time0, boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange) throws TuiException {

		// Forwards only step, leaving both bounds null.
		this (path, name, panelLabel, label0, label1, label2, new Integer(int0), null, null, new Integer(step), animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}


	public TuiIntAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 int int0,
						 int min,
						 int max,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		// Forwards min and max without a step.
		this (path, name, panelLabel, label0, label1, label2, new Integer(int0), new Integer (min), new Integer (max), null, animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	public TuiIntAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 int  int0,
						 float  min,
						 float  max,
						 float  step,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		// Casts min, max and step with (int), which truncates toward zero: min -1.5, max 9.9 and
		// step 0.5 become -1, 9 and 0.
		this (path, name, panelLabel, label0, label1, label2, new Integer(int0), new Integer ((int) min), new Integer ((int) max), new Integer ((int) step), animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}
}
