/*
 * Builds a vertical panel holding a caption label, a text field and an integer field, then a row
 * panel with two 3-float point editors sharing fMin, fMax and fPas. The panel listens for focus on
 * both point editors. focusHasGained stores whichever editor was entered in focusComponent, and
 * focusHasLost leaves it unchanged, so the last focused point stays current. getFocusNumber,
 * setPoint3f and getPoint3f act on that current point, while the numbered getters and setters
 * reach each point directly.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiInteger;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;
import ampere.util.primitives.Point3f_of;

public class TuiStringIntPoint3f2 extends TuiPanel implements TuiFocusListener {
   static final long serialVersionUID = 0L;
   TuiString tuiString;
   TuiInteger tuiInteger;
   TuiPoint3f tuiPoint3f1;
   TuiPoint3f tuiPoint3f2;

   public int i;
   public float f1, f2, f3, f4, f5, f6;

   TuiFinishedListener tuiFinishedListener = null;

   //--------------------------------------------------------------
   //  Constructeur
   //--------------------------------------------------------------
   public TuiStringIntPoint3f2(String path,
                 String name,
                 TuiFinishedListener tuiFinishedListener,
                 String componentLabel,
                 String sLabel,
                 String string,
                 int nbColumns,
                 String iLabel, Integer i,
                 String fLabel1,
                 Float f1, Float f2, Float f3,
                 String fLabel2,
                 Float f4, Float f5, Float f6,
                 Float fMin, Float fMax, Float fPas)
                 throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, componentLabel);
      this.tuiFinishedListener = tuiFinishedListener;
      // componentLabel is used twice: as the panel's own label and as the text of this TuiLabel,
      // which is added first.
      TuiLabel tuiLabel = new TuiLabel("l0", "l0", componentLabel);
      this.addComponent(tuiLabel);

      // string
      tuiString = new TuiString("s1", "s1", sLabel, string, nbColumns);
      this.addComponent(tuiString);

      // integer i
      tuiInteger = new TuiInteger("i1", "i1", iLabel, i, null, null, null, 10);
      this.addComponent(tuiInteger);

      // coordinates
      TuiPanel coordsPanel = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
                                          "coordspanel", "coordspanel", "");
      this.addComponent(coordsPanel);
      tuiPoint3f1 = new TuiPoint3f("p1",
                                   fLabel1,
                                   "",
                                   f1,
                                   "",
                                   f2,
                                   "",
                                   f3,
                                   fMin, fMax, fPas);
      // Listening for focus on each point is what lets focusHasGained record the point last
      // entered; setPoint3f and getPoint3f depend on that record.
      tuiPoint3f1.addTuiFocusListener(this);
      coordsPanel.addComponent(tuiPoint3f1);
      tuiPoint3f2 = new TuiPoint3f("p2",
                                   fLabel2,
                                   "",
                                   f4,
                                   "",
                                   f5,
                                   "",
                                   f6,
                                   fMin, fMax, fPas);
      tuiPoint3f2.addTuiFocusListener(this);
      coordsPanel.addComponent(tuiPoint3f2);
   }

   //----------------------------------------------------
   //  implementation of TuiFocusListener interface
   //----------------------------------------------------
   public void focusHasGained(TuiComponent focusComponent) {
      // The component is kept until another gains focus, because focusHasLost does not clear it.
      this.focusComponent = focusComponent;
   }
   public void focusHasLost(TuiComponent focusComponent) {
   }

   /**
    * Compares by identity: returns 0 for the first point and 1 for the second. It returns -1 when
    * nothing has gained focus yet or when focusComponent holds anything else.
    */
   public int getFocusNumber() {
      if (this.focusComponent == tuiPoint3f1) return 0;
      else if (this.focusComponent == tuiPoint3f2) return 1;
      return -1;
   }
   //----------------------------------------
   //  getYYYYY et setZZZZZ pour utilisation
   //  depuis l'objet
   //----------------------------------------
   public String getString() {
      return tuiString.getString();
   }
   public Integer getInt() {
      return tuiInteger.getInt();
   }

   public void setPoint3f1(Point3f_of p) {
      tuiPoint3f1.setPoint3f(p);
   }

   public void setPoint3f2(Point3f_of p) {
      tuiPoint3f2.setPoint3f(p);
   }

   /**
    * Writes p into the point that last gained focus and does nothing when none has. The cast
    * throws ClassCastException if focusComponent holds anything other than a TuiPoint3f.
    */
   public void setPoint3f(Point3f_of p) {
      if (this.focusComponent != null) {
         TuiPoint3f tui = (TuiPoint3f) this.focusComponent;
         tui.setPoint3f(p);
      }
   }

   /**
    * Returns the focused point's value, or null when nothing has gained focus yet, so callers must
    * check for null.
    */
   public Point3f_of getPoint3f(){
      if (this.focusComponent != null) {
         TuiPoint3f tui = (TuiPoint3f) this.focusComponent;
         return tui.getPoint3f();
      }
      return null;
   }

   public Point3f_of getPoint3f1() {
      return tuiPoint3f1.getPoint3f();
   }

   public Point3f_of getPoint3f2() {
      return tuiPoint3f2.getPoint3f();
   }

   /**
    * Reads the same field as getInt, returned as a primitive int instead.
    */
   public int getInteger() {
      return tuiInteger.getInt();
   }

}
