/*
 * Edits a two-component integer point as a panel of two TuiInteger fields stacked down the page
 * axis. The constructors chain to the last one, which defaults bounds and step to null and columns
 * to 10. It passes name for both of the panel's first two string arguments. setPoint2i and
 * getPoint2i copy values between a Point2i_of and the fields.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point2i_of;

public class TuiPoint2i extends TuiPanel {

  TuiInteger tuiInteger1;
  TuiInteger tuiInteger2;

  /**
   * These are read once at the end of the constructor and reassigned nowhere else, so setPoint2i
   * does not change them.
   */
  public Integer i1, i2;

  public TuiPoint2i( String name, String i1Label, Integer i1Value, String i2Label, Integer i2Value ) throws TuiException {
        this(name, "", i1Label, i1Value, i2Label, i2Value, null, null, null, 10);
  }

    public TuiPoint2i( String name, String panelLabel, String i1Label, Integer i1Value, String i2Label, Integer i2Value) throws TuiException {
        this(name, panelLabel, i1Label, i1Value, i2Label, i2Value, null, null, null, 10);
    }

    public TuiPoint2i( String name,  String panelLabel, String i1Label, Integer i1Value, String i2Label, Integer i2Value,
		     Integer iMin, Integer iMax, Integer iStep ) throws TuiException {
        this(name, panelLabel, i1Label, i1Value, i2Label, i2Value, iMin, iMax, iStep, 10);
    }

    public TuiPoint2i( String name,  String panelLabel, String i1Label, Integer i1Value, String i2Label, Integer i2Value,
		    Integer iMin, Integer iMax, Integer iStep, int nbColumns ) throws TuiException {
        super(TuiComponent.PAGE_AXIS_BOX_PANEL, name, name, panelLabel);

        tuiInteger1 = new TuiInteger("i1", "int1", i1Label, i1Value, iMin, iMax, iStep, nbColumns);
        this.addComponent(tuiInteger1);
    
        tuiInteger2 = new TuiInteger("i2", "int2", i2Label, i2Value, iMin, iMax, iStep, nbColumns);
        this.addComponent(tuiInteger2);

        i1 = tuiInteger1.getInt();
        i2 = tuiInteger2.getInt();
    }

  /**
   * The panel keeps the outside listener and registers itself as the listener on each integer
   * field.
   */
  @Override
  public void addTuiFocusListener( TuiFocusListener focusListener ) {
    super.addTuiFocusListener(focusListener);
    tuiInteger1.addTuiFocusListener(this);
    tuiInteger2.addTuiFocusListener(this);
  }

  public void setPoint2i( Point2i_of point2i) {
    tuiInteger1.setInt(point2i.x);
    tuiInteger2.setInt(point2i.y);
  }

  /**
   * The intValue unboxing throws NullPointerException if either getInt returns null.
   */
  public Point2i_of getPoint2i() {
    return new Point2i_of( tuiInteger1.getInt().intValue(), tuiInteger2.getInt().intValue() );
  }
}
