/*
 * Edits a three-component integer point as a panel of three TuiInteger fields stacked down the
 * page axis. Every constructor chains to the last one, and each chain ends with 10 columns. The
 * shorter forms pass null for min, max and step. name fills both of the panel's first two string
 * arguments. setPoint3f writes a Point3i into the fields, and getPoint3d reads them back into a
 * new Point3i.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point3i;

public class TuiPoint3i extends TuiPanel {

  /**
   * The three fields share one min, max, step and column count. Their ids are fixed as "i1" to
   * "i3" with "int1" to "int3".
   */
  TuiInteger tuiInteger1;
  TuiInteger tuiInteger2;
  TuiInteger tuiInteger3;

  /**
   * Assigned only at the end of the constructor, so they keep the starting values after setPoint3f
   * changes the fields.
   */
  public Integer i1, i2, i3;

  public TuiPoint3i(String name,
		    String i1Label, Integer i1Value, 
		    String i2Label, Integer i2Value, 
		    String i3Label, Integer i3Value) 
    throws TuiException {
        this(name, "", i1Label, i1Value, i2Label, i2Value, i3Label, i3Value, null, null, null, 10);
  }

  public TuiPoint3i(String name, String panelLabel,
		    String i1Label, Integer i1Value, 
		    String i2Label, Integer i2Value, 
		    String i3Label, Integer i3Value) 
    throws TuiException {
        this(name, panelLabel, i1Label, i1Value, i2Label, i2Value, i3Label, i3Value, null, null, null, 10);
  }

  public TuiPoint3i(String name, String panelLabel, 
		    String i1Label, Integer i1Value, 
		    String i2Label, Integer i2Value, 
		    String i3Label, Integer i3Value,
		    Integer iMin, Integer iMax, Integer iStep ) throws TuiException {

        this(name, panelLabel, i1Label, i1Value, i2Label, i2Value, i3Label, i3Value, iMin, iMax, iStep, 10);
  }

  public TuiPoint3i(String name, String panelLabel, 
		    String i1Label, Integer i1Value, 
		    String i2Label, Integer i2Value, 
		    String i3Label, Integer i3Value,
		    Integer iMin, Integer iMax, Integer iStep, 
		    int nbColumns ) throws TuiException {

    // The same name string goes into both of the panel's first two string arguments.
    super(TuiComponent.PAGE_AXIS_BOX_PANEL, name, name, panelLabel);

    tuiInteger1 = new TuiInteger( "i1", "int1", i1Label, i1Value, iMin, iMax, iStep, nbColumns);
    this.addComponent(tuiInteger1);
    
    tuiInteger2 = new TuiInteger( "i2", "int2", i2Label, i2Value, iMin, iMax, iStep, nbColumns);
    this.addComponent(tuiInteger2);

    tuiInteger3 = new TuiInteger( "i3", "int3", i3Label, i3Value, iMin, iMax, iStep, nbColumns);
    this.addComponent(tuiInteger3);

    i1 = tuiInteger1.getInt();
    i2 = tuiInteger2.getInt();
    i3 = tuiInteger3.getInt();
  }

  

    /**
     * The outside listener goes on the panel, and the panel registers itself on each of the three
     * fields.
     */
    @Override
    public void addTuiFocusListener( TuiFocusListener focusListener ) {
	super.addTuiFocusListener(focusListener);
	tuiInteger1.addTuiFocusListener(this);
	tuiInteger2.addTuiFocusListener(this);
	tuiInteger3.addTuiFocusListener(this);
    }

    /**
     * Writes x, y and z into the three fields in that order. A null point throws
     * NullPointerException.
     */
    public void setPoint3f( Point3i point3i) {
	tuiInteger1.setInt(point3i.x);
	tuiInteger2.setInt(point3i.y);
	tuiInteger3.setInt(point3i.z);
    }

    /**
     * Builds a new Point3i from the fields' current values. A null from getInt throws
     * NullPointerException on unboxing.
     */
    public Point3i getPoint3d() {
	return new Point3i( tuiInteger1.getInt().intValue(), tuiInteger2.getInt().intValue(), tuiInteger3.getInt().intValue());
    }
}
