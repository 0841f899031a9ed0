/*
 * Builds a vertical panel with a value row on top: a label, a text field holding the start value,
 * a double field and a glue. Below the row come an animation check box and an animation component.
 * The animation's first enabled state comes from animationEnabled, and it carries a constraint
 * tied to the check box. Check box events reach process, which passes them on to this panel's own
 * change listeners. The shorter constructors box their primitive numbers and pass null for any
 * missing bound or step.
 */
package ampere.tui.compound;

import ampere.tui.TuiAnimation;
import ampere.tui.TuiBoolean;
import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiDouble;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiGlue;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiText;

public class TuiDoubleAnim extends TuiPanel  implements TuiComponentListener {

    TuiLabel tui_l0;
    TuiText tui_t0;
    TuiDouble tui_d0;
    TuiBoolean tui_anim; // autoriser l'animation
    /**
     * getAnimation returns this same instance, so callers act on the component that is shown in
     * the panel.
     */
    TuiAnimation animation;

    public TuiDoubleAnim(String path, String name, 
            String panelLabel, String d0Label, String d1Label, String d2Label, 
            Double d0, Double dMin, Double dMax, Double pas,
            boolean animationEnabled,
            double time0, boolean multiTimes, int nbTimes, 
            String[] sliders, double[] sliderRange,
            String[] animators, double[] animatorRange) 
            throws TuiException {

        // Children are stacked in this order: the value row, then the check box, then the
        // animation.
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

        TuiPanel tuiPanel1 = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL, "panel1", "panel1", "");
        tui_l0 = new TuiLabel("l0", "l0", d0Label);
        tuiPanel1.addComponent(tui_l0);
        // Shows d0 as text through String.valueOf, so a null d0 appears as the word null; nothing
        // in this class updates this text when tui_d0 changes.
        tui_t0 = new TuiText("t0", "t0", d1Label, String.valueOf(d0));
        tuiPanel1.addComponent(tui_t0);
        // The field is 10 columns wide; dMin, dMax and pas may be null, as some of the shorter
        // constructors pass.
        tui_d0 = new TuiDouble("d0", "d0", d2Label, d0, dMin, dMax, pas, 10);
        tuiPanel1.addComponent(tui_d0);
        TuiGlue tuiGlue = new TuiGlue("g1", "g2");
        tuiPanel1.addComponent(tuiGlue);

        this.addComponent(tuiPanel1);

        tui_anim = new TuiBoolean("animEnabled", "animEnabled", "Mode animation ", new Boolean(animationEnabled));
        // Only the check box is listened to here, so edits to tui_d0 do not reach process through
        // this class.
        tui_anim.addTuiComponentListener(this);
        this.addComponent(tui_anim);

        // l'animation n'est active que si la case est cochée
        TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.ENABLED_IF_SELECTED, tui_anim);
        animation = new TuiAnimation("anim", "anim", null,
                time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
        // Sets the starting state from the flag before the constraint built above, which refers to
        // tui_anim, is attached.
        animation.setEnabled(animationEnabled);
        animation.addConstraint(constraint1);
        this.addComponent(animation);

    }

    /**
     * Both read and write the double field directly; nothing is cached in this class.
     */
    public Double getDouble() { return tui_d0.getDouble(); }
    public void setDouble(Double d) { tui_d0.setDouble(d); }
    /**
     * Indique si le mode animation est coché.
     *
     * @return
     */
    public boolean isAnimated() { return tui_anim.getBoolean(); }
    public TuiAnimation getAnimation() { return animation; }
    
    @Override
    public void process(TuiComponent source, TuiEvent tuiEvent) {
        // Re-fires the box event unchanged to this panel's listeners, so outside code can follow
        // the mode without registering on tui_anim.
        fireChangeListeners(tuiEvent);
    }

    /**
     * Sans bornes ni pas.
     */
    public TuiDoubleAnim(String path, String name, 
            String containerLabel, String d0Label, String d1Label, String d2Label, 
            double d0, 
            boolean animationEnabled,
            double time0, boolean multiTimes, int nbTimes,
            String[] sliders, double[] sliderRange,
            String[] animators, double[] animatorRange) 
            throws TuiException {

        // d0 is boxed, while dMin, dMax and pas are passed as null.
        this(path, name, containerLabel, d0Label, d1Label, d2Label, new Double(d0), null, null, null,
                animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
    }


    /**
     * Sans bornes, avec un pas.
     */
    public TuiDoubleAnim(String path, String name, 
            String containerLabel, String d0Label, String d1Label, String d2Label, 
            double d0, double pas,
            boolean animationEnabled,
            double time0, boolean multiTimes, int nbTimes,
            String[] sliders, double[] sliderRange,
            String[] animators, double[] animatorRange) 
            throws TuiException {

        // d0 and pas are boxed, while dMin and dMax are passed as null.
        this(path, name, containerLabel, d0Label, d1Label, d2Label, new Double(d0), null, null, new Double(pas),
                animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
    }

    /**
     * Avec bornes, sans pas.
     */
    public TuiDoubleAnim(String path, String name, 
            String containerLabel, String d0Label, String d1Label, String d2Label, 
            double d0, double dMin, double dMax,
            boolean animationEnabled,
            double time0, boolean multiTimes, int nbTimes,
            String[] sliders, double[] sliderRange,
            String[] animators, double[] animatorRange) 
            throws TuiException {

        // d0, dMin and dMax are boxed, and pas is passed as null.
        this(path, name, containerLabel, d0Label, d1Label, d2Label, new Double(d0), new Double(dMin), new Double(dMax), null,
                animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
    }

    /**
     * Avec bornes et pas.
     */
    public TuiDoubleAnim(String path, String name, 
            String containerLabel, String d0Label, String d1Label, String d2Label, 
            double d0, double dMin, double dMax, double pas, 
            boolean animationEnabled,
            double time0, boolean multiTimes, int nbTimes,
            String[] sliders, double[] sliderRange,
            String[] animators, double[] animatorRange) 
            throws TuiException {

        // All four numbers are boxed and passed to the full constructor.
        this(path, name, containerLabel, d0Label, d1Label, d2Label, new Double(d0), new Double(dMin), new Double(dMax), new Double(pas),
                animationEnabled, time0, multiTimes, nbTimes, sliders, sliderRange, animators, animatorRange);
    }



}
