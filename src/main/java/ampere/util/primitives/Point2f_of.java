/*
 * Mutable 2D point with public float fields; the double constructor narrows each value to float,
 * and distance computes the Euclidean distance in double.
 */
package ampere.util.primitives;


public class Point2f_of {
    static final long serialVersionUID = 0;

  public float x;
  public float y;
  
  public Point2f_of(float x, float y){
    this.x = x;
    this.y = y;
  }
  
  public Point2f_of(){
    this.x = 0.f;
    this.y = 0.f;
  }

    public Point2f_of(double x, double y) {
	this.x = (float) x;
	this.y = (float) y;
    }
  
  public float distance(Point2f_of p){
    double dist = (p.x-x)*(p.x-x) + (p.y-y)*(p.y-y);
    return (float) Math.sqrt(dist);
  }

}
