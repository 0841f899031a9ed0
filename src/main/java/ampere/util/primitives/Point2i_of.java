/*
 * Mutable 2D point with public int fields whose distance method returns the Euclidean distance as
 * a float.
 */
package ampere.util.primitives;

public class Point2i_of {
    static final long serialVersionUID = 0;

  public int x;
  public int y;
  
  public Point2i_of(int x, int y){
    this.x = x;
    this.y = y;
  }
  
  public Point2i_of(){
    this.x = 0;
    this.y = 0;
  }
  
  public float distance(Point2i_of p){
    double dist = (p.x-x)*(p.x-x) + (p.y-y)*(p.y-y);
    return (float) Math.sqrt(dist);
  }

}
