package ampere.util.calcul;

/**
 * Calculs sur des tableaux de valeurs.
 */
public class Calcul{

  /**
   * Plus petite valeur du tableau, 0 s'il est vide.
   */
  public static float minFloat(float[] vals){
      float min = vals.length>0 ? vals[0] : 0.f;
      for(int i=1;i<vals.length;i++){
          if(vals[i]<min) min = vals[i];
      }
      return min;
  }

  /**
   * Plus grande valeur du tableau, 0 s'il est vide.
   */
  public static float maxFloat(float[] vals){
      float max = vals.length>0 ? vals[0] : 0.f;
      for(int i=1;i<vals.length;i++){
          if(vals[i]>max) max = vals[i];
      }
      return max;
  }
}
