/*
 * Subclass of javax.vecmath.Color3f whose constructors only forward to the matching superclass
 * constructor, so this package can use the vecmath color type under its own name.
 */
package ampere.util.primitives;

import java.awt.Color;

public class Color3f extends javax.vecmath.Color3f {
    static final long serialVersionUID = 0;

  public Color3f(float[] p) {
    super(p);
  }

  public Color3f(float x, float y, float z) {
    super(x,y,z);
  }

  public Color3f(javax.vecmath.Tuple3f t1) {
    super(t1);
  }
  
  public Color3f() {
    super();
  }

    public Color3f(javax.vecmath.Tuple3d t1) {
	super(t1);
    }

    public Color3f(Color color) {
	super(color);
    }

    public Color3f(Color3f c1) {
	super(c1);
    }
}
