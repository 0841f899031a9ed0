package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

/**
 * allows to obtain :
 * 1 string
 */

public class TuiString1 extends TuiPanel {
   TuiString tuiString;

   /**
    * Holds the text as it was when the panel was built.
    */
   public String s;

   //------------------------------------------------------------------
   // Constructor
   //------------------------------------------------------------------
   public TuiString1(String panelLabel,
                 String sLabel, 
                 String string, 
                 int nbColumns) throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", panelLabel);
      tuiString = new TuiString("s1", "string1", sLabel, string, nbColumns);
      this.addComponent(tuiString);
      // Read once, so later edits in the field are not reflected in s; use tuiString to get the
      // current value.
      s = tuiString.getValue();
   }
}
