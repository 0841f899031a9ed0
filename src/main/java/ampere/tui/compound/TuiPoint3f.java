/*
 * Edits a three-component float point as a panel of three TuiFloat fields stacked down the page
 * axis. The constructors take no path; they chain to the last one, which passes name as both of
 * the panel's first two string arguments. The shorter forms pass null bounds, step and format with
 * 10 columns, and the form that takes a format passes 0 columns. setPoint3f and getPoint3f copy x,
 * y and z between a Point3f_of and the fields.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point3f_of;

import java.text.DecimalFormat;

public class TuiPoint3f extends TuiPanel {

  /**
   * The three fields share one set of bounds, step, format and column count. Their ids are fixed
   * as "f1" to "f3" with "float1" to "float3".
   */
  TuiFloat tuiFloat1;
  TuiFloat tuiFloat2;
  TuiFloat tuiFloat3;

    /**
     * Read once at the end of the constructor and never reassigned, so they keep the starting
     * values.
     */
    public Float f1, f2, f3;

  public TuiPoint3f(String name,
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value) 
    throws TuiException {
        this(name, "", f1Label, f1Value, f2Label, f2Value, f3Label, f3Value, null, null, null, null, 10);
  }

  public TuiPoint3f(String name, String panelLabel, 
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value)
    throws TuiException {

        this(name, panelLabel, f1Label, f1Value, f2Label, f2Value, f3Label, f3Value, null, null, null, null, 10);
  }

  public TuiPoint3f(String name, String panelLabel, 
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value,
		    Float fMin, Float fMax, Float dStep ) throws TuiException {

        this(name, panelLabel, f1Label, f1Value, f2Label, f2Value, f3Label, f3Value, fMin, fMax, dStep, null, 10);
  }

  /**
   * Passes 0 for the column count, where the overloads without a format pass 10; its effect is up
   * to TuiFloat.
   */
  public TuiPoint3f(String name, String panelLabel, 
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value,
		    Float fMin, Float fMax, Float dStep ,
		    DecimalFormat format) throws TuiException {

        this(name, panelLabel, f1Label, f1Value, f2Label, f2Value, f3Label, f3Value, fMin, fMax, dStep, format, 0);
  }

  public TuiPoint3f(String name, String panelLabel, 
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value,
		    Float fMin, Float fMax, Float dStep, 
		    int nbColumns ) throws TuiException {

        this(name, panelLabel, f1Label, f1Value, f2Label, f2Value, f3Label, f3Value, fMin, fMax, dStep, null, nbColumns);
  }

  public TuiPoint3f(String name, String panelLabel, 
		    String f1Label, Float f1Value, 
		    String f2Label, Float f2Value, 
		    String f3Label, Float f3Value,
		    Float fMin, Float fMax, Float dStep, 
		    DecimalFormat format, 
		    int nbColumns ) throws TuiException {

        // name fills both of the panel's first two string arguments, because this class has no
        // separate path parameter.
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, name, name, panelLabel);

	tuiFloat1 = new TuiFloat( "f1", "float1", f1Label, f1Value, fMin, fMax, dStep, format, nbColumns);
	this.addComponent(tuiFloat1);
    
	tuiFloat2 = new TuiFloat( "f2", "float2", f2Label, f2Value, fMin, fMax, dStep, format, nbColumns);
	this.addComponent(tuiFloat2);

	tuiFloat3 = new TuiFloat( "f3", "float3", f3Label, f3Value, fMin, fMax, dStep, format, nbColumns);
	this.addComponent(tuiFloat3);

	f1 = tuiFloat1.getFloat();
	f2 = tuiFloat2.getFloat();
	f3 = tuiFloat3.getFloat();
  }

  /**
   * The panel keeps the outside listener and registers itself as the listener on each float field.
   */
  @Override
  public void addTuiFocusListener( TuiFocusListener focusListener ) {
    super.addTuiFocusListener(focusListener);
    tuiFloat1.addTuiFocusListener(this);
    tuiFloat2.addTuiFocusListener(this);
    tuiFloat3.addTuiFocusListener(this);
  }

  /**
   * Sets the fields in x, y, z order. A null point throws NullPointerException at the first
   * access.
   */
  public void setPoint3f( Point3f_of point3f) {
    tuiFloat1.setFloat(point3f.x);
    tuiFloat2.setFloat(point3f.y);
    tuiFloat3.setFloat(point3f.z);
  }

  /**
   * Returns a new point. The floatValue unboxing throws NullPointerException if any getFloat
   * returns null.
   */
  public Point3f_of getPoint3f() {
    return new Point3f_of( tuiFloat1.getFloat().floatValue(),
				      tuiFloat2.getFloat().floatValue(),
				      tuiFloat3.getFloat().floatValue() );
  }
}
