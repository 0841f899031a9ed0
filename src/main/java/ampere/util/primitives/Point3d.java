package ampere.util.primitives;


public class Point3d extends javax.vecmath.Point3d
{
    static final long serialVersionUID = 0;

  public Point3d(double x, double y, double z) {
    super(x,y,z);
  }
}
