/*
 * Asks for one float on a slider in an ok/cancel dialog and stores it in f0, both after show
 * returns and on each slider event while a caller listener is attached. process refreshes f0 and
 * relays the event to that listener with this object as the event's source. The shorter
 * constructors box their primitives and fill in defaults.
 */
package ampere.tui.appli;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloatSlider;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public
class SliderFloat implements TuiComponentListener
{
public float f0;
TuiFloatSlider tui_s0;
/**
 * Optional listener; when it is null, the slider gets no listener at all, and f0 is set only after
 * show.
 */
TuiComponentListener tuiComponentListener;

public
SliderFloat(
	Frame frame, boolean modal, 
	TuiComponentListener tuiComponentListener,String title,
	String panelLabel,
	String sliderLabel,
	Float value, 
	Float valMin, Float valMax, Float step, int nbColumns 
) throws TuiException
{
	this.tuiComponentListener = tuiComponentListener;
        TuiDialog tuiDialog;
	tuiDialog = new TuiDialog(frame, modal, title, "ok", "cancel");
	tui_s0 = new TuiFloatSlider("s0", "s0", sliderLabel,
		value, valMin, valMax, step, nbColumns);
	if( tuiComponentListener != null ) tui_s0.addTuiComponentListener(this);
	tuiDialog.show(tui_s0);
	this.f0 = tui_s0.getFloat();
}//SliderFloat


public
SliderFloat(
	Frame frame, boolean modal, 
	TuiComponentListener tuiComponentListener,String title,
	String panelLabel,
	String sliderLabel,
	float value, float valMin, float valMax, float step, int nbColumns
) throws TuiException
{
	// Boxes all four floats, step included, and keeps the caller's column count.
	this(frame, modal, tuiComponentListener, title, panelLabel,
	sliderLabel, new Float(value), new Float(valMin), new Float(valMax),
	new Float(step), nbColumns);
}//SliderFloat


public
SliderFloat(
	Frame frame, boolean modal, 
	TuiComponentListener tuiComponentListener, String title,
	String panelLabel,
	String sliderLabel,
	float value, float valMin, float valMax
) throws TuiException
{
	// No step and 10 columns.
	this(frame, modal, tuiComponentListener, title, panelLabel,
	sliderLabel, new Float(value), 
	new Float(valMin), new Float(valMax),
	null, 10);

}//SliderFloat


public
SliderFloat(
	Frame frame, String title, 
	String panelLabel,
	String sliderLabel,
	Float value 
) throws TuiException
{
	// Modal, with no listener, no step and 10 columns; the slider needs a range, so it runs from 0
	// to 100 as in the test frames.
	this(frame, true, null, title, panelLabel, sliderLabel, value, new Float(0f), new Float(100f), null, 10);
}//SliderFloat


public
SliderFloat(
	Frame frame, String title, 
	String panelLabel,
	String sliderLabel,
	Float value, Float step
) throws TuiException
{
	this(frame, true, null, title, panelLabel, sliderLabel, value, new Float(0f), new Float(100f), step, 10);
}//SliderFloat


public void
process(TuiComponent source, TuiEvent tuiEvent)
{
	this.f0 = tui_s0.getFloat();
	if( tuiComponentListener != null )
	{
		// The event object is changed in place: its source becomes this wrapper, while the slider
		// itself still reaches the listener as the first argument.
		tuiEvent.source = this;
		tuiComponentListener.process(source, tuiEvent);
	}//fin listener
}//process

}//SliderFloat
