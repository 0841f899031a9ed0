/*
 * Shows two double fields as the x and y of a 2D point, with shared bounds, step, format and
 * column width. The shorter constructors each delegate to the full one, filling null bounds, step
 * or format, and 10 columns, except the Format variant, which passes 0. setPoint2d and getPoint2d
 * move a Point2d into and out of the fields. d1 and d2 are set once from the starting values.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiDouble;
import ampere.tui.TuiException;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;
import ampere.util.primitives.Point2d;

import java.text.DecimalFormat;
import java.text.Format;

public class TuiPoint2d extends TuiPanel
{
	TuiDouble tuiDouble1;
	TuiDouble tuiDouble2;

	public Double d1;
	public Double d2;
	


	public TuiPoint2d(String path, String name, String d1Label,  Double d1Value, String d2Label, Double d2Value) 
			throws TuiException {
		this(path,name,"",d1Label ,d1Value, d2Label, d2Value,null,null,null,null,10);
	}

	public TuiPoint2d(String path, String name, String panelLabel, String d1Label,  Double d1Value, String d2Label, Double d2Value) 
			throws TuiException {
		this(path,name,panelLabel,d1Label ,d1Value, d2Label, d2Value,null,null,null,null,10);
	}

	public TuiPoint2d(String path, String name, String panelLabel, String d1Label,  Double d1Value, String d2Label, Double d2Value,
			Double dMin, Double dMax, Double dStep) 
			throws TuiException {
		this(path,name,panelLabel,d1Label ,d1Value, d2Label, d2Value,dMin,dMax,dStep,null,10);
	}

	public TuiPoint2d(String path, String name, String panelLabel, String d1Label,  Double d1Value, String d2Label, Double d2Value, 
			Double dMin, Double dMax, Double dStep, Format format) 
			throws TuiException {
		// Unlike the other short constructors, this one passes 0 columns instead of 10.
		this(path,name,panelLabel,d1Label ,d1Value, d2Label, d2Value,dMin,dMax,dStep,format,0);
	}

	public TuiPoint2d(String path, String name, String panelLabel, String d1Label,  Double d1Value, String d2Label, Double d2Value, 
			Double dMin, Double dMax, Double dStep, int nbColumns) 
			throws TuiException {
		this(path,name,panelLabel,d1Label ,d1Value, d2Label, d2Value,dMin,dMax,dStep,null,nbColumns);
	}

	public TuiPoint2d(String path, String name, String panelLabel, String d1Label,  Double d1Value, String d2Label, Double d2Value, 
			Double dMin, Double dMax, Double dStep, Format format, int nbColumns) 
			throws TuiException {

		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);


		// The Format is cast to DecimalFormat, so any other Format subclass throws
		// ClassCastException here; null passes through the cast.
		tuiDouble1 = new TuiDouble("d1","double1",d1Label,d1Value,dMin,dMax, dStep, (DecimalFormat) format, nbColumns);
		addComponent(tuiDouble1);


		tuiDouble2 = new TuiDouble("d2","double2",d2Label,d2Value,dMin,dMax, dStep, (DecimalFormat) format, nbColumns);
		addComponent(tuiDouble2);





		// These snapshots are taken only at construction; later edits change the fields but not d1
		// and d2 in this class.
		d1 = tuiDouble1.getDouble();
		d2 = tuiDouble2.getDouble();

	}

	/**
	 * Besides registering the caller's listener through the superclass, subscribes this panel to
	 * both inner fields so their focus events reach it.
	 */
	public void addTuiFocusListener(TuiFocusListener focusListener) {
		super.addTuiFocusListener(focusListener);
		tuiDouble1.addTuiFocusListener(this);
		tuiDouble2.addTuiFocusListener(this);
	}

	public void setPoint2d(Point2d point2d) {
		tuiDouble1.setDouble(point2d.x);
		tuiDouble2.setDouble(point2d.y);
	}

	public Point2d getPoint2d() {
		// Builds a new Point2d from the fields' current values on each call; nothing is cached.
		return new Point2d( tuiDouble1.getDouble().doubleValue(),
				tuiDouble2.getDouble().doubleValue() );
	}

}
