/*
 * Wraps the javax.vecmath Point3d, built from three double coordinates x, y, z.
 */
package ampere.util.primitives;


public class Point3d_of extends javax.vecmath.Point3d
{
    static final long serialVersionUID = 0;

  public Point3d_of(double x, double y, double z) {
    super(x,y,z);
  }
}
