/*
 * Asks for one integer in a modal ok/cancel dialog holding a single TuiInteger and stores the
 * result in i0 once show returns; min, max and step may be passed as null.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.TuiInteger;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public
class I1
{
public int i0;

public
I1(
	Frame frame, String title, 
	String panelTitle,
	String sliderTitle,
	Integer i0,
	Integer min, Integer max, Integer step
) throws TuiException
{
        TuiDialog tuiDialog;
        tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");
        TuiInteger tui_i0;
	tui_i0 = new TuiInteger(
		"i0", "i0", sliderTitle,
		i0,
		min,
		max,
		step,
		10);
        tuiDialog.show(tui_i0);
	this.i0 = tui_i0.getInt();
}//I1

}//I1
