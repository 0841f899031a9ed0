/*
 * Wraps one text field in a vertical panel and mirrors its text into the public field s. The panel
 * registers as the field's listener, so process copies the current value into s on each change.
 * The constructor also calls process once, so s holds the starting text before any edit.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

/**
 * allows to obtain :
 * 1 string
 */

public class TuiString1 extends TuiPanel implements TuiComponentListener {
   TuiString tuiString;

   /**
    * Holds the text of the field, kept up to date on every change.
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
      tuiString.addTuiComponentListener(this);
      // Passes a null event; process ignores both of its arguments and just rereads the field.
      process(this, null);
   }

   public void process(TuiComponent source, TuiEvent tuiEvent) {
      s = tuiString.getValue();
   }
}
