/*
 * Turns TuiDoubleAndGlue into a single angle, passing null as the third parent argument and boxing
 * the numbers as Double.
 */
package ampere.tui.compound;

import ampere.tui.TuiException;

public class TuiAngleAndGlue extends TuiDoubleAndGlue {

  static final long serialVersionUID = 0;

  static double angleMax = 180.;
  static double angleMin = -180.;

  public TuiAngleAndGlue(String path, String name, String label, double value, double valMin,
      double valMax, double pas) throws TuiException {
    super(path, name, null, label, new Double(value), new Double(valMin), new Double(valMax),
        new Double(pas));
  }

  /**
   * With no range given, this falls back to angleMin to angleMax (-180 to 180) with pas 5.
   */
  public TuiAngleAndGlue(String path, String name, String label, double value)
      throws TuiException {
    super(path, name, null, label, new Double(value), new Double(angleMin), new Double(angleMax),
        new Double(5.));
  }

  /**
   * Returns the inherited field d as it currently stands.
   */
  public double getAngle1() {
    return d;
  }
}
