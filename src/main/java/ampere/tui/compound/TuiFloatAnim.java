/*
 * Builds a float editor panel with a checkbox that switches an attached TuiAnimation on or off,
 * and relays checkbox events to this panel's own change listeners. The main constructor first
 * places a label, a text field, the float field and glue on one line-axis sub-panel and adds it.
 * It then adds the checkbox and the animation below. The animation is enabled from
 * animationEnabled and carries a constraint tied to the checkbox, while the float field gets none.
 * The other four constructors box primitives and pass null for any bounds or step they omit.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiGlue;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiText;

public class TuiFloatAnim extends TuiPanel implements TuiComponentListener {


	TuiLabel tui_l0;
	/**
	 * Filled once from String.valueOf(float0), so a null float0 yields the text "null". Nothing
	 * shown here updates it when tui_f0 changes.
	 */
	TuiText  tui_t0;
	TuiFloat tui_f0;

	TuiBoolean tui_anim;

	TuiAnimation animation;

	/**
	 * The value is read from tui_f0, not from the text field tui_t0.
	 */
	public Float getFloat () {
		return tui_f0.getFloat ();
	}

	public void setFloat (Float vfloat) {
		tui_f0.setFloat (vfloat);
	}

	public boolean isAnimated () {

		return tui_anim.getBoolean();
	}

	public TuiAnimation getAnimation(){
		return animation;
	}

    /**
     * Receives events from tui_anim, where the constructor registers this panel, and passes each
     * event unchanged to fireChangeListeners, so listeners of this panel hear about checkbox
     * toggles.
     */
    public void process (TuiComponent source, TuiEvent tuie) {

		fireChangeListeners (tuie);

	}

	/**
	 * Main constructor. min and max are the field's bounds, and step is its step; any of these
	 * may be null. animationEnabled is the checkbox's initial state; the remaining arguments
	 * configure the TuiAnimation.
	 */
	public TuiFloatAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 Float float0,
						 Float min,
						 Float max,
						 Float step,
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
		tui_t0 = new TuiText ("t0", "t0", label1, String.valueOf(float0));
		tuiPanel1.addComponent (tui_t0);
		tui_f0 = new TuiFloat ("f0", "f0", label2, float0, min, max, step,10);
		tuiPanel1.addComponent (tui_f0);
		TuiGlue tuiGlue = new TuiGlue ("g1", "g2");
		tuiPanel1.addComponent (tuiGlue);
		addComponent (tuiPanel1);

		tui_anim = new TuiBoolean ("animEnabled", "animEnabled", "Mode animation ", new Boolean (animationEnabled));
		// This registration is what links checkbox changes to process.
		tui_anim.addTuiComponentListener(this);
		addComponent (tui_anim);

		TuiConstraint c10 = new TuiConstraint ("c1", TuiConstraint.ENABLED_IF_SELECTED, tui_anim);

		// Passes null as the animation label; no constructor parameter supplies one.
		animation = new TuiAnimation ("anim", "anim" ,null, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);

		// The enabled state is set straight from the flag so the animation agrees with the
		// checkbox's initial value, and only then is c10 attached.
		animation.setEnabled (animationEnabled);
		animation.addConstraint(c10);
		addComponent (animation);
	}


	public TuiFloatAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 float float0,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		// Boxes float0 and passes null for min, max and step.
		this (path, name, panelLabel, label0, label1, label2, new Float(float0), null, null, null, animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	public TuiFloatAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 float  float0,
						 float  step,
						 boolean animationEnabled,
						 double time0, boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange) throws TuiException {

		// Forwards only step; min and max stay null.
		this (path, name, panelLabel, label0, label1, label2, new Float(float0), null, null, new Float(step), animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}


	public TuiFloatAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 float  float0,
						 float  min,
						 float  max,
						 boolean animationEnabled,
						 double time0,
						 boolean multiTimes,
						 int nbTimes,
						 String[] sliders,
						 double[] sliderRange,
						 String[] animators,
						 double[] animatorRange) throws TuiException {

		// Forwards min and max with a null step; float0 5, min 0 and max 10 build a field holding
		// 5 in the range 0 to 10.
		this (path, name, panelLabel, label0, label1, label2, new Float(float0), new Float (min), new Float (max), null, animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	public TuiFloatAnim (String path,
						 String name,
						 String panelLabel,
						 String label0,
						 String label1,
						 String label2,
						 float  float0,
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

		// Boxes all four numbers and forwards them unchanged.
		this (path, name, panelLabel, label0, label1, label2, new Float(float0), new Float (min), new Float (max), new Float (step), animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}
}
