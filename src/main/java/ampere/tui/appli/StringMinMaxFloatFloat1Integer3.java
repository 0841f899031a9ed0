/*
 * Shows a modal dialog holding a text field, a min/max pair of floats, a third float and three
 * integers, then copies all seven values into the public fields once show returns. The convenience
 * constructor boxes its primitives, uses 10 columns for every field and passes null for the
 * min/max bounds.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiStringMinMaxFloatFloat1Integer3;

import java.awt.Frame;

public class StringMinMaxFloatFloat1Integer3 {
public String s;
public
float
f1,f2,f3;
public
int
i1,i2,i3;


public
StringMinMaxFloatFloat1Integer3(
Frame    whichFrame,
String  dialogTitle,
String  tuiContainerLabel,
String  tuiStringLabel,
String  initialS,
int     sNbColums,
String  t1,Float f1,
String  t2,Float f2,
Float   tuiminTuiMinMax,Float tuiMaxTuiMinMax,
int     tuiMinMaxNbColums,
String  t3,Float f3,
int     f3NbColumns,
String  li1,Integer i1,
String  li2,Integer i2,
String  li3,Integer i3,
int     iNbColumns
) throws TuiException 
{

TuiDialog tuiDialog = new TuiDialog(whichFrame,true,dialogTitle,"ok","cancel");
// The compound takes the integer column count right after the second integer and before the third
// label and value, not last as in this constructor's own parameter list.
TuiStringMinMaxFloatFloat1Integer3 tui =
new TuiStringMinMaxFloatFloat1Integer3("t1","t1",
tuiContainerLabel,
tuiStringLabel,initialS,sNbColums,
t1,f1,
t2,f2,
tuiminTuiMinMax,tuiMaxTuiMinMax,tuiMinMaxNbColums,
t3,f3,f3NbColumns,
li1,i1,
li2,i2,iNbColumns,
li3,i3);

tuiDialog.show(tui);
s = tui.getString();
this.f1 = tui.getFloat1();
this.f2 = tui.getFloat2();
this.f3 = tui.getFloat3();
this.i1 = tui.getInt1();
this.i2 = tui.getInt2();
this.i3 = tui.getInt3();
}




public
StringMinMaxFloatFloat1Integer3(
Frame    whichFrame,
String  dialogTitle,
String  tuiContainerLabel,
String  tuiStringLabel,
String  initialS,
int     sNbColums,
String  t1,float f1,
String  t2,float f2,
String  t3,float f3,
String  li1,int i1,
String  li2,int i2,
String  li3,int i3
) throws TuiException 
{
// The pair null, null leaves the min/max floats without bounds, and each 10 sets the width of the
// text, min/max, third-float and integer fields in turn.
this(    whichFrame,
dialogTitle,
tuiContainerLabel,
tuiStringLabel,initialS,10,
t1,new Float(f1),
t2,new Float(f2),
null,null,10,
t3,new Float(f3), 10,
li1,new Integer(i1),
li2,new Integer(i2),
li3,new Integer(i3),10);
}

}//StringMinMaxFloatFloat1Integer3
