/*
 * Wraps the javax.vecmath Point2d so it is built from two doubles.
 */
package ampere.util.primitives;


public class Point2d extends javax.vecmath.Point2d
{
    static final long serialVersionUID = 0;

  public Point2d(double x, double y) {
    super(x,y);
  }
}
