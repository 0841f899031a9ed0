/*
 * Keeps a palette as one flat float array of RGB triples in 0 to 1, three floats per color, with
 * colorNames holding one name per color at the same position. The first 14 colors are fixed, and
 * the constructor appends eight shades of 32 colors after them. Each shade is recorded by name,
 * size and starting color index in three parallel Vectors. initDegrade must run before the
 * value-mapping methods: it stores a value range and copies one shade's start and size, which
 * those methods use to turn a value into a color index or color. New colors go at the end, while
 * removals move later shades back, so indices taken earlier can go stale.
 */
package ampere.util.primitives;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

public class Colors {
  /**
   * Control colors as 0-255 RGB triples; buildDegradeByArray spreads them evenly along a shade and
   * blends linearly between neighbours.
   */
  int[][] TabCaobibs ={
    { 0, 0,112},{ 0, 0,153},{ 0, 0,190},{80, 0,235},{135, 0,208},{176, 0,176}, 
      {208, 0,135},{235, 0, 80},{255,70,0},{255,121,0},{255,160,0},{255,191,0},
	{255,217,0},{255,238,0},{255,255,0},{255,255,135},{255,255,176} };
  int[][] TabCao =
  {
    {  0, 0,112},{  0, 0,153},{  0, 0,190},{ 80, 0,235},{135, 0,208},{176, 0,176},
      {208, 0,135},{235, 0, 80}, 
	{255,70,0},{255,121,0},{255,160,0},{255,191,0},{255,217,0},{255,243,0}
    };
  /**
   * Four control colors, so each of the three segments covers a third of the shade.
   */
  int[][] RedBlue =
  {
    {80,0,0},{255,0,0},{0,0,255},{235,235,255} 
  };
  int[][] RedGreen =
  {
    {80,0,0},{255,0,0},{0,255,0},{235,255,235}
  };



  /**
   * Names of the fixed colors, in the same order as the first 14 triples of colors.
   */
  String[] _colorNames = 
  {
    "noir", "gris1", "gris2", "gris3", "gris4", "gris5", "gris6", "gris7", "gris8", "gris9", "blanc", "rouge", "vert", "bleu"
  };

  /**
   * Eleven grays from 0 to 1 in steps of 0.1, then pure red, green and blue. The array is
   * replaced, not grown, whenever colors are added or removed.
   */
  public float[] colors = 
  {
    0  , 0  , 0  ,
    0.1f, 0.1f, 0.1f,
    0.2f, 0.2f, 0.2f,
    0.3f, 0.3f, 0.3f,
    0.4f, 0.4f, 0.4f,
    0.5f, 0.5f, 0.5f,
    0.6f, 0.6f, 0.6f,
    0.7f, 0.7f, 0.7f,
    0.8f, 0.8f, 0.8f,
    0.9f, 0.9f, 0.9f,
    1  , 1  , 1  ,
    1  , 0  , 0  ,
    0  , 1  , 0  ,
    0  , 0  , 1  
  };

  /**
   * Colors per built shade; the constructor's eight shades bring the palette to 14 + 8*32 = 270
   * colors.
   */
  int nbColorsInShade = 32;
  
  /**
   * Gets the fixed names in the constructor and one name per appended color, so it stays in step
   * with colors.length/3.
   */
  Vector<String> colorNames = new Vector<String>();
  /**
   * These three hold one entry per shade at matching positions: name, color count, and the color
   * index (not float offset) of the shade's first color.
   */
  Vector<String> degradeNames = new Vector<String>();
  Vector<Integer> degradeSize = new Vector<Integer>();
  Vector<Integer> degradeIndex = new Vector<Integer>();

  /**
   * Field initializers run in order, so this is 42, the float length of the fixed table.
   */
  int debutDegrade = colors.length;
  
  float valMin, valMax;

  int currentDegrade = 0;
  /**
   * Copied from the shade lists by initDegrade; later additions or removals do not update them.
   */
  int currentDegradeIndex, currentDegradeSize;


  public Colors() {


    for(int i=0 ; i<_colorNames.length ; i++){
      colorNames.addElement(_colorNames[i]);
    }
    

    // Order matters, because each shade starts where the last one ends: starts are 14, 46, 78,
    // 110, 142, 174, 206 and 238.
    buildDegradeByArray("caobibs", "caoA", TabCaobibs, nbColorsInShade);
    buildDegradeByArray("cao", "caoB", TabCao, nbColorsInShade);
  
    // Black to red over the first half, then red to white; vert and bleu follow the same pattern.
    buildDegradeBiColor("rouge", "rouge",
			0.f,0.f,0.f, 
			1.f,0.f,0.f, 
			1.f,0.f,0.f, 
			1.f,1.f,1.f, nbColorsInShade);
    
    buildDegradeBiColor("vert", "vert",
			0.f,0.f,0.f, 
			0.f,1.f,0.f, 
			0.f,1.f,0.f, 
			1.f,1.f,1.f, nbColorsInShade);

    buildDegradeBiColor("bleu", "bleu",
			0.f,0.f,0.f, 
			0.f,0.f,1.f, 
			0.f,0.f,1.f, 
			1.f,1.f,1.f, nbColorsInShade);
    // White to black.
    buildDegradeMonoColor("gris", "gris",
			  1.f,1.f,1.f, 
			  0.f,0.f,0.f, nbColorsInShade);

    buildDegradeByArray("rouge bleu", "rb", RedBlue, nbColorsInShade);
    buildDegradeByArray("rouge vert", "rr", RedGreen, nbColorsInShade);


  }

  /**
   * Appends newColors after every existing color and records them as a shade that starts at the
   * old color count. For example, with 14 colors and 96 new floats, the shade starts at 14 with 32
   * colors named baseName0 to baseName31. Three floats are expected per color.
   */
  public void addDegrade(String degradeName, 
			 String baseName, 
			 float[] newColors){

    int nbColors = colors.length/3;
    float[] tmpColors = new float[colors.length+newColors.length];
    for(int i=0 ; i<colors.length ; i++) {
      tmpColors[i] = colors[i];
    }
    int nbFloat = colors.length;
    for(int i=0 ; i<newColors.length ; i++) {
      tmpColors[nbFloat+i] = newColors[i];
    }
    colors = tmpColors;

    int nbDegradeColors = newColors.length/3;

    for(int i=0 ; i<nbDegradeColors ; i++) {
      colorNames.addElement(baseName+i);
    }
    degradeNames.addElement(degradeName);
    degradeSize.addElement(new Integer(nbDegradeColors));
    degradeIndex.addElement(new Integer(nbColors));

  }


  /**
   * Control colors sit at evenly spaced positions 0, 1/(n-1), ..., 1, and color i is sampled at
   * (i+0.5)/nbColorsInShade by blending the two control colors around it. For TabCao, with 14
   * entries, segments are 1/13 wide; i=5 falls at 11/64 ≈ 0.172, inside segment 2, with coef2 ≈
   * 0.23. At least two control colors are needed.
   */
  private void buildDegradeByArray(String degradeName, 
				   String colorName,
				   int[][] tabInt, 
				   int nbColors) {
    
    float[] colorLoc = new float[3*nbColors]; 
	
    float incr1 = 1.f/(tabInt.length-1);
    float incr2 = 1.f/nbColorsInShade;
	
    int borneInf=0;
    float valInf=0, valSup=incr1;
    float coef1, coef2;
	
    // Starts half a step below zero so the first increment lands in the middle of the first slot.
    float val = -incr2/2;

    for(int i=0 ; i<nbColors ; i++) {
      val+=incr2;
      // Moves to the segment that holds val; borneInf is that segment's lower control color.
      while(val>valSup) {
	borneInf++;
	valInf=valSup;
	valSup = valSup+incr1;
      }
      coef2 = (val-valInf)/(valSup-valInf);
      // The first and last samples are pinned to coef2 0 and 1, so the shade begins and ends
      // exactly on the first and last control colors.
      if(i==0) {
	coef2 = 0.f;
      }
      if(i==nbColors-1) {
	coef2 = 1.f;
      }
      coef1 = 1.f - coef2;
      colorLoc[3*i+0] = 
	coef1*tabInt[borneInf][0]/255.f + coef2*tabInt[borneInf+1][0]/255.f;
      colorLoc[3*i+1] = 
	coef1*tabInt[borneInf][1]/255.f + coef2*tabInt[borneInf+1][1]/255.f;
      colorLoc[3*i+2] = 
	coef1*tabInt[borneInf][2]/255.f + coef2*tabInt[borneInf+1][2]/255.f;
    }
    addDegrade(degradeName, colorName, colorLoc);
  }

  /**
   * Builds two linear ramps: colors 0 to moitie run from the first color to the second, and the
   * rest run from the third to the fourth. With 32 colors, moitie is 16, so the ramps have 17 and
   * 15 colors. Both use steps of 1/16, and each ramp's ends are pinned to its exact end colors.
   */
  private void buildDegradeBiColor(String degradeName,
				   String colorName,
				   float r1, float g1, float b1,
				   float r2, float g2, float b2,
				   float r3, float g3, float b3,
				   float r4, float g4, float b4,
				   int nbColors) {

    float[] colorLoc = new float[3*nbColors]; 
    float val, coef1, coef2;
    int moitie;
    float incr2;

    moitie = nbColors/2;
    incr2 = 1.f/(moitie);
    val = -incr2/2;
    for(int i=0 ; i<=moitie ; i++) {
      val+=incr2;
      coef2 = val;
      if(i==0) {
	coef2 = 0.f;
      }
      if(i==moitie) {
	coef2 = 1.f;
      }
      coef1 = 1.f - coef2;
      colorLoc[3*i+0] = 
	coef1*r1 + coef2*r2;
      colorLoc[3*i+1] = 
	coef1*g1 + coef2*g2;
      colorLoc[3*i+2] = 
	coef1*b1 + coef2*b2;
    }

    incr2 = 1.f/(nbColors-moitie);
    val = -incr2/2;
    for(int i=moitie+1 ; i<nbColors ; i++) {
      val+=incr2;
      coef2 = val;
      if(i==moitie+1) {
	coef2 = 0.f;
      }
      if(i==nbColors-1) {
	coef2 = 1.f;
      }
      coef1 = 1.f - coef2;
      colorLoc[3*i+0] = 
	coef1*r3 + coef2*r4;
      colorLoc[3*i+1] = 
	coef1*g3 + coef2*g4;
      colorLoc[3*i+2] = 
	coef1*b3 + coef2*b4;
    }
    addDegrade(degradeName, colorName, colorLoc);
  }

  private void buildDegradeMonoColor(String degradeName,
				   String colorName,
				   float r1, float g1, float b1,
				   float r2, float g2, float b2,
				   int nbColors) {
    addDegrade(degradeName, colorName, rampColors(r1, g1, b1, r2, g2, b2, nbColors));
  }

  /**
   * Color i is sampled at (i+0.5)/nbColors between the two end colors, and the first and last are
   * set exactly to them; for 32 colors, color 1 has coef2 = 1.5/32 ≈ 0.047. With nbColors 1, only
   * the second color results, because the last-index override runs after the first.
   */
  private float[] rampColors(float r1, float g1, float b1,
			     float r2, float g2, float b2,
			     int nbColors) {

    float[] colorLoc = new float[3*nbColors]; 
    float val, coef1, coef2;
    float incr2;

    incr2 = 1.f/nbColors;
    val = -incr2/2;
    for(int i=0 ; i<nbColors ; i++) {
      val+=incr2;
      coef2 = val;
      if(i==0) {
	coef2 = 0.f;
      }
      if(i==nbColors-1) {
	coef2 = 1.f;
      }
      coef1 = 1.f - coef2;
      colorLoc[3*i+0] = 
	coef1*r1 + coef2*r2;
      colorLoc[3*i+1] = 
	coef1*g1 + coef2*g2;
      colorLoc[3*i+2] = 
	coef1*b1 + coef2*b2;
    }
    return colorLoc;
  }

  /**
   * Removes count colors from first on and moves the later shades back; the shade that holds
   * them shrinks.
   */
  private void removeColors(int first, int count) {
    float[] tmpColors = new float[colors.length-3*count];
    System.arraycopy(colors, 0, tmpColors, 0, 3*first);
    // Copies everything after the removed block to where the block began.
    System.arraycopy(colors, 3*(first+count), tmpColors, 3*first, tmpColors.length-3*first);
    colors = tmpColors;
    for(int i=0 ; i<count ; i++) {
      colorNames.removeElementAt(first);
    }
    // Shades entirely after the block move back by count, and the shade whose range holds first
    // loses count colors. For example, deleting color 20 leaves caobibs at 14 with 31 colors and
    // moves cao from 46 to 45.
    for(int i=0 ; i<degradeIndex.size() ; i++) {
      int start = getDegradeColorIndex(i);
      if(start >= first+count) {
	degradeIndex.setElementAt(new Integer(start-count), i);
      } else if(start <= first && first < start+getDegradeSize(i)) {
	degradeSize.setElementAt(new Integer(getDegradeSize(i)-count), i);
      }
    }
  }

  /**
   * Must be called again after colors are added or removed, because it copies the start and size
   * instead of reading them on each use. An out-of-range noDegrade throws from Vector.elementAt.
   */
  public void initDegrade(int noDegrade, float valMin, float valMax){
    this.valMin = valMin;
    this.valMax = valMax;

    currentDegrade = noDegrade;
    currentDegradeIndex = degradeIndex.elementAt(noDegrade).intValue();
    currentDegradeSize = degradeSize.elementAt(noDegrade).intValue();
  }
    

  /**
   * Maps val linearly onto the shade and clamps to its ends. With range 0 to 10 and 32 colors, 5
   * gives offset 16, 12 gives 38 clamped to 31, and -1 gives -3 clamped to 0. If valMax equals
   * valMin, the division yields NaN or an infinity, and the int cast and clamp turn that into the
   * first or last color.
   */
  public int getDegradeColorIndex(float val) {
    int icolor = (int) ((val-valMin)/(valMax-valMin)*currentDegradeSize);
    if(icolor<0) {
      icolor = 0;
    } else if(icolor>=currentDegradeSize) {
      icolor = currentDegradeSize-1;
    }
    return currentDegradeIndex+icolor;
  }

  /**
   * Same mapping for each value; colorIndices must be at least as long as vals.
   */
  public void getDegradeColorIndex(float[] vals, int[] colorIndices) {
    for(int i=0 ; i<vals.length ; i++) {
      int icolor = (int) ((vals[i]-valMin)/(valMax-valMin)*currentDegradeSize);
      if(icolor<0) {
	icolor = 0;
      } else if(icolor>=currentDegradeSize) {
	icolor = currentDegradeSize-1;
      }
      colorIndices[i] = currentDegradeIndex+icolor;
    }
  }

  public Color3f getDegradeColor3f(float val) {
    int icolor = (int) ((val-valMin)/(valMax-valMin)*currentDegradeSize);
    if(icolor<0) {
      icolor = 0;
    }else if(icolor>=currentDegradeSize){
      icolor = currentDegradeSize-1;
    }
    icolor = currentDegradeIndex+icolor;
    return new Color3f(colors[3*icolor], colors[3*icolor+1], colors[3*icolor+2]);
  }

  /**
   * Writes three floats per value, so colorFloats needs at least 3*vals.length entries.
   */
  public void getDegradeColor3f(float[] vals, float[] colorFloats) {
    int index = 0;

    for(int i=0 ; i<vals.length ; i++) {
      int icolor = (int) ((vals[i]-valMin)/(valMax-valMin)*currentDegradeSize);
      if(icolor<0){
	icolor = 0;
      }else if(icolor>=currentDegradeSize){
	icolor = currentDegradeSize-1;
      }
      icolor = 3*(currentDegradeIndex+icolor);
      colorFloats[index++] = colors[icolor];
      colorFloats[index++] = colors[icolor+1];
      colorFloats[index++] = colors[icolor+2];
    }
  }
    





  /**
   * A negative index reads position 0; an index past the end throws.
   */
  public String getColorName(int index) {
    if(index<0){
      index = 0;
    }
    return colorNames.elementAt(index);
  }
  
  
  /**
   * Exact name match; -1 when absent.
   */
  public int getColorIndex(String colorName) {
    return colorNames.indexOf(colorName);
  }

  public String getColorName(Color3f color3f){
    return getColorName(getColorIndex(color3f));
  }

  /**
   * Linear search for the stored color nearest to color3f by Point3f_of.distance. The noColor == 0
   * test seeds the minimum, and ties keep the lower index.
   */
  public int getColorIndex(Color3f color3f){
    Point3f_of point1 = new Point3f_of(color3f);
    int nbColors = colors.length/3;
    int index = 0;
    float dist = 0.f;
    for(int noColor=0 ; noColor<nbColors ; noColor++){
      Point3f_of point2 = 
	new Point3f_of(colors[3*noColor], colors[3*noColor+1], colors[3*noColor+2]);
      float distLoc = point1.distance(point2);
      if(noColor == 0 || distLoc < dist){
	dist = distLoc;
	index = noColor;
      }
    }
    return index;
  }
  
  public int getColorIndex(javax.vecmath.Color3f color3f){
    Point3f_of point1 = new Point3f_of(color3f);
    int nbColors = colors.length/3;
    int index = 0;
    float dist = 0.f;
    for(int noColor=0 ; noColor<nbColors ; noColor++){
      Point3f_of point2 = 
	new Point3f_of(colors[3*noColor], colors[3*noColor+1], colors[3*noColor+2]);
      float distLoc = point1.distance(point2);
      if(noColor == 0 || distLoc < dist){
	dist = distLoc;
	index = noColor;
      }
    }
    return index;
  }
  
  public int getDegradeIndex(String degradeName) {
    return degradeNames.indexOf(degradeName);
  }
  
  /**
   * A negative index falls back to the first shade.
   */
  public String getDegradeName(int index) {
    if(index<0) index = 0;
    return degradeNames.elementAt(index);
  }
  
          /**
           * A negative index, as from a failed name lookup, gives size 0.
           */
          private int getDegradeSize(int index) {
            if(index>=0) {
              return degradeSize.elementAt(index).intValue();
            } else {
              return 0;
            }
          }
          /**
           * A negative index gives -1. Inside this class, an int argument resolves here rather
           * than to the public float overload that maps values.
           */
          private int getDegradeColorIndex(int index) {
            if(index>=0) {
              return degradeIndex.elementAt(index).intValue();
            } else {
              return -1;
            }
          }
  
  
  public String[] getColors() { 
    String[] colNames = new String[colorNames.size()];
    colorNames.copyInto(colNames);
    return colNames;
  }
  
                         
    /**
     * Returns a new triple, or null when the name is unknown.
     */
    public float[] getColor(String colorName) {
	float[] colorArray = null;
	int index = getColorIndex(colorName);
	if(index >= 0) {
	    colorArray = new float[3];
	    colorArray[0] = colors[3*index];
	    colorArray[1] = colors[3*index+1];
	    colorArray[2] = colors[3*index+2];
	}

	return colorArray;
  }
  
  public Color3f getColor3f(String colorName) {
    int index = getColorIndex(colorName);

    if(index >= 0) {
      return new Color3f(colors[3*index], colors[3*index+1], colors[3*index+2]);
    } else {
      return null;
    }
  }
  
    
    public Color3f getColor3f(int index) { 
	if(index >= 0) {
	    return new Color3f(colors[3*index], colors[3*index+1], colors[3*index+2]);
	} else {
	    return null;
	}
    }
  public javax.vecmath.Color3f getJColor3f(int index) { 
    return new javax.vecmath.Color3f(colors[3*index], colors[3*index+1], 
				     colors[3*index+2]);
  }

    /**
     * Color's float constructor throws IllegalArgumentException for components outside 0 to 1;
     * newColor does not check its values against that range.
     */
    public Color getColor(int index)  {
	return new Color(colors[3*index], colors[3*index+1], colors[3*index+2]);
    }

  /**
   * Appends one color after all shades, so no shade index moves.
   */
  public void newColor(String colorName, float r, float g, float b) {
    int i;

    float[] tmpColors = new float[colors.length+3];
    for(i=0 ; i<colors.length ; i++) {
      tmpColors[i] = colors[i];
    }
    int nbFloat = colors.length;
    tmpColors[nbFloat] = r;
    tmpColors[nbFloat+1] = g;
    tmpColors[nbFloat+2] = b;
    colorNames.addElement(colorName);
    colors = tmpColors;
    
  }
  
  /**
   * Opens a color chooser on the color's value and stores the pick; cancel keeps the color.
   */
  public void modifyColor(String colorName) {
    int index = getColorIndex(colorName);
    if(index >= 0) {
      Color color = JColorChooser.showDialog(null, colorName, getColor(index));
      if(color != null) {
	// Writes the picked RGB components over the existing triple, so the palette size and all
	// indices stay the same.
	System.arraycopy(color.getRGBColorComponents(null), 0, colors, 3*index, 3);
      }
    }
  }

  public void deleteColor(String colorName) {
    int index = getColorIndex(colorName);
    if(index >= 0) {
      // If the color lies inside a shade, that shade shrinks, and later shades move back one
      // index.
      removeColors(index, 1);
    }
  }
  

  /**
   * Returns the color name picked in a dialog, or null when it is cancelled.
   */
  public String chooseColor() {
    return (String) JOptionPane.showInputDialog(null, "Couleur", "Choix d'une couleur",
		JOptionPane.PLAIN_MESSAGE, null, getColors(), null);
  }

  public String[] getDegradeNames() {
    String[] degNames = new String[degradeNames.size()];
    degradeNames.copyInto(degNames);
    return degNames;
  }

  public float[] getDegrade(int index) {
    return getDegrade(getDegradeName(index));
  }

  /**
   * Copies the shade's triples into a new array of 3*size floats; null for an unknown name.
   */
  public float[] getDegrade(String degradeName) {
    float[] degArray = null;
    int index = getDegradeIndex(degradeName);
    if(index>=0){
      degArray = new float[3*getDegradeSize(index)];
      int startIndex = 3*getDegradeColorIndex(index);
      for(int i=0; i < getDegradeSize(index); i++){
	degArray[3*i+0] = colors[startIndex+3*i];
	degArray[3*i+1] = colors[startIndex+3*i+1];
	degArray[3*i+2] = colors[startIndex+3*i+2];
      }
    }
    return degArray;
  }
  
  public Color[] getDegradeColors(int index) { 
    return getDegradeColors(getDegradeName(index));
  }

  /**
   * One java.awt.Color per shade color; null for an unknown name.
   */
  public Color[] getDegradeColors(String degradeName) { 
    Color[] degArray = null;
    int index = getDegradeIndex(degradeName);
    if(index>=0){
      degArray = new Color[getDegradeSize(index)];
      int startIndex = 3*getDegradeColorIndex(index);
      for(int i=0; i < getDegradeSize(index); i++){
	degArray[i] = new Color(colors[startIndex+3*i], colors[startIndex+3*i+1],
				colors[startIndex+3*i+2]);
      }
    }
    return degArray;
  }
  
  /**
   * Adds a shade ramping from color index1 to color index2, built as gris is.
   */
  public void newDegrade(String degradeName, int index1 , int index2) {
    // The end colors are read before the ramp is appended; the new shade goes at the end, with
    // colors named degradeName0 to degradeName31.
    buildDegradeMonoColor(degradeName, degradeName,
			  colors[3*index1], colors[3*index1+1], colors[3*index1+2],
			  colors[3*index2], colors[3*index2+1], colors[3*index2+2], nbColorsInShade);
  }

  /**
   * Asks for the shade's new first and last colors and rebuilds it as a ramp of the same size;
   * a cancel keeps the shade.
   */
  public void modifyDegrade(String degradeName) {
    int index = getDegradeIndex(degradeName);
    if(index>=0){
      int start = getDegradeColorIndex(index);
      int size = getDegradeSize(index);
      // Each dialog opens on the shade's current first or last color; cancelling the first skips
      // the second.
      Color first = JColorChooser.showDialog(null, degradeName, getColor(start));
      Color last = (first == null) ? null :
	JColorChooser.showDialog(null, degradeName, getColor(start+size-1));
      if(last != null) {
	float[] rgb1 = first.getRGBColorComponents(null);
	float[] rgb2 = last.getRGBColorComponents(null);
	float[] ramp = rampColors(rgb1[0], rgb1[1], rgb1[2], rgb2[0], rgb2[1], rgb2[2], size);
	// Overwrites the shade in place with the same number of colors, so no indices shift and the
	// names stay.
	System.arraycopy(ramp, 0, colors, 3*start, ramp.length);
      }
    }
  }
    
  public void deleteDegrade(String degradeName) {
    int index = getDegradeIndex(degradeName);
    if(index>=0){
      // removeColors must run while the shade is still listed, since it moves every later shade's
      // start and shrinks this one to 0 before its entries go.
      removeColors(getDegradeColorIndex(index), getDegradeSize(index));
      degradeNames.removeElementAt(index);
      degradeSize.removeElementAt(index);
      degradeIndex.removeElementAt(index);
    }
  }

  /**
   * Returns the shade name picked in a dialog, or null when it is cancelled.
   */
  public String chooseDegrade() {
    return (String) JOptionPane.showInputDialog(null, "Dégradé", "Choix d'un dégradé",
		JOptionPane.PLAIN_MESSAGE, null, getDegradeNames(), null);
  }
  
  public int getColorsCount(){
    return colors.length/3;
  }
  public int getDegradesCount(){
    return degradeNames.size();
  }

}
