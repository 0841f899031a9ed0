/*
 * Composite that groups a double field, an animation on/off checkbox and an animation settings
 * component under one name. The constructor creates and attaches the three children and registers
 * itself as change listener on the checkbox, so toggling the checkbox enables or disables the
 * animation subtree. The composite's own value methods are empty; reads are delegated to the
 * double field and the animation child.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetDouble1_anim;
import ampere.util.string.ParametersLine;

///////////////////////////////////////////////////////////////////////////////
public class TuiDouble1_anim extends TuiComponent implements TuiComponentListener {
    /**
     * Caption given by the caller; this class only stores it.
     */
    public String label;
    double d0;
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
    //-------------------------------------------------------------------------
    // tui components
    //-------------------------------------------------------------------------
    TuiAnimation tuiAnimation;
    /**
     * Child references kept so that getters can delegate to them and process can recognise the
     * checkbox.
     */
    TuiBoolean tuiBoolean;
    TuiDouble tuiDouble;

    public TuiDouble1_anim(String path, String name,
            String label,
            String d0Label, Double d0, Double dMin, Double dMax, Double dStep, int nbColumns,
            boolean animEnabled, String animLabel, double animationTime,
            boolean multiTimesAllowed, int nbTimes,
            String[] sliders,
            double[] sliderRange,
            String[] animators,
            double[] animatorRange) throws TuiException {
        super(TuiComponent.COMPOUND, path, name);
        this.label = label;

        // The child names d1, b1 and anim1 are distinct, so addComponent cannot throw here; it
        // replaces each child's path with this node's path plus the child name.
        tuiDouble = new TuiDouble("d1", "d1", d0Label, d0, dMin, dMax, dStep, nbColumns);
        this.addComponent(tuiDouble);

        tuiBoolean = new TuiBoolean("b1", "b1", "Mode animation", animEnabled);
        this.addComponent(tuiBoolean);
        // Only the checkbox is listened to; changes of the double field are not observed by the
        // composite.
        tuiBoolean.addTuiComponentListener(this);

        tuiAnimation = new TuiAnimation("anim1", "anim1", animLabel, animationTime, multiTimesAllowed, nbTimes, sliders, sliderRange, animators, animatorRange);
        // The animation's initial enabled state matches the checkbox's initial value; before build
        // this only sets flags, since no widgets exist yet.
        tuiAnimation.setEnabled(animEnabled);
        this.addComponent(tuiAnimation);
    }

    public Double getDouble() {
        // The getters pass straight through to the children and reflect their current state.
        return tuiDouble.getDouble();
    }

    public boolean isModeImmediat() {
        return tuiAnimation.isModeImmediat();
    }

    public boolean isModeCursor() {
        return tuiAnimation.isModeCursor();
    }

    public boolean isModeAnimator() {
        return tuiAnimation.isModeAnimator();
    }

    public boolean isModal() {
        return tuiAnimation.isModal();
    }

    public double getCursorStart() {
        return tuiAnimation.getCursorStart();
    }

    public double getCursorStop() {
        return tuiAnimation.getCursorStop();
    }

    public int getCursorNbTimes() {
        return tuiAnimation.getCursorNbTimes();
    }

    public double getAnimatorStart() {
        return tuiAnimation.getAnimatorStart();
    }

    public double getAnimatorStop() {
        return tuiAnimation.getAnimatorStop();
    }

    public int getAnimatorNbTimes() {
        return tuiAnimation.getAnimatorNbTimes();
    }

    public double getTime() {
        return tuiAnimation.getTime();
    }

    public int getNbTimes() {
        return tuiAnimation.getNbTimes();
    }

    public String getCursor() {
        return tuiAnimation.getCursor();
    }

    public String getAnimator() {
        return tuiAnimation.getAnimator();
    }

    @Override
    public void process(TuiComponent source, TuiEvent tuiEvent) {
        // Called after the checkbox has stored its new value, so getBoolean already returns it;
        // setEnabled cascades to the animation subtree and refreshes its widgets.
        if (source == tuiBoolean) {
            /** tui boolean change */
            boolean enabled = tuiBoolean.getBoolean();
            tuiAnimation.setEnabled(enabled);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /** set/get value -> empty */
    public void _setValue(TuiEvent tuiEvent) {
    }

    /**
     * The composite has no value of its own; the values live in its children.
     */
    public void _setValue(String value) {
    }

    public String _getValue() {
        return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * evaluate local constraints -> empty
     */
    public void evaluateLocalConstraints() {
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * compare - empty
     */
    public int compare(String val) {
        // Always returns 0, so LESS and GREAT constraints targeting this component never copy.
        return 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * create widget
     */
    public WidgetComponent buildWidget() {
        // Creates a new widget on each call and hands it this component.
        this.widgetComponent = new WidgetDouble1_anim(this);
        return widgetComponent;
    }

    ///////////////////////////////////////////////////////////////////////////
    public void addToParameterLine(ParametersLine parametersLine) {
        // Writes the double child's value under the composite's name; _toParametersLine then
        // visits the three children, which add their own entries after this one.
        parametersLine.addDouble(name, tuiDouble.getDouble());
    }
}
