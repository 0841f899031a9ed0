/*
 * Shows a two-handle float slider in an ok/cancel dialog and, once show returns, copies the
 * slider's lower and upper values into the public fields f1 and f2. When a listener is given, this
 * object registers itself on the slider and relays each slider event to that listener, with the
 * event's source replaced by this object.
 */
package ampere.tui.appli;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiSlider2MinMaxFloat;

import java.awt.Frame;

public class SliderFloat2MinMax implements TuiComponentListener {
 /**
  * Set only once, in the constructor, from getMin and getMax after show returns.
  */
 public float f1,f2;
TuiComponentListener tuiComponentListener;


public SliderFloat2MinMax
(Frame whichFrame,
 boolean isModal,
 TuiComponentListener tuiComponentListener,
 String dialogTitle,
 String sliderLabel ,
 String s1 ,
 String s2 ,
 float f1,
 float f2,
 float fMini,
 float fMaxi
 ) throws TuiException {


this.tuiComponentListener = tuiComponentListener;
TuiDialog tuiDialog = new TuiDialog(whichFrame,isModal,dialogTitle,"ok","cancel");


TuiSlider2MinMaxFloat tui_s0 = new TuiSlider2MinMaxFloat(
  sliderLabel,
  "f1","f2",
  s1,s2,
  new Float(f1),new Float(f2),
  new Float(fMini),new Float(fMaxi),
  null,10);

// The slider reports to this object rather than to the caller, so that process can swap in this
// object as the event source.
if (tuiComponentListener != null) tui_s0.addTuiComponentListener(this);
tuiDialog.show(tui_s0);

this.f1 = tui_s0.getMin();
 this.f2 = tui_s0.getMax();
}

/**
 * Passes f1 and f2 twice, so they are also the slider bounds: with 2 and 5, the slider spans 2 to
 * 5 and starts at both ends.
 */
public SliderFloat2MinMax
(Frame whichFrame,
 boolean isModal,
 TuiComponentListener tuiComponentListener,
 String dialogTitle,
 String sliderLabel ,
 String s1 ,
 String s2 ,
 float f1,
 float f2

 ) throws TuiException { this(whichFrame,isModal,tuiComponentListener,dialogTitle,sliderLabel,s1,s2,f1,f2,f1,f2);}


//////////////////////////////////////
// implements TuiComponentListener  //
//////////////////////////////////////
public void process (
TuiComponent source,
TuiEvent tuiEvent
)
{
 // the SliderFloat2MinMax is caller (nor the TuiDialog)
 if (tuiComponentListener != null)
     {
      // The event object is changed in place before it is passed on.
      tuiEvent.source = this;
      tuiComponentListener.process(source,tuiEvent);
     }
}
}
