/*
 * Pairs one float field with a TuiAnimation in a page-axis panel that has no checkbox, so no
 * enabling constraint is attached. The constructor adds the field first and the animation second,
 * and getFloat and setFloat go straight to the field.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiComponent;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiPanel;

public class TuiFloat_anim_always  extends TuiPanel {

	/**
	 * With these overrides the panel itself carries no value: both setters do nothing, _getValue
	 * returns null, and compare returns 0 for any string.
	 */
	@Override
	public void _setValue (TuiEvent tuiEvent) { };
	@Override
	public void _setValue (String sValue) { };
	@Override
	public String _getValue () {return null; };
	@Override
	public int compare (String sValue) {return 0;};
	@Override
	public void evaluateLocalConstraints () { };

	TuiAnimation  tuiAnimation;


	TuiFloat tuiFloat;

	public Float getFloat () {
		return tuiFloat.getFloat ();
	}

	public void setFloat (Float vfloat) {

		tuiFloat.setFloat (vfloat);
	}

	public TuiAnimation getAnimation(){
		return tuiAnimation;
	}

	public TuiFloat_anim_always (String path,
								 String name,
								 String label,
								 String f0Label,
								 Float f0,
								 Float minf0,
								 Float maxf0,
								 Float stepf0,
								 int length,
								 String animLabel,
								 double time0,
								 boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange) throws TuiException {

		super (TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, label);

		tuiFloat = new TuiFloat ("f0", "f0", f0Label, f0, minf0, maxf0, stepf0, length);
		addComponent (tuiFloat);

		tuiAnimation = new TuiAnimation ("anim1", "anim1", animLabel, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
		addComponent (tuiAnimation);
	}
}
