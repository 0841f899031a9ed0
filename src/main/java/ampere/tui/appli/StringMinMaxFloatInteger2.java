/*
 * Shows a modal dialog with a text field, a min/max pair of floats and two integers, then copies
 * the five values into s, f1, f2, i1 and i2 after show returns. The convenience constructor fills
 * in column widths and null bounds for callers that pass plain primitives.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiStringMinMaxFloatInteger2;

import java.awt.Frame;

public class StringMinMaxFloatInteger2 {
public String s;
public float f1,f2;
public int i1,i2;


 public StringMinMaxFloatInteger2(
  Frame    whichFrame,
  String   dialogTitle,
  String   tuiContainerLabel,
  String   tuiStringLabel,
  String   initialS,
  int      sNbColums,
  String   t1,Float f1,
  String   t2,Float f2,
  Float    tuiminTuiMinMax,Float tuiMaxTuiMinMax,
  int      tuiMinMaxNbColums,
  String   li1,Integer i1,
  String   li2,Integer i2,
  int      iNbColumns

  ) throws TuiException {

TuiDialog tuiDialog = new TuiDialog(whichFrame,true,dialogTitle,"ok","cancel");
// Arguments follow the compound's order, in which the shared integer column count comes last,
// after the second integer.
TuiStringMinMaxFloatInteger2 tui =
new TuiStringMinMaxFloatInteger2(
  "f1","f1",
  tuiContainerLabel,
  tuiStringLabel,initialS,sNbColums,
  t1,f1,
  t2,f2,
  tuiminTuiMinMax,tuiMaxTuiMinMax,tuiMinMaxNbColums,
  li1,i1,
  li2,i2,iNbColumns);

tuiDialog.show(tui);
s = tui.getString();
this.f1 = tui.getFloat1();
this.f2 = tui.getFloat2();
this.i1 = tui.getInt1();
this.i2 = tui.getInt2();
}


/**
 * Uses 10 columns for the text, float and integer fields and null for the float bounds, and boxes
 * f1, f2, i1 and i2 because the main constructor takes wrapper objects.
 */
public StringMinMaxFloatInteger2(
  Frame    whichFrame,
  String   dialogTitle,
  String   tuiContainerLabel,
  String   tuiStringLabel,
  String   initialS,
  int      sNbColums,
  String   t1,float f1,
  String   t2,float f2,
  String   li1,int i1,
  String   li2,int i2
  ) throws TuiException {
this(    whichFrame,
dialogTitle,
tuiContainerLabel,
tuiStringLabel,initialS,10,
t1,new Float(f1),
t2,new Float(f2),
null,null,10,
li1,new Integer(i1),
li2,new Integer(i2),10);
}

}//StringMinMaxFloatInteger2
