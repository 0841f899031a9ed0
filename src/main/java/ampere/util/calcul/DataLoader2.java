/*
 * Contract for per-node value tables whose min/max ranges can be merged.
 */
package ampere.util.calcul;

public interface DataLoader2 {
  float[] getTabValMin();
  float[] getTabValMax();

  float[][] getValues();
  int getNbNodes();
  void mergeMinMax(DataLoader2 dataLoader,boolean reinitialised);
}
