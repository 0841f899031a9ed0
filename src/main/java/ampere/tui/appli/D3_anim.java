/*
 * Shows a dialog with three double inputs, an animation checkbox and a TuiAnimation panel, all
 * stacked in one vertical panel. After show returns, it copies the entered numbers and the
 * animation settings into fields. The first constructor builds everything. The other three box
 * primitives and supply either nothing, a shared step, or one min/max pair for all three inputs.
 * getX, getY and getZ return d0, d1 and d2.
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

public class D3_anim
{
	/**
	 * These three are package-private; outside the package they are reached only through getX,
	 * getY and getZ.
	 */
	double d0;
	double d1;
	double d2;
	/**
	 * Checkbox state read after the dialog, which may differ from the animEnabled argument.
	 */
	public boolean animEnabled;


	/**
	 * Copied from the animation panel's getters once the dialog has been shown.
	 */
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


	//-------------------------------------------------------------------------------
	// D3_anim : constructeur
	//-------------------------------------------------------------------------------
	public D3_anim(Frame frame, String title, String containerLabel, String d0Label,
						Double d0, String d1Label, Double d1, String d2Label, Double d2,
						Double d0Min, Double d0Max, Double d1Min, Double d1Max, Double d2Min,
						Double d2Max, Double pas, boolean animEnabled, double time0,
						boolean multiTimes, int nbTimes, 
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
					throws TuiException
	{
		// creation de la boite de dialogue
		TuiDialog tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");
		// This single panel receives every component, in order: the three inputs, the checkbox and
		// the animation panel.
		TuiPanel tuiPanel0 =	new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,	"panel0", "panel0", containerLabel);

		// creation du panel d'entree de d0
		TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0Label, d0, d0Min, d0Max, pas, 10);
		// Each input has its own min and max, while the single pas is shared by all three.
		tuiPanel0.addComponent(tui_d0);

		// creation du panel d'entree de d1
		TuiDouble tui_d1 = new TuiDouble("d1", "d1", d1Label, d1, d1Min, d1Max, pas, 10);
		tuiPanel0.addComponent(tui_d1);

		// creation du panel d'entree de d2
		TuiDouble tui_d2 = new TuiDouble("d2", "d2", d2Label, d2, d2Min, d2Max, pas, 10);
		tuiPanel0.addComponent(tui_d2);

		// creation du panel animation
		TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled", 
							"Mode animation ", new Boolean(animEnabled));
		// The checkbox sits in the same vertical list, directly below the inputs.
		tuiPanel0.addComponent(tui_anim);
		// creation de la constraint
		TuiConstraint constraint1 = new TuiConstraint("c1",	
							TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
		// Here the animation panel is a local variable, not a field; the arguments go through
		// unchanged, with null as the third.
		TuiAnimation animation = new TuiAnimation("anim", "anim",
							null, time0, multiTimes, nbTimes, 
							sliders, sliderRange, animators, animatorRange);
		animation.setEnabled(animEnabled);
		// Only the animation panel carries the constraint; the three inputs are not tied to the
		// checkbox.
		animation.addConstraint(constraint1);			
		tuiPanel0.addComponent(animation);	

		// affichage de la boite de dialogue
		tuiDialog.show(tuiPanel0);

		// affectation des champs
		this.d0 = tui_d0.getDouble();
		// Read after show returns, whatever button closed the dialog.
		this.d1 = tui_d1.getDouble();
		this.d2 = tui_d2.getDouble();
		this.animEnabled = tui_anim.getBoolean();
		
		// Each animation setting comes directly from its TuiAnimation getter.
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
	}
	
	//-------------------------------------------------------------------------------
	// D3_anim : constructeur
	//-------------------------------------------------------------------------------
	public D3_anim(Frame frame, String title, String containerLabel, String d0Label,
						double d0, String d1Label, double d1, String d2Label, double d2,
						boolean animEnabled, double time0, boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
						throws TuiException
	{
		// Unbounded variant: all six bounds and the step are null.
		this(frame, title, containerLabel, d0Label, new Double(d0), d1Label, new Double(d1), 
				d2Label, new Double(d2), null, null, null, null, null, null, null,
				animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	
	//-------------------------------------------------------------------------------
	// D3_anim : constructeur
	//-------------------------------------------------------------------------------
	public D3_anim(Frame frame, String title, String containerLabel, String d0Label,
						double d0, String d1Label, double d1, String d2Label, double d2,
						double pas, boolean allowDisable, boolean animEnabled, 
						double time0, boolean multiTimes, int nbTimes, 
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
					throws TuiException
	{
		// Step-only variant: every bound is null and pas becomes the shared step for d0, d1 and
		// d2.
		this(frame, title, containerLabel, d0Label, new Double(d0), 
			d1Label, new Double(d1), d2Label, new Double(d2), null, null, null,
			null, null, null, new Double(pas), animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange,
			animators, animatorRange);
		
	}

	//-------------------------------------------------------------------------------
	// D3_anim : constructeur
	//-------------------------------------------------------------------------------
	public D3_anim(Frame frame, String title, String containerLabel, String d0Label,
						double d0, String d1Label, double d1, String d2Label, double d2,
						double dMin,double dMax, 
						boolean allowDisable, boolean animEnabled, 
						double time0, boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
						throws TuiException
	{
		// One range for all inputs, with a null step. For example, dMin = -10 and dMax = 10 give
		// d0, d1 and d2 each the range -10..10.
		this(frame, title, containerLabel, d0Label, new Double(d0), 
				d1Label, new Double(d1), d2Label, new Double(d2),
				new Double(dMin), new Double(dMax), new Double(dMin), new Double(dMax),
				new Double(dMin), new Double(dMax), null, 
				animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, 
				animators, animatorRange);
	}


	//-------------------------------------------------------------------------------
	// D3 : getX()
	//-------------------------------------------------------------------------------
	public double getX()
	{
		// Value of the first input, fixed when the constructor finished.
		return d0;
	}

	//-------------------------------------------------------------------------------
	// D3 : getY()
	//-------------------------------------------------------------------------------
	public double getY()
	{
		// Value of the second input.
		return d1;
	}

	//-------------------------------------------------------------------------------
	// D3 : getZ()
	//-------------------------------------------------------------------------------
	public double getZ()
	{
		// Value of the third input.
		return d2;
	}
}
