/*
 * Pairs a text field and an integer field in a vertical panel and keeps copies of both values in
 * the public fields s and i. The panel listens to both fields, so a change in either one reruns
 * process, which rereads both values together. The constructor calls process once so that s and i
 * hold the starting values before any edit.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

/**
 * allows to obtain :
 * 1 string
 * 1 int
 */

public class TuiString1Int1 extends TuiPanel implements TuiComponentListener {
   TuiString tuiString;
   TuiInteger tuiInteger;

   /**
    * s and i follow the fields, read again on every change.
    */
   public String s;
   public int i;

   //------------------------------------------------------------------
   // Constructor
   //------------------------------------------------------------------
   public TuiString1Int1(String panelLabel,
                 String sLabel,
                 String string,
                 int sNbCol,
                 String iLabel,
                 Integer iValue,
                 Integer iMin,
                 Integer iMax,
                 Integer iStep,
                 int iNbCol) throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, "panel1", "panel1", panelLabel);
      tuiString = new TuiString("s1", "string1", sLabel, string, sNbCol);
      this.addComponent(tuiString);
      // iMin, iMax and iStep set the integer field's range and step, and iNbCol sets its width,
      // independently of the text field's sNbCol.
      tuiInteger = new TuiInteger("i1", "int1", iLabel, iValue, iMin, iMax, iStep, iNbCol);
      this.addComponent(tuiInteger);
      tuiString.addTuiComponentListener(this);
      tuiInteger.addTuiComponentListener(this);
      // Both fields exist by this point, so process can read them; a null event is passed because
      // process ignores its arguments.
      process(this, null);
   }

   public void process(TuiComponent source, TuiEvent tuiEvent) {
      s = tuiString.getValue();
      i = tuiInteger.getInt();
   }
}
