/*
 * Builds a vertical panel holding a text field, a pair of float fields linked by constraints, and
 * two integer fields. Both floats share fValMin, fValMax, fNbColumns and a null step. The first
 * float gets a LESS constraint naming the second, and the second a GREAT constraint naming the
 * first. The integers get null for the three arguments after their value. Getters read their field
 * on each call. setMinRange and setMaxRange push one bound into both floats, and getMinRange and
 * getMaxRange read it back from the first and second float.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

/**
 * allows to obtain :
 * 1 string
 * 2 float
 * 2 int
 */

public class TuiStringMinMaxFloatInteger2 extends TuiPanel {
   TuiString tuiString;
   TuiFloat tuiFloat1;
   TuiFloat  tuiFloat2;
   TuiInteger tuiInteger1, tuiInteger2;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiStringMinMaxFloatInteger2(String path, String name, String panelLabel, 
         String sLabel, String string, int sNbColumns,
         String fLabel1, Float f1, String fLabel2, Float f2,Float fValMin, Float fValMax,
         int fNbColumns,
         String iLabel1, Integer i1, String iLabel2, Integer i2, int iNbColumns) throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
      tuiString = new TuiString("s1", "s1", sLabel, string, sNbColumns);
      this.addComponent(tuiString);
      tuiFloat1 = new TuiFloat("f1", "f1", fLabel1, f1, fValMin, fValMax, null, fNbColumns);
      this.addComponent(tuiFloat1);
      tuiFloat2 = new TuiFloat("f2", "f2", fLabel2, f2, fValMin, fValMax, null, fNbColumns);
      this.addComponent(tuiFloat2);
      // The constraints are built after both floats exist, since each one names the opposite
      // field.
      TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiFloat2);
      TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiFloat1);
      tuiFloat1.addConstraint(constraint1);
      tuiFloat2.addConstraint(constraint2);
      // Both integers take iNbColumns as their width and are added after the float pair, so they
      // follow it in the panel.
      tuiInteger1 = new TuiInteger("i1", "i1", iLabel1, i1, null, null, null, iNbColumns);
      this.addComponent(tuiInteger1);
      tuiInteger2 = new TuiInteger("i2", "i2", iLabel2, i2, null, null, null, iNbColumns);
      this.addComponent(tuiInteger2);
   }

   //----------------------------------------
   //  getYYYYY et setZZZZZ pour utilisation
   //  depuis l'objet
   //----------------------------------------
   public String getString() {
      return tuiString.getString();
   }
   public Float getFloat1() {
      return tuiFloat1.getFloat();
   }
   public Float getFloat2() {
      return tuiFloat2.getFloat();
   }
   public Integer getInt1() {
      return tuiInteger1.getInt();
   }
   public Integer getInt2() {
      return tuiInteger2.getInt();
   }
   /**
    * Sets only the first float; the second is left as it is, and the constraint pair is then left
    * to judge the new value.
    */
   public void setFloat1(Float value1) {
      tuiFloat1.setFloat(value1);
   }
   public void setFloat2(Float value2) {
      tuiFloat2.setFloat(value2);
   }
   /**
    * Writes the same lower bound into both floats so their shared range stays equal.
    */
   public void setMinRange(Float minRange) {
      tuiFloat1.setMinRange(minRange);
      tuiFloat2.setMinRange(minRange);
   }
   public void setMaxRange(Float maxRange) {
      tuiFloat1.setMaxRange(maxRange);
      tuiFloat2.setMaxRange(maxRange);
   }
   /**
    * Boxes a new Float from the first field's valMin; a null valMin makes floatValue throw
    * NullPointerException.
    */
   public Float getMinRange() {
      return new Float(tuiFloat1.valMin.floatValue());
   }
   /**
    * Reads valMax from the second float, while getMinRange reads from the first.
    */
   public Float getMaxRange() {
      return new Float(tuiFloat2.valMax.floatValue());
   }
}
