/*
 * Builds a dialog of six double inputs in two labelled columns of three, plus an animation
 * checkbox and a TuiAnimation panel. It shows the dialog, then copies the entered numbers and the
 * animation settings into public fields. The first constructor does all the work. The other three
 * box their primitive arguments and pass null for whichever bounds or steps they do not take.
 * Every field is written once, after tuiDialog.show returns, so callers read results from the
 * fields or from getX1..getZ2 right after construction.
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

//-------------------------------------------------------------------------------
// D3_D3
//-------------------------------------------------------------------------------
public class D3_D3_anim
{
	/**
	 * Holds the constructor's mode argument; nothing shown here changes it afterwards.
	 */
	int mode = 0;
	/**
	 * d0..d2 receive the first column's entries and d3..d5 the second's, all read back from the
	 * inputs after the dialog is shown.
	 */
	public double d0;
	public double d1;
	public double d2;
	public double d3;
	public double d4;
	public double d5;
	/**
	 * Checkbox state as it stands when show returns, not the animEnabled value passed in.
	 */
	public boolean animEnabled;

	/**
	 * These flags and the timing values below are copied from the TuiAnimation panel's getters
	 * after the dialog, so their meaning and allowed combinations come from TuiAnimation.
	 */
	public boolean immediatEnabled;
	public boolean cursorEnabled;
	public boolean animatorEnabled;
	public double time;
	public int nbTimes;

	/**
	 * Start, stop and count for animator mode, read from getAnimatorStart, getAnimatorStop and
	 * getAnimatorNbTimes.
	 */
	public double animatorStart;
	public double animatorStop;
	public int animatorNbTimes;

	/**
	 * Start, stop and count for cursor mode, read from the matching getCursor* methods.
	 */
	public double cursorStart;
	public double cursorStop;
	public int cursorNbTimes;
	public boolean modal;
	public String cursor;
	public String animator;
	/**
	 * The animation panel is kept as a field, while the dialog, panels and inputs stay local to
	 * the constructor.
	 */
	TuiAnimation animation;


	//-------------------------------------------------------------------------------
	// D3_D3 : constructeur
	//-------------------------------------------------------------------------------
	public D3_D3_anim(Frame frame, int mode, String title,
			String container1Label, String d0Label, Double d0, String d1Label,
			Double d1, String d2Label, Double d2, String container2Label,
			String d3Label, Double d3, String d4Label, Double d4,
			String d5Label, Double d5, Double d0Min, Double d0Max, Double pas0,
			Double d3Min, Double d3Max, Double pas3, boolean animEnabled,
			double time0, boolean multiTimes, int nbTimes, String[] sliders,
			double[] sliderRange, String[] animators, double[] animatorRange)
			throws TuiException
	{
		// Stored before any component is built, so it is set even if a later step throws
		// TuiException.
		this.mode = mode;
		TuiDialog tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");
		// Vertical top-level panel: the row of columns, then the checkbox, then the animation
		// panel, in that order of addComponent calls.
		TuiPanel mainPanel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
				"mainPanel", "mainPanel", "");
		// Horizontal row that puts the two input columns side by side; it passes container1Label
		// as its own label too.
		TuiPanel tuiPanel0 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
				"panel1", "panel1", container1Label);
		mainPanel.addComponent(tuiPanel0);
		// creation du TuiPanel d'entree 1
		TuiPanel tuiPanel1 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
				"panel1", "panel1", container1Label);
		tuiPanel0.addComponent(tuiPanel1);

		// creation du panel d'entree de d0
		TuiDouble tui_d0 = new TuiDouble("d0", "d0", d0Label, d0, d0Min, d0Max,
				pas0, 10);
		// d0 takes d0Min, d0Max and pas0; any of these may be null when a delegating constructor
		// omits them.
		tuiPanel1.addComponent(tui_d0);

		// creation du panel d'entree de d1
		TuiDouble tui_d1 = new TuiDouble("d1", "d1", d1Label, d1, d0Min, d0Max,
				pas0, 10);
		// d1 reuses d0's range and step, so the whole first column has one range.
		tuiPanel1.addComponent(tui_d1);

		// creation du panel d'entree de d2
		TuiDouble tui_d2 = new TuiDouble("d2", "d2", d2Label, d2, d0Min, d0Max,
				pas0, 10);
		tuiPanel1.addComponent(tui_d2);

		// creation du TuiPanel d'entree 2
		TuiPanel tuiPanel2 = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL,
				"panel2", "panel2", container2Label);
		tuiPanel0.addComponent(tuiPanel2);

		// creation du panel d'entree de d3
		TuiDouble tui_d3 = new TuiDouble("d3", "d3", d3Label, d3, d3Min, d3Max,
				pas3, 10);
		// The second column uses d3Min, d3Max and pas3 for all of d3, d4 and d5.
		tuiPanel2.addComponent(tui_d3);

		// creation du panel d'entree de d4
		TuiDouble tui_d4 = new TuiDouble("d4", "d4", d4Label, d4, d3Min, d3Max,
				pas3, 10);
		tuiPanel2.addComponent(tui_d4);

		// creation du panel d'entree de d5
		TuiDouble tui_d5 = new TuiDouble("d5", "d5", d5Label, d5, d3Min, d3Max,
				pas3,10);
		tuiPanel2.addComponent(tui_d5);

		// creation du panel animation
		TuiBoolean tui_anim = new TuiBoolean("animEnabled", "animEnabled",
				"Mode animation ", new Boolean(animEnabled));
		// Added to mainPanel below the row, so it sits under both columns rather than inside one.
		mainPanel.addComponent(tui_anim);
		// creation de la constraint
		TuiConstraint constraint1 = new TuiConstraint("c1",
				TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
		// The same ENABLED_IF_SELECTED constraint is put on tuiPanel1, so the first input column,
		// and not only the animation panel, is tied to the checkbox.
		tuiPanel1.addConstraint(constraint1);
		// The starting enabled state is set directly from animEnabled so it matches the checkbox's
		// initial value.
		tuiPanel1.setEnabled(animEnabled);
		// The third argument is null. time0, multiTimes, nbTimes and the slider and animator name
		// and range arrays go straight through unchanged.
		animation = new TuiAnimation("anim", "anim", null, time0,
				multiTimes, nbTimes, sliders, sliderRange, animators,
				animatorRange);
		animation.setEnabled(animEnabled);
		// Shares constraint1 with tuiPanel1, so both follow the one checkbox.
		animation.addConstraint(constraint1);
		mainPanel.addComponent(animation);

		// affichage de la boite de dialogue
		tuiDialog.show(mainPanel);

		// affectation des champs
		this.d0 = tui_d0.getDouble();
		// The inputs are read unconditionally after show, with no test of which button closed the
		// dialog.
		this.d1 = tui_d1.getDouble();
		this.d2 = tui_d2.getDouble();
		this.d3 = tui_d3.getDouble();
		this.d4 = tui_d4.getDouble();
		this.d5 = tui_d5.getDouble();
		// Reads the checkbox itself, so it can differ from the animEnabled argument.
		this.animEnabled = tui_anim.getBoolean();

		// Each setting is taken from the animation panel's getters in turn; none is computed here.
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
	// D3_D3 : constructeur
	//-------------------------------------------------------------------------------
	public D3_D3_anim(Frame frame, int mode, String title,
			String container1Label, String d0Label, double d0, String d1Label,
			double d1, String d2Label, double d2, String container2Label,
			String d3Label, double d3, String d4Label, double d4,
			String d5Label, double d5, boolean animEnabled, double time0, boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange)
			throws TuiException
	{
		// Unbounded variant: boxes the six values and passes null for every min, max and step. For
		// example, d0 = 1.5 becomes new Double(1.5), with d0Min, d0Max, pas0, d3Min, d3Max and
		// pas3 all null.
		this(frame, mode, title, container1Label, d0Label, new Double(d0),
				d1Label, new Double(d1), d2Label, new Double(d2),
				container2Label, d3Label, new Double(d3), d4Label,
				new Double(d4), d5Label, new Double(d5), null, null, null,
				null, null, null, animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
	}

	
	//-------------------------------------------------------------------------------
	// D3_D3 : constructeur
	//-------------------------------------------------------------------------------
	public D3_D3_anim(Frame frame, int mode, String title, String container1Label,
								String d0Label, double d0, String d1Label, double d1,
								String d2Label, double d2,String container2Label,
								String d3Label, double d3, String d4Label, double d4,
								String d5Label, double d5, double pas0, double pas3, boolean animEnabled, 
								double time0, boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange)
	throws TuiException
	{
		// Step-only variant: bounds are null, pas0 goes to the first column and pas3 to the
		// second. With pas0 = 0.1 and pas3 = 2.0, d0..d2 step by 0.1 and d3..d5 by 2.0.
		this(frame, mode, title, container1Label, d0Label,new Double(d0),
				d1Label,new Double(d1), d2Label, new Double(d2), container2Label,
				d3Label, new Double(d3), d4Label, new Double(d4), d5Label,
				new Double(d5), null, null, new Double(pas0), null, null,
				new Double(pas3), animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
		
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : constructeur
	//-------------------------------------------------------------------------------
	public D3_D3_anim(Frame frame, int mode, String title, String container1Label,
								String d0Label ,double d0, String d1Label, double d1,
								String d2Label, double d2, String container2Label,
								String d3Label, double d3, String d4Label, double d4,
								String d5Label, double d5, double d0Min,double d0Max,
								double d3Min, double d3Max, boolean animEnabled,
								double time0, boolean multiTimes, int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange)
	throws TuiException
	{
		// Range-only variant: steps are null. d0Min and d0Max bound d0..d2, and d3Min and d3Max
		// bound d3..d5.
		this(frame, mode, title, container1Label, d0Label, new Double(d0),
				d1Label, new Double(d1), d2Label, new Double(d2),
				container2Label, d3Label, new Double(d3), d4Label,
				new Double(d4), d5Label, new Double(d5), new Double(d0Min),
				new Double(d0Max), null, new Double(d3Min), new Double(d3Max),
				null, animEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);

	}


	//-------------------------------------------------------------------------------
	// D3_D3 : getX1()
	//-------------------------------------------------------------------------------
	public double getX1()
	{
		// The first column maps to X1, Y1, Z1 and the second to X2, Y2, Z2.
		return d0;
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : getY1()
	//-------------------------------------------------------------------------------
	public double getY1()
	{
		// Second entry of the first column; it reads the public field, so later writes to d1 show
		// here.
		return d1;
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : getZ1()
	//-------------------------------------------------------------------------------
	public double getZ1()
	{
		// Third entry of the first column.
		return d2;
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : getX2()
	//-------------------------------------------------------------------------------
	public double getX2()
	{
		// First entry of the second column.
		return d3;
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : getY2()
	//-------------------------------------------------------------------------------
	public double getY2()
	{
		// Second entry of the second column.
		return d4;
	}

	//-------------------------------------------------------------------------------
	// D3_D3 : getZ2()
	//-------------------------------------------------------------------------------
	public double getZ2()
	{
		// Third entry of the second column.
		return d5;
	}
}
