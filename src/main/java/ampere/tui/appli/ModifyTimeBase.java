/*
 * Edits a time window as two linked float bounds, a third float and two integers in one modal
 * ok/cancel dialog, then copies the five values into public fields. The constructor lays the
 * components out side by side in a panel and registers itself as listener on the first two floats
 * only. While the dialog is open, process keeps the first float at or below the second.
 */
package ampere.tui.appli;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

/**
Gestion de la simulation.
*/
public class ModifyTimeBase implements TuiComponentListener
{
public float f1, f2, f3;
public int i1, i2;

/**
 * The caller's bounds and step for the first two floats. fMax stays the upper limit of the second
 * float's range in process, and is null when a constructor without bounds was used.
 */
public Float fMin, fMax, fPas;

public double min, max, time;
public int nbTimes, nbSteps;

TuiFloat tuiFloat1, tuiFloat2, tuiFloat3;

/**
 * Set while process resets the two floats, so a call that arrives during that work returns at once
 * instead of resetting them again.
 */
boolean processing = false;

public
ModifyTimeBase(
	Frame frame, String title,
	String tit1, Float f1,
	String tit2, Float f2,
	Float min, Float max, Float pas,
	String tit3, Float f3,
	String title_1, Integer i1,
	String title_2, Integer i2
) throws TuiException
{
	this.fMin = min;
	this.fMax = max;
	this.fPas = pas;

        TuiDialog tuiDialog;
	tuiDialog = new TuiDialog(frame, true, "", "ok", "cancel");

	TuiPanel tuiPanel = new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
		"panel1", "panel1", title);

	tuiFloat1 = new TuiFloat("f1", "f1", tit1, f1, min, max, pas, 10);
	tuiFloat2 = new TuiFloat("f2", "f2", tit2, f2, min, max, pas, 10);
	// The third float and both integers get fixed ranges here regardless of the arguments: 0.1 to
	// 3600, -1 to 1000 and 10 to 100, none with a step.
	tuiFloat3 = new TuiFloat("f3", "f3", tit3, f3, new Float(0.1f), 
		new Float(3600f), null, 10);
	TuiInteger tuiInteger1 = new TuiInteger("i1", "i1", title_1, i1,
		new Integer(-1), new Integer(1000), null, 10);
	TuiInteger tuiInteger2 = new TuiInteger("i2", "i2", title_2, i2,
		new Integer(10), new Integer(100), null, 10);

	tuiPanel.addComponent(tuiFloat1);
	tuiPanel.addComponent(tuiFloat2);
	tuiPanel.addComponent(tuiFloat3);
	tuiPanel.addComponent(tuiInteger1);
	tuiPanel.addComponent(tuiInteger2);

	tuiFloat1.addTuiComponentListener(this);
	tuiFloat2.addTuiComponentListener(this);

        tuiDialog.show(tuiPanel);

	this.f1 = tuiFloat1.getFloat();
	this.f2 = tuiFloat2.getFloat();
	this.f3 = tuiFloat3.getFloat();
	this.i1 = tuiInteger1.getInt();
	this.i2 = tuiInteger2.getInt();
}//ModifyTimeBase

public
ModifyTimeBase(
	Frame frame, String title,
	String tit1, float f1,
	String tit2, float f2,
	String title_3, float f3, 
	String title_1, int i1,
	String title_2, int i2
) throws TuiException
{
	this(frame, title,
		tit1, new Float(f1),
		tit2, new Float(f2),
		null, null, null,
		title_3, new Float(f3), 
		title_1, new Integer(i1),
		title_2, new Integer(i2));
}//ModifyTimeBase


public
ModifyTimeBase(
	Frame frame, String title,
	String tit1, float f1,
	String tit2, float f2,
	float min, float max,
	String title_3, float f3, 
	String title_1, int i1,
	String title_2, int i2
) throws TuiException
{
	this(frame, title,
		tit1, new Float(f1),
		tit2, new Float(f2),
		new Float(min), new Float(max), null,
		title_3, new Float(f3), 
		title_1, new Integer(i1),
		title_2, new Integer(i2));
}//ModifyTimeBase

public void
process(TuiComponent source, TuiEvent tuiEvent)
{
	if( !processing )
	{
		processing = true;

		Float min, max;
		min = tuiFloat1.getFloat();
		max = tuiFloat2.getFloat();
		if( source == tuiFloat1 )
		{
			// Example: the first float moved to 5 while the second is 3 gives min 3. The first
			// float is then set to 3 with range 0 to 3, and the second to 3 with range 3 to fMax.
			if( min >= max ) min = max;
			tuiFloat1.setFloat(new Float(min.floatValue()));
			tuiFloat1.setMinRange(new Float(0.0));
			tuiFloat1.setMaxRange(max);
			tuiFloat2.setFloat(new Float(max.floatValue()));
			tuiFloat2.setMinRange(new Float(min.floatValue()));
			tuiFloat2.setMaxRange(fMax);
		}//fin (tuiFloat1)
		else if( source == tuiFloat2 )
		{
			// Moving the second below the first pulls it back up: min 4 and max 2 leave both at 4,
			// and the first float's range becomes 0 to 4.
			if( max <= min ) max = min;
			tuiFloat1.setFloat(new Float(min.floatValue()));
			tuiFloat1.setMinRange(new Float(0.0));
			tuiFloat1.setMaxRange(max);
			tuiFloat2.setFloat(new Float(max.floatValue()));
			tuiFloat2.setMinRange(new Float(min.floatValue()));
			tuiFloat2.setMaxRange(fMax);
		}//fin (tuiFloat2)

		processing = false;
	}//fin processing
}//process
}//ModifyTimeBase
