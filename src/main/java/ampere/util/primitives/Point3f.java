package ampere.util.primitives;


public class Point3f extends javax.vecmath.Point3f
{
    static final long serialVersionUID = 0;

  public Point3f(float x, float y, float z) {
    super(x,y,z);
  }

  /**
   * Takes the three components of an ampere or a javax.vecmath Color3f.
   */
  public Point3f(javax.vecmath.Tuple3f t1) {
    super(t1);
  }
}
