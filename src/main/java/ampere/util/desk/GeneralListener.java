package ampere.util.desk;

/**
 * La classe GeneralListener est la classe generale d'ecoute des composants Swing en intercatif, par
 * exemple: des valeurs de similation...
 */

public interface GeneralListener {

  void setVal(int who, double val);

  void setEnabled(int who, boolean enabled);

  /**
   * Two setMode forms, taking an int or a boolean mode.
   */
  void setMode(int val, int mode);

  void setMode(int val, boolean mode);

}
