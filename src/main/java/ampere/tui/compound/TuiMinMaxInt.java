/*
 * Pairs two integer fields as a minimum and a maximum that share one allowed range, each holding a
 * constraint that refers to the other field. Change events from either field pass through process
 * to this panel's own change listeners. _setValue and _getValue convert the pair to and from the
 * text form "min;max".
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;

public class TuiMinMaxInt extends TuiPanel implements TuiComponentListener
{

	TuiInteger tuiNumber1;
	TuiInteger tuiNumber2;
		
	public TuiMinMaxInt(String path, String name, String panelLabel, String label1, String label2, Integer value1,Integer value2,Integer valMin,Integer valMax, int nbColumns) throws Exception {
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
		tuiNumber1 = new TuiInteger("f1", "f1", label1, value1, valMin, valMax, null, nbColumns);
		tuiNumber1.addTuiComponentListener(this);
		addComponent(tuiNumber1);
		tuiNumber2 = new TuiInteger("f2", "f2", label2, value2, valMin, valMax, null, nbColumns);
		tuiNumber2.addTuiComponentListener(this);
		addComponent(tuiNumber2);

		// The min field gets a LESS constraint naming the max field, and the max field a GREAT
		// constraint naming the min field.
		TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiNumber2);	
		TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiNumber1);	
		tuiNumber1.addConstraint(constraint1);
		tuiNumber2.addConstraint(constraint2);

	}

	public void setMin(Integer value) { tuiNumber1.setInt(value); }
	public void setMax(Integer value) { tuiNumber2.setInt(value); }
	/**
	 * Both fields always receive the same bounds, so getMinRange reads the first field and
	 * getMaxRange the second.
	 */
	public void setMinRange(Integer minRange) { 
		tuiNumber1.setMinRange(minRange); 
		tuiNumber2.setMinRange(minRange); 
	}	
	public void setMaxRange(Integer maxRange) { 
		tuiNumber1.setMaxRange(maxRange); 
		tuiNumber2.setMaxRange(maxRange); 
	}

	/**
	 * Each getter returns a fresh Integer built from the field's current value.
	 */
	public Integer getMin() { return new Integer ( tuiNumber1.getInt().intValue() ); }	
	public Integer getMax() { return new Integer ( tuiNumber2.getInt().intValue() ); }
	public Integer getMinRange() { return new Integer ( tuiNumber1.valMin.intValue() ); }	
	public Integer getMaxRange() { return new Integer ( tuiNumber2.valMax.intValue() ); }

	/**
	 * For "3;8", value becomes 3 and 8; the fields are assigned directly rather than through
	 * setInt, "3.5" or text without ';' throws NumberFormatException or
	 * ArrayIndexOutOfBoundsException.
	 */
	public void _setValue(String sValue) {
		String[] strings = sValue.split(";");
		tuiNumber1.value = Integer.valueOf( strings[0] );
		tuiNumber2.value = Integer.valueOf( strings[1] );
	}	
	/**
	 * Produces the form _setValue reads, for example "3;8".
	 */
	public String _getValue() {
		return tuiNumber1.value.toString() + ";" + tuiNumber2.value.toString();
	}

	public void	process(TuiComponent source, TuiEvent tuiEvent)   { 
		fireChangeListeners(tuiEvent);
	}

}
