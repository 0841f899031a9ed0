/*
 * Asks for two float values in a modal ok/cancel dialog built on TuiPoint2f and stores the results
 * in f0 and f1 once show returns. The shorter constructors box their primitives and forward to the
 * first, with null for any bound or step they don't take.
 */
package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.compound.TuiDialog;
import ampere.tui.compound.TuiPoint2f;

import java.awt.Frame;

public
class F2
{
public float f0;
public float f1;

public
F2(
	Frame frame, String tuiTitle, 
	String panelLabel, 
	String Label1, Float f0,
	String Label2, Float f1, Float min, Float max,
	Float min_y, Float max_y, Float pas
) throws TuiException
{
TuiDialog tuiDialog = new TuiDialog(frame, true, tuiTitle, "ok", "cancel");
TuiPoint2f tuiFloat2;
	tuiFloat2 = new TuiPoint2f
		(
		"f1", "f1", 
		panelLabel, 
		Label1, f0, Label2, f1, min, max, pas
		);
        tuiDialog.show(tuiFloat2);
	this.f0 = tuiFloat2.getFloat1();
	this.f1 = tuiFloat2.getFloat2();
}//F2



public
F2(
	Frame frame, String tuiTitle, 
	String panelLabel, 
	String Label1, float f0,
	String Label2, float f1
) throws TuiException
{
	// No bounds or step: all five Float slots are null.
	this(frame, tuiTitle, panelLabel, Label1, new Float(f0),
	Label2,
	new Float(f1), null, null, null, null, null);
}//F2


/**
 * Step only: pas is narrowed from double to Float and all four bounds stay null.
 */
public
F2(
	Frame frame, String tuiTitle, 
	String panelLabel, 
	String Label1, float f0,
	String Label2, float f1,
	double pas
) throws TuiException
{
	this(frame, tuiTitle, panelLabel, Label1, new Float(f0),
	Label2,
	new Float(f1), null, null, null, null, new Float(pas));
}//F2


/**
 * One range serves both values: min_xy and max_xy fill min, max, min_y and max_y alike, with no
 * step.
 */
public
F2(
	Frame frame, String tuiTitle, 
	String panelLabel, 
	String Label1, float f0,
	String Label2, float f1, 
	float min_xy, float max_xy	
) throws TuiException
{
	this(frame, tuiTitle, panelLabel, Label1, new Float(f0),
	Label2,
	new Float(f1), 
	new Float(min_xy), new Float(max_xy), 
	new Float(min_xy), new Float(max_xy), null);
}//F2

public
F2(
	Frame frame, String tuiTitle, 
	String panelLabel, 
	String Label1, float f0,
	String Label2, float f1, 
	float min, float max, float pas	
) throws TuiException
{
	this(frame, tuiTitle, panelLabel, Label1, new Float(f0),
	Label2,
	new Float(f1), 
	new Float(min), new Float(max), 
	new Float(min), new Float(max), new Float(pas));
}//F2

}//F2
