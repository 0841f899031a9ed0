/*
 * Builds a dialog around a compound widget with one labelled text field and four float fields,
 * shows it, and copies the text into s0 and the four floats into f1 to f4 after show returns. The
 * main constructor lets the caller give a min, max and step for the floats. The float-primitive
 * constructor boxes its four starting values and gives no range or step.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiString1Float4;

import java.awt.Frame;

public class StringFloat4 {

public String s0;
public float f1,f2,f3,f4;


public StringFloat4(
 Frame whichFrame,
 boolean isModal,
 String dialogTitle,
 String containerLabel,
 String label,
 String tuis1,
 String initialS1,
 String floatLabel1,
 String floatLabel2,
 String floatLabel3,
 String floatLabel4,
 Float initialF1,
 Float initialF2,
 Float initialF3,
 Float initialF4,
 Float min,
 Float max,
 Float step
 )
 throws TuiException {

TuiDialog tuiDialog = new TuiDialog(whichFrame,isModal,dialogTitle,"ok","cancel");
TuiString1Float4 tui =
new TuiString1Float4(       "t0","t0",
                                          containerLabel,
					              label,
						      tuis1,initialS1,
						      floatLabel1,floatLabel2,floatLabel3,floatLabel4,
						      initialF1,initialF2,initialF3,initialF4,
					              min,max,step);
tuiDialog.show(tui);
s0 = tui.getString();
f1 = tui.getFloat1();
f2 = tui.getFloat2();
f3 = tui.getFloat3();
f4 = tui.getFloat4();
}


public StringFloat4(
 Frame whichFrame,
 boolean isModal,
 String dialogTitle,
 String containerLabel,
 String label,
 String tuis1,
 String initialS1,
 String floatLabel1,
 String floatLabel2,
 String floatLabel3,
 String floatLabel4,
 float initialF1,
 float initialF2,
 float initialF3,
 float initialF4 ) throws TuiException
 {
// Boxing is needed because the main constructor takes Float objects; the three trailing nulls
// stand for min, max and step.
this(  whichFrame, isModal, dialogTitle,
 containerLabel,label,tuis1,initialS1,
 floatLabel1,floatLabel2,floatLabel3,floatLabel4,
 new Float(initialF1),new Float(initialF2),new Float(initialF3),new Float(initialF4),
  null,null,null);}
}
