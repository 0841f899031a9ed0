/*
 * Groups two float fields, an animation checkbox and a TuiAnimation in one page-axis panel,
 * exposing the two values and the checkbox state. The main constructor adds the children in this
 * order: first field, second field, checkbox, animation. The other three constructors box
 * primitive floats and pass null for any bounds or step they do not take. One constraint tied to
 * the checkbox goes on both the animation and the first field, and both start enabled or disabled
 * from animEnabled.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiPanel;

public class TuiFloat2_anim extends TuiPanel {


	/**
	 * First value field; it shares the checkbox constraint with the animation, and its initial
	 * enabled state comes from animEnabled.
	 */
	TuiFloat tui_f0;
	/**
	 * Second value field; no constraint is attached to it, so its enabled state is not tied to the
	 * checkbox.
	 */
	TuiFloat tui_f1;
	TuiBoolean tui_anim;
	TuiAnimation animation;

	public Float getFloat1 () {
		return tui_f0.getFloat ();
	}

	public Float getFloat2 () {
		return tui_f1.getFloat ();
	}

	public void setFloat1 (Float vfloat) {
		tui_f0.setFloat (vfloat);
	}

	public void setFloat2 (Float vfloat) {
		tui_f1.setFloat (vfloat);
	}

	public TuiAnimation getAnimation () {
		return animation;
	}

	public boolean isAnimEnabled () {
		return tui_anim.getBoolean ();
	}

	public TuiFloat2_anim (String uniqueId,
						   String tpName,
						   String label,
						   String float1Label,
						   Float float1,
						   String float2Label,
						   Float float2,
						   Float minFloat1,
						   Float maxFloat1,
						   Float minFloat2,
						   Float maxFloat2,
						   Float stepsFloat,
						   boolean animEnabled,
						   String animLabel,
						   double time0,
						   boolean multiTimes,
						   int nbTimes,
						   String[] sliders,
						   double[] sliderRange,
						   String[] animators,
						   double[] animatorRange) throws TuiException {

		super (TuiComponent.PAGE_AXIS_BOX_PANEL, uniqueId, tpName, label);

		// Both fields receive the same stepsFloat and the same trailing 10, but each field has its
		// own min and max.
		tui_f0 = new TuiFloat ("f0", "f0", float1Label, float1, minFloat1, maxFloat1, stepsFloat, 10);
		addComponent (tui_f0);

		tui_f1 = new TuiFloat ("f1", "f1", float2Label, float2, minFloat2, maxFloat2, stepsFloat, 10);
		addComponent (tui_f1);

		tui_anim = new TuiBoolean ("animEnabled", "animEnabled", "Mode animation ", new Boolean (animEnabled));
		addComponent (tui_anim);

		animation = new TuiAnimation ("anim",
									  "anim",
									  animLabel,
									  time0,
									  multiTimes,
									  nbTimes,
									  sliders,
									  sliderRange,
									  animators,
									  animatorRange);
		// The animation is set from animEnabled directly, so it matches the checkbox's initial
		// value before the constraint is attached.
		animation.setEnabled (animEnabled);

		// A single constraint object, referring to tui_anim, is shared by the animation and
		// tui_f0.
		TuiConstraint constraint1 = new TuiConstraint ("c1", TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
		animation.addConstraint (constraint1);
		tui_f0.addConstraint (constraint1);
		tui_f0.setEnabled (animEnabled);

		addComponent (animation);
	}


	public TuiFloat2_anim (String  id,
						   String  tpName,
						   String  label,
						   String  vname0,
						   float   f0,
						   String  vname1,
						   float   f1,
						   boolean animEnabled,
						   String  animLabel,
						   double  time0,
						   boolean multiTimes,
						   int     nbTimes,
						   String[] sliders,
						   double[] sliderRange,
						   String[] animators,
						   double[] animatorRange) throws TuiException {

		// Passes null for all four bounds and for the step, so neither field gets bounds or a step
		// from this constructor.
		this (id, tpName, label, vname0, new Float (f0), vname1, new Float (f1), null, null, null, null, null, animEnabled, animLabel, time0, multiTimes, nbTimes,
			  sliders, sliderRange, animators, animatorRange);
	}


	public TuiFloat2_anim (String  id,
						   String  tpName,
						   String  label,
						   String  vname0,
						   float   f0,
						   String  vname1,
						   float   f1,
						   float   step,
						   boolean animEnabled,
						   String  animLabel,
						   double  time0,
						   boolean multiTimes,
						   int     nbTimes,
						   String[] sliders,
						   double[] sliderRange,
						   String[] animators,
						   double[] animatorRange) throws TuiException {

		// Like the overload above, but forwards step, boxed, as the step of both fields.
		this (id, tpName, label, vname0, new Float (f0), vname1, new Float (f1), null, null, null, null, new Float (step), animEnabled, animLabel, time0, multiTimes, nbTimes,
			  sliders, sliderRange, animators, animatorRange);
	}


	public TuiFloat2_anim (String  id,
						   String  tpName,
						   String  label,
						   String  vname0,
						   float   f0,
						   String  vname1,
						   float   f1,
						   float   minValue,
						   float   maxValue,
						   boolean animEnabled,
						   String  animLabel,
						   double  time0,
						   boolean multiTimes,
						   int     nbTimes,
						   String[] sliders,
						   double[] sliderRange,
						   String[] animators,
						   double[] animatorRange) throws TuiException {

		// Uses one minValue/maxValue pair for both fields: minValue 0 and maxValue 10 give each
		// field the range 0 to 10, with a null step.
		this (id, tpName, label, vname0, new Float (f0), vname1, new Float (f1), new Float (minValue), new Float (maxValue), new Float (minValue), new Float (maxValue), null,
			  animEnabled, animLabel, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}


}
