/*
 * Shows a dialog of five double inputs split into two labelled groups, three then two, stacked
 * vertically with an animation checkbox and a TuiAnimation panel. After show returns, it copies
 * the entered numbers and the animation settings into public fields. The first constructor builds
 * the dialog. The other three box primitives and pass null for the bounds or steps they omit. The
 * first group shares d0Min, d0Max and pas0, and the second shares d1Min, d1Max and pas1.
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

public class D5_anim
{
	/**
	 * d0..d2 come from the first group and d3, d4 from the second, filled after the dialog is
	 * shown.
	 */
	public double d0;
	public double d1;
	public double d2;
	public double d3;
	public double d4;
	/**
	 * Checkbox state as left in the dialog, not the constructor argument.
	 */
	public boolean animEnabled;
	
	/**
	 * These settings are copied from the animation panel's getters after the dialog.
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
	/**
	 * The animation panel is kept as a field; the dialog and inputs are constructor locals.
	 */
	TuiAnimation animation;



	//-------------------------------------------------------------------------------
	// D5_anim : constructeur
	//-------------------------------------------------------------------------------
	public D5_anim(Frame frame, String title, String container1Label,
						String d0Label, Double d0, String d1Label,
						Double d1, String d2Label, Double d2,
						String container2Label, String d3Label, Double d3, 
						String d4Label, Double d4, Double d0Min,
						Double d0Max, Double pas0, Double d1Min, Double d1Max,
						Double pas1, boolean animEnabled, double time0,
						boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
	throws TuiException
	{
		TuiDialog tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");
		// Top-level vertical panel with an empty label; it stacks both groups, then the checkbox,
		// then the animation panel.
		TuiPanel tuiPanel0 =	new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel0", "panel0", "");
	
		// creation du TuiPanel d'entree 1
		TuiPanel tuiPanel1 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", container1Label);
		// The first group is added before the second, so it is shown above it.
		tuiPanel0.addComponent(tuiPanel1);
		
		// creation du panel d'entree de d0
		TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0Label, d0,	d0Min, d0Max, pas0, 10);
		// d0 takes d0Min, d0Max and pas0, which are null when a delegating constructor omits them.
		tuiPanel1.addComponent(tui_d0);

		// creation du panel d'entree de d1
		TuiDouble tui_d1 = new TuiDouble("d1", "d1", d1Label, d1, d0Min, d0Max, pas0, 10);
		// d1 and d2 reuse d0's range and step, so the first group shares one range.
		tuiPanel1.addComponent(tui_d1);
		
		// creation du panel d'entree de d2
		TuiDouble tui_d2 = new TuiDouble("d2", "d2", d2Label, d2, d0Min, d0Max, pas0, 10);
		tuiPanel1.addComponent(tui_d2);
		
		// creation du TuiPanel d'entree 2
		TuiPanel tuiPanel2 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel2", "panel2", container2Label);
		tuiPanel0.addComponent(tuiPanel2);
		
		// creation du panel d'entree de d3
		TuiDouble tui_d3 = new TuiDouble("d3", "d3", d3Label, d3, d1Min, d1Max, pas1, 10);
		// The second group is bounded by d1Min, d1Max and pas1. These parameter names refer to the
		// second group's range, not to the input d1.
		tuiPanel2.addComponent(tui_d3);

		// creation du panel d'entree de d4
		TuiDouble tui_d4 = new TuiDouble("d4", "d4", d4Label, d4, d1Min, d1Max, pas1, 10);
		tuiPanel2.addComponent(tui_d4);

		// creation du panel animation
		TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled", "Mode animation ", new Boolean(animEnabled));
		// The checkbox sits below both groups.
		tuiPanel0.addComponent(tui_anim);
		// creation de la constraint
		TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
		// The third argument is null; time0, multiTimes, nbTimes and the slider and animator
		// arrays pass through unchanged.
		animation = new TuiAnimation("anim", "anim",	null, time0, 
							multiTimes, nbTimes, 
							sliders, sliderRange, animators, animatorRange);
		animation.setEnabled(animEnabled);
		// Only the animation panel gets the constraint; neither input group is tied to the
		// checkbox.
		animation.addConstraint(constraint1);
		// Added after the checkbox, so it is the last component in the panel.
		tuiPanel0.addComponent(animation);
		// affichage de la boite de dialogue	 
		tuiDialog.show(tuiPanel0);

		// affectation des champs
		this.d0 = tui_d0.getDouble();
		// Read after show returns, without checking which button closed the dialog.
		this.d1 = tui_d1.getDouble();
		this.d2 = tui_d2.getDouble();
		this.d3 = tui_d3.getDouble();
		this.d4 = tui_d4.getDouble();
		this.animEnabled = tui_anim.getBoolean();
		
		// Each value is taken straight from its TuiAnimation getter.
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
		this.cursor = animation.getCursor();
		this.animator = animation.getAnimator();
		// modal is read last here. Each getter is read independently, so the order does not change
		// the results.
		this.modal = animation.isModal();
		
	}
	
	//-------------------------------------------------------------------------------
	// D5_anim : constructeur
	//-------------------------------------------------------------------------------
	public D5_anim(Frame frame, String title, String container1Label,
						String d0Label, double d0, String d1Label, double d1,
						String d2Label, double d2, String container2Label,
						String d3Label, double d3, String d4Label, double d4, 
						boolean animEnabled, double time0, boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
						throws TuiException
	{
		// Unbounded variant: boxes the five values and passes null for both ranges and both steps.
		this(frame, title, container1Label, d0Label, new Double(d0),
				d1Label, new Double(d1), d2Label, new Double(d2),
				container2Label, d3Label, new Double(d3), 
				d4Label, new Double(d4), null, null, null, null, null,
				null, animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, 
				animators, animatorRange);
	}


	//-------------------------------------------------------------------------------
	// D5_anim : constructeur
	//-------------------------------------------------------------------------------
	public D5_anim(Frame frame, String title, String container1Label,
						String d0Label, double d0, String d1Label, double d1,
						String d2Label, double d2, String container2Label,
						String d3Label, double d3, String d4Label,
						double d4, double pas0, double pas1, boolean animEnabled, 
						double time0, boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange, 
						String[] animators, double[] animatorRange)
					throws TuiException
	{
		// Step-only variant: bounds are null, pas0 steps d0..d2 and pas1 steps d3 and d4. For
		// example, pas0 = 0.5 and pas1 = 5.0 give steps of 0.5 and 5.0.
		this(frame, title, container1Label, d0Label, new Double(d0),
				d1Label, new Double(d1), d2Label, new Double(d2),
				container2Label, d3Label, new Double(d3),
				d4Label, new Double(d4), null, null, new Double(pas0), null, null,
				new Double(pas1), animEnabled, time0, multiTimes,nbTimes, sliders, sliderRange, 
				animators, animatorRange);
		}

	//-------------------------------------------------------------------------------
	// D5_anim : constructeur
	//-------------------------------------------------------------------------------
    public D5_anim(Frame frame, String title, String container1Label,
    					String d0Label, double d0, String d1Label, double d1,
						String d2Label, double d2, String container2Label,
						String d3Label, double d3, String d4Label, double d4, 
						double d0Min,double d0Max, double d1Min,
						double d1Max, boolean animEnabled, double time0,
						boolean multiTimes, int nbTimes,
						String[] sliders, double[] sliderRange,
						String[] animators, double[] animatorRange)
    						throws TuiException
	{
		// Range-only variant: steps are null. d0Min and d0Max bound d0..d2, and d1Min and d1Max
		// bound d3 and d4.
		this(frame, title, container1Label, d0Label, new Double(d0),d1Label, new Double(d1),
			d2Label, new Double(d2), container2Label, d3Label, new Double(d3),
			d4Label, new Double(d4), new Double(d0Min), new Double(d0Max), null,
			new Double(d1Min), new Double(d1Max), null, animEnabled, time0, 
			multiTimes, nbTimes,sliders, sliderRange, animators, animatorRange);
	}
}
