package ampere.tui.appli;

import ampere.tui.TuiComponentListener;
import ampere.tui.TuiException;
import ampere.tui.TuiIntegerSlider;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class SliderInteger {
 int result;

public SliderInteger
 (
  Frame whichFrame,
  boolean isModal,
  TuiComponentListener tuiComponentListener,
  String dialogTitle,     // of dialog
  String containerLabel, // of TuiContainer in dialog
  String s1     ,               // of TuiIntegerSlider
  Integer i1,
  Integer i1Min, Integer i1Max,
  Integer iStep,
  int nbColumns




 ) throws TuiException {
TuiDialog tuiDialog = new TuiDialog(whichFrame,isModal,dialogTitle,"ok","cancel");



TuiIntegerSlider tui_s0 = new TuiIntegerSlider(
  "s0","s0",
  s1,
  i1, i1Min,i1Max,     iStep, 
  nbColumns);


// The caller's listener is attached directly to the slider, so its events reach it unchanged.
if (tuiComponentListener != null) tui_s0.addTuiComponentListener(tuiComponentListener);
tuiDialog.show(tui_s0);

// Read right after show; the result does not depend on which button closed the dialog.
result = tui_s0.getInt();


 }

 public SliderInteger(Frame whichFrame,
                     String dialogTitle,     // of dialog
                     String containerLabel, // of TuiContainer in dialog
                     String s1     ,               // of TuiIntegerSlider
                     Integer i1 ) throws TuiException
                     {
			      // Modal, no listener, no step, and a 10-column field; the slider needs a range, so it
			      // runs from 0 to 100 as in the test frames.
			      this(whichFrame,true,null,dialogTitle,containerLabel,s1,i1,new Integer(0),new Integer(100),null,10);
 		     }

 public SliderInteger(Frame whichFrame,
                     String dialogTitle,     // of dialog
                     String containerLabel, // of TuiContainer in dialog
                     String s1     ,               // of TuiIntegerSlider
                     Integer i1, Integer iStep ) throws TuiException
                     {
			      // Same as the shorter form but with a step.
			      this(whichFrame,true,null,dialogTitle,containerLabel,s1,i1,new Integer(0),new Integer(100),iStep,10);
 		     }
 /**
  * Returns the value captured when the dialog was shown.
  */
 public int getX() { return result;}
 }
