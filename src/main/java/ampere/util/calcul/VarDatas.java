package ampere.util.calcul;

/**
 * Stockage classique des datas
 */

public class VarDatas implements DataLoader2{

  public float[][] tabVals = null;
  public float[] tabValMin;
  public float[] tabValMax;

  public boolean reinitialised = false;

  /**
   * tabVals is kept by reference, while the min and max arrays are copied. A null argument leaves
   * the matching field null.
   */
  public VarDatas(float[][] tabVals,float[] tabValMin, float[] tabValMax){
    this.tabVals = tabVals;

    if(tabValMin!=null){
      this.tabValMin = new float[tabValMin.length];
      System.arraycopy(tabValMin, 0, this.tabValMin, 0, tabValMin.length);
    }
    if(tabValMax!=null){
      this.tabValMax = new float[tabValMax.length];
      System.arraycopy(tabValMax, 0, this.tabValMax, 0, tabValMax.length);
    }
  }

  public float[][] getValues(){
    return this.tabVals;
  }
  public float[] getTabValMin(){
    return this.tabValMin;
  }
  public float[] getTabValMax(){
    return this.tabValMax;
  }

  /**
   * Only non-null arguments replace the ranges, and each one is stored as a fresh copy.
   */
  public void changeMinMax(float[] tabValMin, float[] tabValMax){
    if(tabValMin!=null){
      this.tabValMin = new float[tabValMin.length];
      System.arraycopy(tabValMin, 0, this.tabValMin, 0, tabValMin.length);
    }
    if(tabValMax!=null){
      this.tabValMax = new float[tabValMax.length];
      System.arraycopy(tabValMax, 0, this.tabValMax, 0, tabValMax.length);
    }
  }

  public void reinit(){
    reinitialised = true;
  }

  /**
   * Compare les 2 tableaux de min et max (celui de la classe actuelle
   * et celui reçu dans dataLoader).
   * Si reinitialised == true, on remplace les intervalles de l'objet actuel avec
   * l'intervalle de valeur de dataLoader.
   *
   * Sinon, on étend les intervalles de l'objet actuel pour couvrir les valeurs
   * minimales et maximales des deux DataLoader2.
   *
   * @param dataLoader DataLoader2
   * @param reinitialised boolean
   */
  public void mergeMinMax(DataLoader2 dataLoader, boolean reinitialised){
    // Does nothing when this object has no min array or when any of the four lengths differ. The
    // reinitialised parameter, not the field set by reinit(), chooses between replacing and
    // widening.
    if(tabValMin!=null){
      float[] newTabValMin = dataLoader.getTabValMin();
      float[] newTabValMax = dataLoader.getTabValMax();

      if(tabValMin.length==tabValMax.length
          && tabValMin.length==newTabValMin.length
          && tabValMax.length==newTabValMax.length)
      {
        for(int i=0; i<tabValMin.length; i++){

          if(reinitialised){
            tabValMin[i] = newTabValMin[i];
            tabValMax[i] = newTabValMax[i];
          }
          else{
            // Widening example: 0..5 merged with -1..3 gives -1..5.
            if(newTabValMin[i]<tabValMin[i])
              tabValMin[i] = newTabValMin[i];
            if(newTabValMax[i]>tabValMax[i])
              tabValMax[i] = newTabValMax[i];
          }
        }//for i
      }//if
    }//if
  }//mergeMinMax

  /**
   * Throws when tabVals is null or empty.
   */
  public int getNbNodes(){
    // nombre de valeurs du premier tableau
    return tabVals[0].length;
  }
}
