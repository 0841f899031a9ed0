package ampere.util.primitives;


public class Point3f_of extends javax.vecmath.Point3f
{
    static final long serialVersionUID = 0;

  public Point3f_of(float x, float y, float z) {
    super(x,y,z);
  }

  /**
   * Takes the three components of an ampere or a javax.vecmath Color3f.
   */
  public Point3f_of(javax.vecmath.Tuple3f t1) {
    super(t1);
  }
}
