/*
 * Builds a vertical panel of a text field, two float fields linked by constraints, a third float
 * field and three integer fields. The first two floats share fValMin, fValMax and f1NbColumns. The
 * third float starts on the same range but has its own width and no constraint. The integers get
 * null for the three arguments after their value and share iNbColumns. Getters read each field on
 * demand. The range setters change only the first two floats; getMinRange reads the first float's
 * valMin and getMaxRange the second float's valMax.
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
 * 3 float
 * 3 int
 */

public class TuiStringMinMaxFloatFloat1Integer3 extends TuiPanel {
   TuiString tuiString;
   TuiFloat tuiFloat1;
   TuiFloat  tuiFloat2;
   TuiFloat tuiFloat3;
   TuiInteger tuiInteger1, tuiInteger2, tuiInteger3;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiStringMinMaxFloatFloat1Integer3(String path, String name, String panelLabel, 
         String sLabel, String string, int sNbColumns,
         String fLabel1, Float f1, String fLabel2, Float f2,Float fValMin, Float fValMax,
         int f1NbColumns,
         String fLabel3, Float f3,
         int f3NbColumns,
         String iLabel1, Integer i1, String iLabel2, Integer i2, int iNbColumns,
         String iLabel3, Integer i3) throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
      tuiString = new TuiString("s1", "s1", sLabel, string, sNbColumns);
      this.addComponent(tuiString);
      // The null step argument applies to all three float fields here, and no increment parameter
      // is offered.
      tuiFloat1 = new TuiFloat("f1", "f1", fLabel1, f1, fValMin, fValMax, null, f1NbColumns);
      this.addComponent(tuiFloat1);
      tuiFloat2 = new TuiFloat("f2", "f2", fLabel2, f2, fValMin, fValMax, null, f1NbColumns);
      this.addComponent(tuiFloat2);
      // Both floats are created before the constraints, because each constraint names the other
      // field: LESS on the first points at the second, and GREAT on the second points at the
      // first.
      TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiFloat2);
      TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiFloat1);
      tuiFloat1.addConstraint(constraint1);
      tuiFloat2.addConstraint(constraint2);
      // The third float starts with fValMin and fValMax but is outside the constraint pair, and
      // setMinRange and setMaxRange do not change it.
      tuiFloat3 = new TuiFloat("f3", "f3", fLabel3, f3, fValMin, fValMax, null, f3NbColumns);
      this.addComponent(tuiFloat3);
      tuiInteger1 = new TuiInteger("i1", "i1", iLabel1, i1, null, null, null, iNbColumns);
      this.addComponent(tuiInteger1);
      tuiInteger2 = new TuiInteger("i2", "i2", iLabel2, i2, null, null, null, iNbColumns);
      this.addComponent(tuiInteger2);
      // iLabel3 and i3 come after iNbColumns in the parameter list, yet the third integer still
      // uses iNbColumns for its width.
      tuiInteger3 = new TuiInteger("i3", "i3", iLabel3, i3, null, null, null, iNbColumns);
      this.addComponent(tuiInteger3);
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
   public Float getFloat3() {
      return tuiFloat3.getFloat();
   }
   public Integer getInt1() {
      return tuiInteger1.getInt();
   }
   public Integer getInt2() {
      return tuiInteger2.getInt();
   }
   public Integer getInt3() {
      return tuiInteger3.getInt();
   }
   public void setFloat1(Float value1) {
      tuiFloat1.setFloat(value1);
   }
   public void setFloat2(Float value2) {
      tuiFloat2.setFloat(value2);
   }
   /**
    * Applies the same lower bound to both linked floats so their ranges stay equal; the third
    * float keeps its original range.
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
    * The maximum comes from the second field's valMax, just as the minimum comes from the first
    * field's valMin.
    */
   public Float getMaxRange() {
      return new Float(tuiFloat2.valMax.floatValue());
   }
}
