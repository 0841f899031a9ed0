/*
 * Edits a three-component double point as a panel of three TuiDouble fields stacked down the page
 * axis. Every constructor chains to the last one. The shorter forms pass null bounds, step and
 * format with 10 columns, and the form that takes a format passes 0 columns. setPoint3f loads x, y
 * and z from a Point3d_of, and getPoint3d builds a new Point3d_of from the fields. Focus listeners
 * attach to the panel, which listens to all three fields.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiDouble;
import ampere.tui.TuiException;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point3d_of;

import java.text.DecimalFormat;
import java.text.Format;

public class TuiPoint3d extends TuiPanel {

    /**
     * All three fields share the same min, max, step, format and column count. Their ids are fixed
     * per slot, so every instance uses "d1" to "d3".
     */
    TuiDouble tuiDouble1, tuiDouble2, tuiDouble3;

    /**
     * Assigned only at the end of the constructor, so they keep the starting values after
     * setPoint3f changes the fields.
     */
    public Double d1, d2, d3;

    public TuiPoint3d(String path, String name, String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value) 
		    throws TuiException {
        this(path, name, "", d1Label, d1Value, d2Label, d2Value, d3Label, d3Value, null, null, null, null, 10);
    }

    public TuiPoint3d(String path, String name, String panelLabel, String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value) 
		    throws TuiException {

        this(path, name, panelLabel, d1Label, d1Value, d2Label, d2Value, d3Label, d3Value, null, null, null, null, 10);
    }

    public TuiPoint3d(String path, String name, String panelLabel, String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value,
	    Double dMin, Double dMax, Double dStep ) 
		    throws TuiException {

        this(path, name, panelLabel, d1Label, d1Value, d2Label, d2Value, d3Label, d3Value, dMin, dMax, dStep, null, 10);
    }

    /**
     * Accepts any Format, but the main constructor casts it to DecimalFormat, so it must be null
     * or a DecimalFormat.
     */
    public TuiPoint3d(String path, String name, String panelLabel, 
	    String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value,
	    Double dMin, Double dMax, Double dStep,
	    Format format) 
		    throws TuiException {

        this(path, name, panelLabel, d1Label, d1Value, d2Label, d2Value, d3Label, d3Value, dMin, dMax, dStep, format, 0);
    }

    public TuiPoint3d(String path, String name, String panelLabel, String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value,
	    Double dMin, Double dMax, Double dStep,
	    int nbColumns) 
		    throws TuiException {

        this(path, name, panelLabel, d1Label, d1Value, d2Label, d2Value, d3Label, d3Value, dMin, dMax, dStep, null, nbColumns);
    }

    public TuiPoint3d(String path, String name, String panelLabel, String d1Label, Double d1Value, 
	    String d2Label, Double d2Value, 
	    String d3Label, Double d3Value,
	    Double dMin, Double dMax, Double dStep,
	    Format format,
	    int nbColumns) throws TuiException {
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

        // The cast lets null through. Any other non-DecimalFormat Format throws ClassCastException
        // here, after the panel itself has been constructed.
        tuiDouble1 = new TuiDouble( "d1", "double1", d1Label, d1Value, dMin, dMax, dStep, (DecimalFormat) format, nbColumns);
        this.addComponent(tuiDouble1);
    
        tuiDouble2 = new TuiDouble( "d2", "double2", d2Label, d2Value, dMin, dMax, dStep, (DecimalFormat) format, nbColumns);
        this.addComponent(tuiDouble2);

        tuiDouble3 = new TuiDouble( "d3", "double3", d3Label, d3Value, dMin, dMax, dStep, (DecimalFormat) format, nbColumns);
        this.addComponent(tuiDouble3);

	d1 = tuiDouble1.getDouble();
	d2 = tuiDouble2.getDouble();
	d3 = tuiDouble3.getDouble();
    }

  /**
   * The outside listener goes on the panel, and the panel registers itself on each of the three
   * fields.
   */
  @Override
  public void addTuiFocusListener( TuiFocusListener focusListener ) {
    super.addTuiFocusListener(focusListener);
    tuiDouble1.addTuiFocusListener(this);
    tuiDouble2.addTuiFocusListener(this);
    tuiDouble3.addTuiFocusListener(this);
  }

  /**
   * Writes the fields in x, y, z order. A null point throws NullPointerException at the first
   * access.
   */
  public void setPoint3f( Point3d_of point3d) {
    tuiDouble1.setDouble(point3d.x);
    tuiDouble2.setDouble(point3d.y);
    tuiDouble3.setDouble(point3d.z);
  }

  /**
   * The doubleValue unboxing throws NullPointerException if any getDouble returns null.
   */
  public Point3d_of getPoint3d() {
    return new Point3d_of( tuiDouble1.getDouble().doubleValue(), tuiDouble2.getDouble().doubleValue(), tuiDouble3.getDouble().doubleValue() );
  }
}
