/*
 * Edits a two-component float point as a panel that stacks two TuiFloat fields down the page axis.
 * Every constructor chains to the last one. The shorter forms pass null bounds, step and format
 * with 10 columns, and the form that takes a format passes 0 columns. setPoint2f pushes x and y
 * into the fields, while getPoint2f and the two getters read them back. Focus listeners attach to
 * the panel, which in turn listens to both fields.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point2f_of;

import java.text.DecimalFormat;

public class TuiPoint2f extends TuiPanel {

  /**
   * Each child field gets fixed ids, "f1"/"float1" or "f2"/"float2", in every instance. Both
   * fields share one min, max, step, format and column count.
   */
  TuiFloat tuiFloat1;
  TuiFloat tuiFloat2;

  public TuiPoint2f(String path, String name, String f1Label, Float f1Value, String f2Label, Float f2Value)
    throws TuiException {

        this(path, name, "", f1Label, f1Value, f2Label, f2Value, null, null, null, null, 10);
  }

  public TuiPoint2f(String path, String name, String panelLabel, String f1Label, Float f1Value, String f2Label, Float f2Value)
    throws TuiException {

        this(path, name, panelLabel, f1Label, f1Value, f2Label, f2Value, null, null, null, null, 10);
  }

  public TuiPoint2f(String path, String name, String panelLabel, String f1Label, Float f1Value, String f2Label, Float f2Value,
		    Float fMin, Float fMax, Float dStep ) throws TuiException {

        this(path, name, panelLabel, f1Label, f1Value, f2Label, f2Value, fMin, fMax, dStep, null, 10);
  }

  /**
   * Passes 0 for the column count, where the overloads without a format pass 10; what 0 does is up
   * to TuiFloat.
   */
  public TuiPoint2f(String path, String name, String panelLabel, String f1Label, Float f1Value, String f2Label, Float f2Value,
		    Float fMin, Float fMax, Float dStep, DecimalFormat format) throws TuiException {

        this(path, name, panelLabel, f1Label, f1Value, f2Label, f2Value, fMin, fMax, dStep, format, 0);
  }

  public TuiPoint2f(String path, String name, String panelLabel, String f1Label, Float f1Value, String f2Label, Float f2Value,
		    Float fMin, Float fMax, Float dStep, int nbColumns ) throws TuiException {

    this(path, name, panelLabel, f1Label, f1Value, f2Label, f2Value, fMin, fMax, dStep, null, nbColumns);
  }

  public TuiPoint2f(String path, String name, String panelLabel, String f1Label, Float f1Value, String f2Label, Float f2Value,
		    Float fMin, Float fMax, Float dStep, DecimalFormat format,  int nbColumns ) throws TuiException {
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

    tuiFloat1 = new TuiFloat( "f1", "float1", f1Label, f1Value, fMin, fMax, dStep, format, nbColumns);
    this.addComponent(tuiFloat1);
    
    tuiFloat2 = new TuiFloat( "f2", "float2", f2Label, f2Value, fMin, fMax, dStep, format, nbColumns);
    this.addComponent(tuiFloat2);
  }

  /**
   * The outside listener goes on the panel, and the panel registers itself on each field. Passing
   * this compiles only because the panel type is itself a TuiFocusListener.
   */
  @Override
  public void addTuiFocusListener( TuiFocusListener focusListener ) {
    super.addTuiFocusListener(focusListener);
    tuiFloat1.addTuiFocusListener(this);
    tuiFloat2.addTuiFocusListener(this);
  }

  public void setPoint2f( Point2f_of point2f) {
    tuiFloat1.setFloat(point2f.x);
    tuiFloat2.setFloat(point2f.y);
  }

  /**
   * Builds a new point from the fields' current values. If either getFloat returns null, the
   * floatValue unboxing throws NullPointerException.
   */
  public Point2f_of getPoint2f() {
    return new Point2f_of( tuiFloat1.getFloat().floatValue(), tuiFloat2.getFloat().floatValue() );
  }

    public Float getFloat1() { return tuiFloat1.getFloat(); }
    public Float getFloat2() { return tuiFloat2.getFloat(); }
}
