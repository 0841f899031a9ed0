/*
 * Pairs two double fields as a minimum and a maximum that share one allowed range, each holding a
 * constraint that refers to the other field. Change events from either field pass through process
 * to this panel's own change listeners. _setValue and _getValue convert the pair to and from the
 * text form "min;max".
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiDouble;
import ampere.tui.TuiEvent;
import ampere.tui.TuiPanel;

public class TuiMinMaxDouble extends TuiPanel implements TuiComponentListener
{

	TuiDouble tuiNumber1;
	TuiDouble tuiNumber2;
		
	public TuiMinMaxDouble(String path, String name, String panelLabel, String label1, String label2, Double value1,Double value2,Double valMin,Double valMax, int nbColumns) throws Exception {
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
		tuiNumber1 = new TuiDouble("d1", "d1", label1, value1, valMin, valMax, null, nbColumns);
		tuiNumber1.addTuiComponentListener(this);
		addComponent(tuiNumber1);
		tuiNumber2 = new TuiDouble("d2", "d2", label2, value2, valMin, valMax, null, nbColumns);
		tuiNumber2.addTuiComponentListener(this);
		addComponent(tuiNumber2);

		// The min field gets a LESS constraint naming the max field, and the max field a GREAT
		// constraint naming the min field.
		TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiNumber2);	
		TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiNumber1);	
		tuiNumber1.addConstraint(constraint1);
		tuiNumber2.addConstraint(constraint2);

	}

	public void setMin(Double value) { tuiNumber1.setDouble(value); }
	public void setMax(Double value) { tuiNumber2.setDouble(value); }
	/**
	 * Range setters always update both fields, so the pair keeps one shared lower and upper bound.
	 */
	public void setMinRange(Double minRange) { 
		tuiNumber1.setMinRange(minRange); 
		tuiNumber2.setMinRange(minRange); 
	}	
	public void setMaxRange(Double maxRange) { 
		tuiNumber1.setMaxRange(maxRange); 
		tuiNumber2.setMaxRange(maxRange); 
	}

	public Double getMin() { return new Double ( tuiNumber1.value.doubleValue() ); }	
	public Double getMax() { return new Double ( tuiNumber2.value.doubleValue() ); }
	public Double getMinRange() { return new Double ( tuiNumber1.valMin.doubleValue() ); }	
	/**
	 * Both fields get the same upper bound from the constructor and from setMaxRange, so the first
	 * field's valMax gives the shared value.
	 */
	public Double getMaxRange() { return new Double ( tuiNumber1.valMax.doubleValue() ); }

	/**
	 * For "2.5;7", value becomes 2.5 and 7.0; the fields are assigned directly rather than through
	 * setDouble, text without ';' throws ArrayIndexOutOfBoundsException, and non-numeric text
	 * throws NumberFormatException.
	 */
	public void _setValue(String sValue) {
		String[] strings = sValue.split(";");
		tuiNumber1.value = Double.valueOf( strings[0] );
		tuiNumber2.value = Double.valueOf( strings[1] );
	}	
	/**
	 * Produces the form _setValue reads, for example "2.5;7.0".
	 */
	public String _getValue() {
		return tuiNumber1.value.toString() + ";" + tuiNumber2.value.toString();
	}

	public void	process(TuiComponent source, TuiEvent tuiEvent)   { 
		fireChangeListeners(tuiEvent);
	}

}
