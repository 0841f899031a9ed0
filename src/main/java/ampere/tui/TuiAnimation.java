/*
 * Builds a compound parameter panel with three mutually exclusive ways to drive an animation: a
 * sliders row and an animators row, each a combo that picks an item plus start and stop doubles,
 * and an immediate row with a duration, an optional cycle count and a modal flag. The class
 * listens to its own child widgets through process. Checkbox events go to setMode, which ticks the
 * chosen checkbox, clears the others and enables only the matching row's fields. Combo events
 * reload the start and stop widgets from per-item arrays. Start and stop edits are written back
 * into those arrays at the combo's current index. Getters return 0 or null for rows that were not
 * built.
 */
package ampere.tui;

import ampere.tui.widget.WidgetAnimation;
import ampere.tui.widget.WidgetComponent;
import ampere.util.string.ParametersLine;

/**
 * Tui Component for Tui Parameters object <BR>
 * three sub layouts (sliders,animateurs, temps reel) <BR>
 * only one is selected by the boolean widget tuiBooleanSliders, tuiBooleanAnimators, tuiBooleanImmediat <BR>
 * sub layout sliders and animateurs uses TuiCombo and two tuiDouble(start, stop) <BR>
 * sub layout temps reel use a Tuidouble <BR>
 * These objects have their own listener <BR>
 */

public class TuiAnimation extends TuiComponent implements TuiComponentListener {
	static final long serialVersionUID = 0;
	/**
	 * Mode codes; setMode accepts DISABLED and ENABLED but changes neither the mode nor any widget
	 * for them.
	 */
	public static int DISABLED = 0;
	public static int ENABLED = 1;
	public static int SLIDER = 2;
	public static int ANIMATOR = 3;
	public static int IMMEDIAT = 4;

	public String label;

	/**
	 * Holds the last of SLIDER, ANIMATOR or IMMEDIAT that setMode applied, and stays DISABLED until
	 * then.
	 */
	public int mode = DISABLED;
	/**
	 * Per-item start and stop values, indexed like the combo items; the constructor seeds them
	 * from the range arrays, and process keeps them in step with user edits.
	 */
	public double[] sliderValueStart = null;
	public double[] animatorValueStart = null;
	public double[] sliderValueStop = null;
	public double[] animatorValueStop = null;
	/**
	 * Flat arrays holding two entries per item, [2i] as minimum and [2i+1] as maximum; for example
	 * {0,10,5,20} gives item 0 the range 0–10 and item 1 the range 5–20.
	 */
	public double[] sliderRange = null;
	public double[] animatorRange = null;
	/**
	 * Set while setMode or a range update runs, so the checkbox changes those calls make
	 * do not start a second mode switch.
	 */
	boolean isBusy = false;

	/**
	 * Stays null unless multiTimesAllowed is true, so every use of it checks for null first.
	 */
	TuiInteger tuiIntegerImmediatNbTimes;
	TuiDouble tuiDoubleImmediatTime;
	TuiBoolean tuiBooleanModal;
	TuiPanel tuiPanelImmediat;
	TuiBoolean tuiBooleanImmediat;

	TuiInteger tuiIntegernbTimes;

	/**
	 * Every slider and animator widget stays null when no labels are given for that row; getters
	 * and the enable helpers test the row's panel before touching them.
	 */
	TuiPanel tuiPanelSliders;
	TuiBoolean tuiBooleanSliders;
	TuiCombo tuiComboSliders;
	TuiInteger tuiIntegerSliderNbTimes;
	TuiDouble tuiDoubleSliderStart;
	TuiDouble tuiDoubleSliderStop;

	TuiPanel tuiPanelAnimators;
	TuiBoolean tuiBooleanAnimators;
	TuiCombo tuiComboAnimators;
	TuiInteger tuiIntegerAnimatorNbTimes;
	TuiDouble tuiDoubleAnimatorStart;
	TuiDouble tuiDoubleAnimatorStop;

	/**
	 * 
	 * @param path: path of the component
	 * @param name: name of the component (path/name must be unique)
	 * @param label: tab name
	 * @param animationTime: in sec
	 * @param multiTimesAllowed: if true, the number of cycles can be set
	 * @param nbTimes: number of cycles
	 * @param sliders: slider's label
	 * @param sliderRange: slider's range
	 * @param animators: animator's name
	 * @param animatorRange: animator's range
	 * @throws TuiException
	 */
	public TuiAnimation(String path, String name, String label, double animationTime, boolean multiTimesAllowed,
			int nbTimes, String[] sliders, double[] sliderRange, String[] animators, double[] animatorRange)
			throws TuiException {
		// The COMPOUND type marks this component as a container whose values live in its children.
		super(TuiComponent.COMPOUND, path, name);

		this.label = label;
		this.sliderRange = sliderRange;
		this.animatorRange = animatorRange;

		// The arrays are sized to the number of labels, so the range arrays must hold at least
		// twice that many entries.
		sliderValueStart = new double[sliders.length];
		animatorValueStart = new double[animators.length];
		sliderValueStop = new double[sliders.length];
		animatorValueStop = new double[animators.length];
		// init cursors
		for (int i = 0; i < sliders.length; i++) {
			// Each item starts at its full range: with sliderRange {0,10}, slider 0 gets start 0
			// and stop 10.
			sliderValueStart[i] = sliderRange[2 * i];
			sliderValueStop[i] = sliderRange[2 * i + 1];
		}
		// init animators
		for (int i = 0; i < animators.length; i++) {
			animatorValueStart[i] = animatorRange[2 * i];
			animatorValueStop[i] = animatorRange[2 * i + 1];
		}
		// immediat mode panel
		tuiPanelImmediat = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel3", "panel3", "");
		// The immediate row is always built, so its widgets are used below without null checks.
		addComponent(tuiPanelImmediat);
		tuiBooleanImmediat = new TuiBoolean("b3", "b3", "Immediate", Boolean.FALSE);
		tuiPanelImmediat.addComponent(tuiBooleanImmediat);
		tuiDoubleImmediatTime = new TuiDouble("immediatTime", "immediatTime", "Duree (s) ", Double.valueOf(animationTime),
				null, null, null, 10);
		tuiPanelImmediat.addComponent(tuiDoubleImmediatTime);
		if (multiTimesAllowed) {
			tuiIntegerImmediatNbTimes = new TuiInteger("immediatNbTimes", "immediatNbTimes",
					"Nb de cycles ", new Integer(nbTimes), new Integer(-1), new Integer(100), new Integer(1), 10);
			tuiPanelImmediat.addComponent(tuiIntegerImmediatNbTimes);
		}
		tuiBooleanModal = new TuiBoolean("modal", "modal", "animation modale", Boolean.FALSE);
		tuiPanelImmediat.addComponent(tuiBooleanModal);
		// slider panel
		if (sliders != null && sliders.length > 0) {
			tuiPanelSliders = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel1", "panel1", "");
			addComponent(tuiPanelSliders);
			// This checkbox is created already ticked; the switch to immediate mode at the end of
			// the constructor clears it.
			tuiBooleanSliders = new TuiBoolean("b1", "b1", "Sliders", true);
			tuiBooleanSliders.addTuiComponentListener(this);
			tuiPanelSliders.addComponent(tuiBooleanSliders);
			tuiComboSliders = new TuiCombo("c1", "c1", "", sliders, new Integer(0));
			tuiPanelSliders.addComponent(tuiComboSliders);
			tuiDoubleSliderStart = new TuiDouble("sliderStart", "sliderStart", "Départ (s) ",
					Double.valueOf(sliderValueStart[0]), Double.valueOf(sliderRange[0]), Double.valueOf(sliderRange[1]),
					null, 10);
			tuiPanelSliders.addComponent(tuiDoubleSliderStart);
			tuiDoubleSliderStop = new TuiDouble("cursorStop", "cursorStop", "   Fin (s) ",
					Double.valueOf(sliderValueStop[0]), Double.valueOf(sliderRange[0]), Double.valueOf(sliderRange[1]),
					null, 10);
			tuiPanelSliders.addComponent(tuiDoubleSliderStop);
			if (multiTimesAllowed) {
				tuiIntegerSliderNbTimes = new TuiInteger("cursorNbTimes", "cursorNbTimes", "Nb de cycles ",
						new Integer(nbTimes), new Integer(-1), new Integer(100), null, 10);
				tuiPanelSliders.addComponent(tuiIntegerSliderNbTimes);
			}
			// The two constraints link the pair both ways: start is held LESS than stop and stop
			// GREAT than start, so neither edit can cross the other value.
			TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiDoubleSliderStop);
			tuiDoubleSliderStart.addConstraint(constraint1);
			TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiDoubleSliderStart);
			tuiDoubleSliderStop.addConstraint(constraint2);
			// Listeners are attached only after the constraints and initial values are in place.
			tuiComboSliders.addTuiComponentListener(this);
			tuiDoubleSliderStart.addTuiComponentListener(this);
			tuiDoubleSliderStop.addTuiComponentListener(this);
		}
		// animators
		if (animators != null && animators.length > 0) {
			tuiPanelAnimators = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel2", "panel2", "");
			addComponent(tuiPanelAnimators);
			tuiBooleanAnimators = new TuiBoolean("b2", "b2", "Animators", true);
			tuiBooleanAnimators.addTuiComponentListener(this);
			tuiPanelAnimators.addComponent(tuiBooleanAnimators);
			tuiComboAnimators = new TuiCombo("c2", "c2", "", animators, new Integer(0));
			tuiPanelAnimators.addComponent(tuiComboAnimators);
			tuiDoubleAnimatorStart = new TuiDouble("animatorStart", "animatorStart", "Départ (s) ",
					Double.valueOf(animatorValueStart[0]), Double.valueOf(animatorRange[0]),
					Double.valueOf(animatorRange[1]), null, 10);
			tuiPanelAnimators.addComponent(tuiDoubleAnimatorStart);
			tuiDoubleAnimatorStop = new TuiDouble("animatorStop", "animatorStop", "   Fin (s) ",
					Double.valueOf(animatorValueStop[0]), Double.valueOf(animatorRange[0]),
					Double.valueOf(animatorRange[1]), null, 10);
			tuiPanelAnimators.addComponent(tuiDoubleAnimatorStop);
			if (multiTimesAllowed) {
				tuiIntegerAnimatorNbTimes = new TuiInteger("animatorNbTimes", "animatorNbTimes", "Nb de cycles ",
						new Integer(nbTimes), new Integer(-1), new Integer(100), null, 10);
				tuiPanelAnimators.addComponent(tuiIntegerAnimatorNbTimes);
			}
			TuiConstraint constraint3 = new TuiConstraint("c3", TuiConstraint.LESS, tuiDoubleAnimatorStop);
			TuiConstraint constraint4 = new TuiConstraint("c4", TuiConstraint.GREAT, tuiDoubleAnimatorStart);
			tuiDoubleAnimatorStart.addConstraint(constraint3);
			tuiDoubleAnimatorStop.addConstraint(constraint4);
			tuiComboAnimators.addTuiComponentListener(this);
			tuiDoubleAnimatorStart.addTuiComponentListener(this);
			tuiDoubleAnimatorStop.addTuiComponentListener(this);
		}
		// These listeners are attached after every row exists, so the mode switch they trigger can
		// reach all rows.
		tuiBooleanImmediat.addTuiComponentListener(this);
		tuiBooleanModal.addTuiComponentListener(this);
		// set init values
		tuiBooleanImmediat.setBoolean(true);
	}

	public boolean isModeImmediat() {
		return tuiBooleanImmediat.getBoolean();
	}

	/**
	 * Returns false when no slider labels were given, because the checkbox was never built.
	 */
	public boolean isModeCursor() {
		if (tuiPanelSliders != null)
			return tuiBooleanSliders.getBoolean();
		else
			return false;
	}

	public boolean isModeAnimator() {
		if (tuiPanelAnimators != null)
			return tuiBooleanAnimators.getBoolean();
		else
			return false;
	}

	public boolean isModal() {
		return tuiBooleanModal.getBoolean();
	}

	/**
	 * The fallback 0 cannot be told apart from a real start of 0, so callers should check
	 * isModeCursor first.
	 */
	public double getCursorStart() {
		if (tuiPanelSliders != null)
			return tuiDoubleSliderStart.getDouble();
		else
			return 0;
	}

	public double getCursorStop() {
		if (tuiPanelSliders != null)
			return tuiDoubleSliderStop.getDouble();
		else
			return 0;
	}

	/**
	 * Also returns 0 when multiTimesAllowed was false, since the cycle field was not created.
	 */
	public int getCursorNbTimes() {
		if (tuiPanelSliders != null && tuiIntegerSliderNbTimes != null)
			return tuiIntegerSliderNbTimes.getInt();
		else
			return 0;
	}

	public double getAnimatorStart() {
		if (tuiPanelAnimators != null)
			return tuiDoubleAnimatorStart.getDouble();
		else
			return 0;
	}

	public double getAnimatorStop() {
		if (tuiPanelAnimators != null)
			return tuiDoubleAnimatorStop.getDouble();
		else
			return 0;
	}

	public int getAnimatorNbTimes() {
		if (tuiPanelAnimators != null && tuiIntegerAnimatorNbTimes != null)
			return tuiIntegerAnimatorNbTimes.getInt();
		else
			return 0;
	}

	public double getTime() {
		return tuiDoubleImmediatTime.getDouble();
	}

	/**
	 * Returns 0 when multiTimesAllowed was false.
	 */
	public int getNbTimes() {
		if (tuiIntegerImmediatNbTimes != null)
			return tuiIntegerImmediatNbTimes.getInt();
		else
			return 0;
	}

	/**
	 * Returns the selected slider label, or null when the row is absent.
	 */
	public String getCursor() {
		if (tuiPanelSliders != null) {
			return tuiComboSliders.getItem();
		} else
			return null;
	}

	public String getAnimator() {
		if (tuiPanelAnimators != null) {
			return tuiComboAnimators.getItem();
		} else
			return null;
	}

	/**
	 * Always reports a match, because this compound component has no value of its own to compare.
	 */
	public int compare(String value) {
		return 0;
	}

	/**
	 * Routes each child event by identity: checkboxes switch mode, combos reload the start and
	 * stop pair, and start or stop edits are stored per item.
	 */
	public void process(TuiComponent source, TuiEvent tuiEvent) {
		// Only the checkbox branches check isBusy, because only they can re-enter setMode while a
		// switch is in progress.
		if (source == tuiBooleanSliders && (!isBusy)) {
			setMode(SLIDER);
		} else if (source == tuiBooleanAnimators && (!isBusy)) {
			setMode(ANIMATOR);
		} else if (source == tuiBooleanImmediat && (!isBusy)) {
			setMode(IMMEDIAT);
		} else if (source == tuiComboSliders) {
			// isBusy is raised while the range reload writes into the start and stop widgets.
			isBusy = true;
			setSliderRange();
			isBusy = false;

		} else if (source == tuiComboAnimators) {
			isBusy = true;
			setAnimatorRange();
			isBusy = false;
		} else if (source == tuiDoubleSliderStart) {
			// The new value in tuiEvent.n1 is stored under the current item. For example, with the
			// combo on item 1 and start set to 3.5, sliderValueStart[1] becomes 3.5, and
			// setSliderRange puts 3.5 back whenever item 1 is selected again.
			int index = tuiComboSliders.getIndex();
			sliderValueStart[index] = tuiEvent.n1.doubleValue();
		} else if (source == tuiDoubleSliderStop) {
			int index = tuiComboSliders.getIndex();
			sliderValueStop[index] = tuiEvent.n1.doubleValue();
		} else if (source == tuiDoubleAnimatorStart) {
			int index = tuiComboAnimators.getIndex();
			animatorValueStart[index] = tuiEvent.n1.doubleValue();
		} else if (source == tuiDoubleAnimatorStop) {
			int index = tuiComboAnimators.getIndex();
			animatorValueStop[index] = tuiEvent.n1.doubleValue();
		}
	}

	/**
	 * Reloads the start and stop widgets for the selected slider; it does nothing when the row is
	 * absent or no index is selected.
	 */
	public void setSliderRange() {
		if (tuiPanelSliders != null) {
			Integer index = tuiComboSliders.getIndex();
			if (index != null) {
				int noCursor = index.intValue();
				// Sets both widgets to that item's min and max, then restores the item's stored
				// pair; both values are placed first so the start/stop constraints see this pair.
				tuiDoubleSliderStart.setMinRange(sliderRange[2 * noCursor]);
				// For item 1 with sliderRange {0,10,5,20}, both widgets get the range 5–20 before
				// the stored pair is restored.
				tuiDoubleSliderStop.setMinRange(sliderRange[2 * noCursor]);
				tuiDoubleSliderStart.setMaxRange(sliderRange[2 * noCursor + 1]);
				tuiDoubleSliderStop.setMaxRange(sliderRange[2 * noCursor + 1]);
				tuiDoubleSliderStart.value = sliderValueStart[noCursor];
				tuiDoubleSliderStop.value = sliderValueStop[noCursor];
				tuiDoubleSliderStart.setDouble(sliderValueStart[noCursor]);
				tuiDoubleSliderStop.setDouble(sliderValueStop[noCursor]);
			}
		}
	}

	/**
	 * Mirrors setSliderRange for animators but does not check that the row exists, so it may only
	 * be called when animator labels were given; item 1 reads animatorRange[2] and [3].
	 */
	public void setAnimatorRange() {
		Integer index = tuiComboAnimators.getIndex();
		if (index != null) {
			int noCursor = index.intValue();
			tuiDoubleAnimatorStart.setMinRange(animatorRange[2 * noCursor]);
			tuiDoubleAnimatorStop.setMinRange(animatorRange[2 * noCursor]);
			tuiDoubleAnimatorStart.setMaxRange(animatorRange[2 * noCursor + 1]);
			tuiDoubleAnimatorStop.setMaxRange(animatorRange[2 * noCursor + 1]);
			tuiDoubleAnimatorStart.value = animatorValueStart[noCursor];
			tuiDoubleAnimatorStop.value = animatorValueStop[noCursor];
			tuiDoubleAnimatorStart.setDouble(animatorValueStart[noCursor]);
			tuiDoubleAnimatorStop.setDouble(animatorValueStop[noCursor]);
		}
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Enables or disables the whole panel; once enabled, only the rows of the current mode stay
	 * enabled.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled)
			setMode(mode);
	}

	public void setMode(int mode) {
		// The checkbox changes below must not start a second mode switch through process.
		isBusy = true;
		// DISABLED and ENABLED fall through with no effect, and this.mode keeps its previous
		// value.
		if (mode == DISABLED) {
		} else if (mode == ENABLED) {
		} else if (mode == SLIDER) {
			this.mode = SLIDER;
			if (tuiBooleanSliders != null)
				tuiBooleanSliders.setBoolean(Boolean.TRUE);
			if (tuiBooleanAnimators != null)
				tuiBooleanAnimators.setBoolean(Boolean.FALSE);
			tuiBooleanImmediat.setBoolean(Boolean.FALSE);
			// Only the combo and value fields are toggled, while each row's checkbox stays enabled
			// so the user can still pick another mode.
			setSliderPanelEnabled(true);
			setAnimatorPanelEnabled(false);
			setImmediatPanelEnabled(false);
		} else if (mode == ANIMATOR) {
			this.mode = ANIMATOR;
			if (tuiBooleanSliders != null)
				tuiBooleanSliders.setBoolean(Boolean.FALSE);
			if (tuiBooleanAnimators != null)
				tuiBooleanAnimators.setBoolean(Boolean.TRUE);
			tuiBooleanImmediat.setBoolean(Boolean.FALSE);
			setSliderPanelEnabled(false);
			setAnimatorPanelEnabled(true);
			setImmediatPanelEnabled(false);
		} else if (mode == IMMEDIAT) {
			this.mode = IMMEDIAT;
			if (tuiBooleanSliders != null)
				tuiBooleanSliders.setBoolean(Boolean.FALSE);
			if (tuiBooleanAnimators != null)
				tuiBooleanAnimators.setBoolean(Boolean.FALSE);
			tuiBooleanImmediat.setBoolean(Boolean.TRUE);
			setSliderPanelEnabled(false);
			setAnimatorPanelEnabled(false);
			setImmediatPanelEnabled(true);
		}
		isBusy = false;
	}

	/**
	 * 
	 * @param enabled true si mode slider actif
	 */
	void setSliderPanelEnabled(boolean enabled) {
		// A no-op when the sliders row was not built.
		if (tuiPanelSliders != null) {
			tuiComboSliders.setEnabled(enabled);
			tuiDoubleSliderStart.setEnabled(enabled);
			tuiDoubleSliderStop.setEnabled(enabled);
		}
	}

	/**
	 * 
	 * @param enabled true si mode animator actif
	 */
	void setAnimatorPanelEnabled(boolean enabled) {
		if (tuiPanelAnimators != null) {
			tuiComboAnimators.setEnabled(enabled);
			tuiDoubleAnimatorStart.setEnabled(enabled);
			tuiDoubleAnimatorStop.setEnabled(enabled);
		}
	}

	/**
	 * 
	 * @param enabled true si mode temps reel
	 */
	void setImmediatPanelEnabled(boolean enabled) {
		// The immediate row always exists; only its optional cycle field needs a null check.
		tuiDoubleImmediatTime.setEnabled(enabled);
		tuiBooleanModal.setEnabled(enabled);
		if (tuiIntegerImmediatNbTimes != null) {
			tuiIntegerImmediatNbTimes.setEnabled(enabled);
		}
	}

	/**
	 * The value hooks below are empty because the state lives in the child components, and
	 * addToParameterLine adds nothing for the same reason.
	 */
	public void _setValue(TuiEvent tuiEvent) {
	}

	public void _setValue(String value) {
	}

	public String _getValue() {
		return null;
	}

	public void evaluateLocalConstraints() {
	}

	public WidgetComponent buildWidget() {
		// The widget is kept in the inherited widgetComponent field and is also returned.
		widgetComponent = new WidgetAnimation(this);
		return widgetComponent;
	}

	public void addToParameterLine(ParametersLine parameterLine) {

	}
}
