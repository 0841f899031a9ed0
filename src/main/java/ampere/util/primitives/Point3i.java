/*
 * Subclass of javax.vecmath.Point3i forwarding to its constructors; the double constructor casts
 * each coordinate to int, truncating toward zero, so 2.9 becomes 2.
 */
package ampere.util.primitives;


public class Point3i extends javax.vecmath.Point3i 
{
    static final long serialVersionUID = 0;

  public Point3i(double x, double y, double z) {
    super((int) x, (int) y, (int) z);
  }

  public Point3i(int p1[]) {
    super(p1);
  }

  public Point3i(int x, int y, int z) {
    super(x,y,z);
  }
  
  public Point3i(Point3i t1) {
    super(t1);
  }
  
  public Point3i() {
    super();
  }
}
