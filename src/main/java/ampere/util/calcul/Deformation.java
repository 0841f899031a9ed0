package ampere.util.calcul;

import javax.vecmath.Point3f;

/**
 * Moves points by a scalar value, either by scaling the chosen axes (type 0) or by translating
 * (type 1).
 */
public class Deformation{
    boolean hasChanged = false;

    Point3f center;
    boolean axeX, axeY, axeZ;
    float factor = 1;
    float minRay, maxRay;

    float xOfset, yOfset, zOfset;

    Point3f pointLoc = new Point3f();

    int type = 0;

    public Deformation(){
    }

    /**
     * Constructeur de déformation par mise à l'échelle des axes choisis
     * @param center Point3f
     * @param axeX boolean
     * @param axeY boolean
     * @param axeZ boolean
     * @param factor float
     * @param minRay float
     * @param maxRay float
     */
    public Deformation(Point3f center,boolean axeX, boolean axeY, boolean axeZ, float factor, float minRay, float maxRay){
        type = 0;
        this.center = center;
        this.axeX = axeX;
        this.axeY = axeY;
        this.axeZ = axeZ;
        this.factor = factor;
        this.minRay = minRay;
        this.maxRay = maxRay;
        hasChanged = true;
    }

    /**
     * Constructeur de déformation par translation
     * @param center Point3f
     * @param factor float
     * @param xOfset float
     * @param yOfset float
     * @param zOfset float
     */
    public Deformation(Point3f center, float factor, float xOfset, float yOfset, float zOfset){
        type = 1;
        this.center = center;
        this.factor = factor;
        this.xOfset = xOfset;
        this.yOfset = yOfset;
        this.zOfset = zOfset;
        hasChanged = true;
    }

    /**
     * The change flag is set by the constructors and by this method, and is cleared only by
     * hasFinishedToChanged().
     */
    public void hasChanged(){
      hasChanged = true;
    }
    public void hasFinishedToChanged(){
      hasChanged = false;
    }
    public boolean isChanged(){
      return hasChanged;
    }


    /**
     * Always returns the same pointLoc instance, so a caller must copy it before the next call.
     * Type 0 example: factor 2, val 0.5 and x = 3 with axeX gives x = 3. Type 1 example: factor 2,
     * val 1 and xOfset 0.1 adds 0.2 to x.
     */
    public Point3f compute(Point3f point, float val){
        pointLoc.x = point.x;
        pointLoc.y = point.y;
        pointLoc.z = point.z;

        val = factor * val;
        // Any type other than 0 or 1 returns the point unchanged.
        if(type == 0){
            if(axeX)pointLoc.x = val*pointLoc.x;
            if(axeY)pointLoc.y = val*pointLoc.y;
            if(axeZ)pointLoc.z = val*pointLoc.z;
        }
        else if(type == 1){
            pointLoc.x = pointLoc.x + val*xOfset;
            pointLoc.y = pointLoc.y + val*yOfset;
            pointLoc.z = pointLoc.z + val*zOfset;
        }
        return pointLoc;
    }//compute

}
