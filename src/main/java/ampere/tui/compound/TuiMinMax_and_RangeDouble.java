package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFocusListener;
import ampere.tui.TuiPanel;

/**
 * A min/max pair whose allowed bounds are edited through a second min/max pair.
 */
public class TuiMinMax_and_RangeDouble extends TuiPanel implements TuiComponentListener,TuiFocusListener
{
	public double f1;
	public double f2;
	
	
	TuiMinMaxDouble minMax;
	TuiMinMaxDouble minMaxRange;
	TuiComponent focusComponent;
		
	public TuiMinMax_and_RangeDouble(String path, String name, String panelLabel, String Label1, String label2, double x1, double x2, double xmin, double xmax,String Label3, String label4, double x3,	double x4,double xmin3,double xmax3) 
			throws TuiException, Exception {
		// Child captions are fixed as "min", "max", "min range" and "max range".
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

		minMax = new TuiMinMaxDouble("minmax","minmax","","min","max",
				new Double(x1) ,new Double(x2),
				new Double(xmin),new Double(xmax), 10);
		minMax.addTuiComponentListener(this);
		minMax.addTuiFocusListener(this);
		addComponent(minMax);

		minMaxRange = new TuiMinMaxDouble("minmaxRange","minmaxRange","","min range","max range",
				new Double(x3) ,new Double(x4),
				new Double(xmin3),new Double(xmax3), 10);
		minMaxRange.addTuiComponentListener(this);
		addComponent(minMaxRange);

		// f1 and f2 hold the current min and max; process keeps them up to date.
		f1 = minMax.getMin();
		f2 = minMax.getMax();
	}

	/**
	 * Edits to the range pair set the bounds. For example, range 0;100 limits both min and max to
	 * 0..100. Events from minMax are not forwarded; any edit refreshes the answer fields.
	 */
	public void	process(TuiComponent source, TuiEvent tuiEvent)   { 

		if ( source != minMax ) {
			if ( source == minMaxRange ) {
				minMax.setMinRange( minMaxRange.getMin() );
				minMax.setMaxRange( minMaxRange.getMax() );
				
			}
		}
		f1 = minMax.getMin();
		f2 = minMax.getMax();
	}

	/**
	 * Only minMax reports focus here. The reference is cleared on loss.
	 */
	@Override
	public void	focusHasGained(TuiComponent focusComponent) { this.focusComponent = focusComponent; }	
	@Override
	public void	focusHasLost(TuiComponent focusComponent) { this.focusComponent = null; }
}
