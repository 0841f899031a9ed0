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
public class TuiMinMax_and_RangeInt extends TuiPanel implements TuiComponentListener,TuiFocusListener
{
	public int i1;
	public int i2;
	
	
	TuiMinMaxInt minMax;
	TuiMinMaxInt minMaxRange;
	TuiComponent focusComponent;
		
	public TuiMinMax_and_RangeInt(String path, String name, String panelLabel, String Label1, String label2, int x1, int x2, int xmin, int xmax,String Label3, String label4, int x3,	int x4,int xmin3,int xmax3) 
			throws TuiException, Exception {
		// Child captions are fixed as "min", "max", "min range" and "max range".
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

		minMax = new TuiMinMaxInt("minmax","minmax","","min","max",
				new Integer(x1) ,new Integer(x2),
				new Integer(xmin),new Integer(xmax), 10);
		minMax.addTuiComponentListener(this);
		minMax.addTuiFocusListener(this);
		addComponent(minMax);

		minMaxRange = new TuiMinMaxInt("minmaxRange","minmaxRange","","min range","max range",
				new Integer(x3) ,new Integer(x4),
				new Integer(xmin3),new Integer(xmax3), 10);
		minMaxRange.addTuiComponentListener(this);
		addComponent(minMaxRange);

		// i1 and i2 hold the current min and max; process keeps them up to date.
		i1 = minMax.getMin();
		i2 = minMax.getMax();
	}

	/**
	 * Edits to the range pair set the bounds. For example, range 1;10 limits both min and max to 1..10.
	 * Events from minMax are not forwarded; any edit refreshes the answer fields.
	 */
	public void	process(TuiComponent source, TuiEvent tuiEvent)   { 

		if ( source != minMax ) {
			if ( source == minMaxRange ) {
				minMax.setMinRange( minMaxRange.getMin() );
				minMax.setMaxRange( minMaxRange.getMax() );
				
			}
		}
		i1 = minMax.getMin();
		i2 = minMax.getMax();
	}

	/**
	 * Only minMax reports focus here. The reference is cleared on loss.
	 */
	@Override
	public void	focusHasGained(TuiComponent focusComponent) { this.focusComponent = focusComponent; }	
	@Override
	public void	focusHasLost(TuiComponent focusComponent) { this.focusComponent = null; }
}
