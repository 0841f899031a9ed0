/*
 * Turns TuiPoint3d into three angles whose labels the caller supplies, boxing each primitive
 * argument as Double for the parent constructor. The three getters read the inherited tuiDouble1,
 * tuiDouble2 and tuiDouble3 widgets in that order.
 */
package ampere.tui.compound;

import ampere.tui.TuiException;

public class TuiAngle3 extends TuiPoint3d {

  static final long serialVersionUID = 0;

  /**
   * These are not final, and the shorter constructor reads them on every call, so changing them
   * moves the default range of angles built later.
   */
  static double angleMax = 180.;
  static double angleMin = -180.;

  public TuiAngle3(String path, String name, String containerLabel, String label1, double value1,
                   String label2, double value2,
                   String label3, double value3, double valMin, double valMax,
                   double pas) throws TuiException {
    super(path, name, containerLabel, label1, new Double(value1),
          label2, new Double(value2),
          label3, new Double(value3), new Double(valMin), new Double(valMax), new Double(pas));
  }

  /**
   * With no range given, this uses -180 to 180 with pas 5.
   */
  public TuiAngle3(String path, String name, String containerLabel, String label1, double value1,
                   String label2, double value2,
                   String label3, double value3) throws
      TuiException {
    super(path, name, containerLabel, label1, new Double(value1),
          label2, new Double(value2),
          label3, new Double(value3), new Double(angleMin), new Double(angleMax),
          new Double(5.));
  }

  public double getAngle1() {
    return tuiDouble1.getDouble();
  }

  public double getAngle2() {
    return tuiDouble2.getDouble();
  }

  public double getAngle3() {
    return tuiDouble3.getDouble();
  }
}
