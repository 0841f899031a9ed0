/*
 * Puts a text field followed by a glue component into a horizontal panel. The two shorter
 * constructors chain to the full one: they default the panel label to an empty string and the
 * width to 10 columns. The name argument serves as both path and name of the panel.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiGlue;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

public class TuiStringAndGlue extends TuiPanel {
   TuiString tuiString;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiStringAndGlue(String name, String sLabel, String sValue)
                     throws TuiException {
      // With no panel label given, an empty string is passed on along with the default width of
      // 10.
      this(name, "", sLabel, sValue, 10);
   }

   public TuiStringAndGlue(String name, String panelLabel, String sLabel, String sValue)
                     throws TuiException {
      this(name, panelLabel, sLabel, sValue, 10);
   }

   public TuiStringAndGlue(String name, String panelLabel, String sLabel, 
         String sValue, int nbColumns) throws TuiException {
         super(TuiComponent.LINE_AXIS_BOX_PANEL, name, name, panelLabel);
      tuiString = new TuiString("s1", "string1", sLabel, sValue, nbColumns);
      this.addComponent(tuiString);
      TuiGlue tuiGlue = new TuiGlue("g1", "g2");
      this.addComponent(tuiGlue);
   }

   /**
    * Reads the field's text at each call; nothing is stored in this panel.
    */
   public String getString() {
      return tuiString.getString();
   }
}
