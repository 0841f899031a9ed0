/*
 * Turns TuiPoint2d into a pair of angles with the fixed labels angle_horizontal and
 * angle_vertical, boxing the primitive arguments as Double for the parent constructor. The getters
 * read the values back from the inherited tuiDouble1 and tuiDouble2 widgets.
 */
package ampere.tui.compound;

import ampere.tui.TuiException;

public class TuiAngle2 extends TuiPoint2d {

  static final long serialVersionUID = 0;

  /**
   * These are not final, and the shorter constructor reads them on every call, so changing them
   * changes the default range of angles built afterwards.
   */
  static double angleMax = 180.;
  static double angleMin = -180.;

  public TuiAngle2(String path, String name, String containerLabel, double value1, double value2,
      double valMin, double valMax, double pas) throws TuiException {
    super(path, name, containerLabel, "angle_horizontal", new Double(value1), "angle_vertical",
        new Double(value2), new Double(valMin), new Double(valMax), new Double(pas));
  }

  public TuiAngle2(String path, String name, String containerLabel, double value1, double value2)
      throws TuiException {
    super(path, name, containerLabel, "angle_horizontal", new Double(value1), "angle_vertical",
        new Double(value2), new Double(angleMin), new Double(angleMax), new Double(5.));
  }

  public double getAngle1() {
    return tuiDouble1.getDouble();
  }

  public double getAngle2() {
    return tuiDouble2.getDouble();
  }
}
