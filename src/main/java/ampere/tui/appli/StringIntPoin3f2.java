/*
 * Shows a dialog with a text field, an integer field and two three-float points. Their values are
 * copied into s, i, point3f1 and point3f2 when the dialog reports it has finished, not in the
 * constructor. The object listens to the dialog for that finish and to the widget for focus
 * changes, though both focus callbacks do nothing. After copying, it passes the finish on to the
 * caller's listener, if one was given. The set and focus methods only delegate to the widget.
 */
package ampere.tui.appli;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFinishedListener;
import ampere.tui.TuiFocusListener;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiStringIntPoint3f2;
import ampere.util.primitives.Point3f_of;

import java.awt.Frame;

public class StringIntPoin3f2 implements TuiFinishedListener, TuiFocusListener
 {

 static final long serialVersionUID = 0L;

 TuiStringIntPoint3f2 tui;
 public TuiFinishedListener tuiFinishedListener = null;
 public int               i;
 public Point3f_of 	 point3f1,point3f2;
public String            s;

public StringIntPoin3f2(
Frame whichFrame,
boolean                isModal,
String                 dialogTitle,
TuiFinishedListener    tuiFinishedListener,
String                 titleLabel,
String                 sLabel,
String                 s,
int                    sColums,
String                 iLabel, 
Integer                i,
String                 f1Label,
Float                  f1,
Float                  f2,
Float                  f3,
String                 f4Label,
Float                  f4,
Float                  f5,
Float                  f6,
Float                  min,
Float                  max,
Float                  step
)
throws TuiException
{
this.tuiFinishedListener = tuiFinishedListener;
TuiDialog tuiDialog = new TuiDialog(whichFrame,isModal,dialogTitle,"ok","cancel");
// Without this registration hasFinished would not run, and the public fields would keep their
// defaults of null and 0.
tuiDialog.addTuiFinishedListener(this);

tui =
new TuiStringIntPoint3f2("point3f","point3f",this,
                                             titleLabel,
					     sLabel,
					     s,
					     sColums,
					     iLabel,
					     i,
					     f1Label,f1,f2,f3,
					     f4Label,f4,f5,f6,
					     min,max,step);

tui.addTuiFocusListener(this);

tuiDialog.show(tui);
}

/////////////////////////////////////////
// implements  TuiFinishedListener     //
/////////////////////////////////////////
public void	hasFinished(boolean okHasBeenClicked)
{
// All values are read whether ok or cancel was clicked; only the forwarded flag tells the two
// apart.
s      		= tui.getString();
i      		= tui.getInt();
point3f1        = tui.getPoint3f1();
point3f2        = tui.getPoint3f2();
 if (tuiFinishedListener != null) tuiFinishedListener.hasFinished(okHasBeenClicked);
 }



/**
 * Delegates to the widget, which tracks which of its fields has focus.
 */
public int getFocusNumber()                          { return tui.getFocusNumber();}
public void setPoint3f(Point3f_of point)              { tui.setPoint3f(point);}
public void setPoint3f1(Point3f_of point)              { tui.setPoint3f1(point);}
public void setPoint3f2(Point3f_of point)              { tui.setPoint3f2(point);}

public void  focusHasGained(TuiComponent focusComponent){}
public void  focusHasLost(TuiComponent focusComponent){}
}
