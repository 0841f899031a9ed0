/*
 * Builds a panel with a title label, a row holding two editable 3D points and an animation
 * checkbox, and an animation settings component below that row. Each point reports focus to this
 * panel, which remembers the last one focused so that setPoint3f and getPoint3f act on it. One
 * constraint keyed to the checkbox governs the animation component and the first point. The public
 * fields are filled from the widgets only when hasFinished runs, after which the optional listener
 * is told.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point3f_of;

public class TuiLabelPoin3f2_Anim extends TuiPanel implements TuiFocusListener, TuiFinishedListener {
	static final long serialVersionUID = 0L;

	/**
	 * The two point editors; getFocusNumber reports tuiPoint3f1 as 0 and tuiPoint3f2 as 1.
	 */
	TuiPoint3f tuiPoint3f1;
	TuiPoint3f tuiPoint3f2;
	TuiBoolean tuiBooleanAnim;
	TuiAnimation tuiAnim;

	/**
	 * Answer fields, set only in hasFinished; constructor parameters with the same names shadow
	 * them, so after construction they still hold 0, false or null.
	 */
	public float f1;
	public float f2;
	public float f3;
	public float f4;
	public float f5;
	public float f6;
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

	TuiFinishedListener tuiFinishedListener = null;

	public TuiLabelPoin3f2_Anim(String path, String name, TuiFinishedListener tuiFinishedListener, 
			String componentLabel, String label1, Float f1, Float f2, Float f3, String label2, Float f4, Float f5, Float f6,
			Float fMin, Float fMax, Float fPas, boolean animEnabled, double time0, boolean multiTimes, int nbTimes, String[] sliders,
			double[] sliderRange, String[] animators, double[] animatorRange) throws TuiException {

		super(PAGE_AXIS_BOX_PANEL, path, name, "");
		this.tuiFinishedListener = tuiFinishedListener;

		TuiLabel tuiLabel = new TuiLabel("l0", "l0", componentLabel);		
		addComponent(tuiLabel);

		TuiPanel coordsPanel = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,"coordspanel","coordspanel","");
		addComponent(coordsPanel);

		// Both points share fMin, fMax and fPas, and their per-axis labels are empty, so only
		// label1 or label2 names each point.
		tuiPoint3f1 = new TuiPoint3f("p1", label1 , "", f1, "" , f2, "" , f3, fMin, fMax, fPas);
		// Registering this panel as focus listener is what lets focusHasGained record the point
		// the user last entered.
		tuiPoint3f1.addTuiFocusListener(this);
		coordsPanel.addComponent(tuiPoint3f1);
		tuiPoint3f2 = new TuiPoint3f("p2", label2 , "", f4, "" , f5, "" , f6, fMin, fMax, fPas);
		tuiPoint3f2.addTuiFocusListener(this);
		coordsPanel.addComponent(tuiPoint3f2);

		tuiBooleanAnim = new TuiBoolean("b1","b1","Mode animation", animEnabled);
		coordsPanel.addComponent(tuiBooleanAnim);
		

		tuiAnim = new TuiAnimation("a","a","",time0,multiTimes,
				nbTimes, 
				sliders,
				sliderRange,
                animators,
                animatorRange
				);
		tuiAnim.setEnabled(animEnabled);
		addComponent(tuiAnim);
		

		// The animation component and the first point share one constraint keyed to the checkbox;
		// the second point gets none and stays editable whatever the checkbox shows.
		TuiConstraint constraint = new TuiConstraint("c1",TuiConstraint.ENABLED_IF_SELECTED,tuiBooleanAnim);	
		tuiAnim.addConstraint(constraint);
		tuiPoint3f1.addConstraint(constraint);
		// The explicit setEnabled calls set the starting state from the animEnabled argument,
		// before the checkbox is ever toggled.
		tuiPoint3f1.setEnabled(animEnabled);

	}	
	
	/**
	 * Maps the remembered focus to an index: 0 for the first point, 1 for the second, -1 before
	 * either point has had focus.
	 */
	public int getFocusNumber() {
		if ( focusComponent == tuiPoint3f1 )return 0;
		if ( focusComponent == tuiPoint3f2 )return 1;
		return -1;
	}
	
	public void setPoint3f1(Point3f_of point3f) {
		tuiPoint3f1.setPoint3f(point3f);
	}

	public void setPoint3f2(Point3f_of point3f) {
		tuiPoint3f2.setPoint3f(point3f);
	}
	
	/**
	 * Writes to the point that last gained focus and does nothing before any has; the cast relies
	 * on focusComponent being one of the two points.
	 */
	public void setPoint3f(Point3f_of point3f) {
		if  ( focusComponent != null ) {
			TuiPoint3f tui = (TuiPoint3f) focusComponent;			
			tui.setPoint3f(point3f);
		}
	}

	/**
	 * Returns null until a point has had focus.
	 */
	public Point3f_of getPoint3f() {
		if  ( focusComponent != null ) {
			TuiPoint3f tui = (TuiPoint3f) focusComponent;			
			return tui.getPoint3f();
		}
		return null;
	}

	public Point3f_of getPoint3f1() {
		return tuiPoint3f1.getPoint3f();
	}

	public Point3f_of getPoint3f2() {
		return tuiPoint3f2.getPoint3f();
	}

	public boolean isAnimated() {
		return tuiBooleanAnim.getBoolean();
	}

	public TuiAnimation getAnimation() {
		return tuiAnim;
	}


	public void	focusHasGained(TuiComponent focusComponent) { this.focusComponent = focusComponent; }
	/**
	 * Focus loss is ignored, so the last focused point stays the target of setPoint3f and
	 * getPoint3f after the user leaves it.
	 */
	public void	focusHasLost(TuiComponent focusComponent)  { }

	/**
	 * Register this panel on the dialog that shows it: when the dialog finishes, the public fields
	 * are read back from the fields, then the listener given to the constructor is told.
	 */
	public void hasFinished(boolean ok) {
		Point3f_of p1 = getPoint3f1();
		Point3f_of p2 = getPoint3f2();
		f1 = p1.x; f2 = p1.y; f3 = p1.z;
		f4 = p2.x; f5 = p2.y; f6 = p2.z;
		animEnabled = isAnimated();
		immediatEnabled = tuiAnim.isModeImmediat();
		cursorEnabled = tuiAnim.isModeCursor();
		animatorEnabled = tuiAnim.isModeAnimator();
		time = tuiAnim.getTime();
		nbTimes = tuiAnim.getNbTimes();
		animatorStart = tuiAnim.getAnimatorStart();
		animatorStop = tuiAnim.getAnimatorStop();
		animatorNbTimes = tuiAnim.getAnimatorNbTimes();
		cursorStart = tuiAnim.getCursorStart();
		cursorStop = tuiAnim.getCursorStop();
		cursorNbTimes = tuiAnim.getCursorNbTimes();
		modal = tuiAnim.isModal();
		cursor = tuiAnim.getCursor();
		animator = tuiAnim.getAnimator();
		// The listener is optional; with null the fields are still filled and nobody is notified.
		if (tuiFinishedListener != null)
			tuiFinishedListener.hasFinished(ok);
	}

}
