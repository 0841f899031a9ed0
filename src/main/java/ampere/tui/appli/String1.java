/*
 * Opens a modal ok/cancel dialog holding one 10-column text field seeded with the initial value,
 * and stores the field's text in s0 once show returns.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.TuiString;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class String1 {

public String s0;


public String1( Frame frame,
                String dialogTitle,       // of dialog
                String containerLabel,   // of TuiContainer in dialog
                String tuiStringLabel,  // of TuiString
                String initialValue   ) throws TuiException {

TuiDialog ds0 = new TuiDialog(frame,true,dialogTitle,"ok","cancel");


TuiString tui_s0 = new TuiString("s0","s0",tuiStringLabel,initialValue,10);

ds0.show(tui_s0);
s0 = tui_s0.getString();

 }
}
