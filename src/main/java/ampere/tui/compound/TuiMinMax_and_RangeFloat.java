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
public class TuiMinMax_and_RangeFloat extends TuiPanel implements TuiComponentListener,TuiFocusListener
{
	public float f1;
	public float f2;
	
	
	TuiMinMaxFloat minMax;
	TuiMinMaxFloat minMaxRange;
	TuiComponent focusComponent;
		
	public TuiMinMax_and_RangeFloat(String path, String name, String panelLabel, String Label1, String label2, float x1, float x2, float xmin, float xmax,String Label3, String label4, float x3,	float x4,float xmin3,float xmax3) 
			throws TuiException, Exception {
		// Child captions are fixed as "min", "max", "min range" and "max range".
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);

		minMax = new TuiMinMaxFloat("minmax","minmax","","min","max",
				new Float(x1) ,new Float(x2),
				new Float(xmin),new Float(xmax), 10);
		minMax.addTuiComponentListener(this);
		minMax.addTuiFocusListener(this);
		addComponent(minMax);

		minMaxRange = new TuiMinMaxFloat("minmaxRange","minmaxRange","","min range","max range",
				new Float(x3) ,new Float(x4),
				new Float(xmin3),new Float(xmax3), 10);
		minMaxRange.addTuiComponentListener(this);
		addComponent(minMaxRange);

		// f1 and f2 hold the current min and max; process keeps them up to date.
		f1 = minMax.getMin();
		f2 = minMax.getMax();
	}

	/**
	 * Edits to the range pair set the bounds. For example, range 0.0;1.0 limits both min and max to
	 * 0..1. Events from minMax are not forwarded; any edit refreshes the answer fields.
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
