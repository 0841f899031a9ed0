/*
 * Pairs two float fields as a minimum and a maximum that share one allowed range, each holding a
 * constraint that refers to the other field. Change events from either field pass through process
 * to this panel's own change listeners. _setValue and _getValue convert the pair to and from the
 * text form "min;max".
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiPanel;

public class TuiMinMaxFloat extends TuiPanel implements TuiComponentListener
{

	TuiFloat tuiNumber1;
	TuiFloat tuiNumber2;
		
	public TuiMinMaxFloat(String path, String name, String panelLabel, String label1, String label2, Float value1,Float value2,Float valMin,Float valMax, int nbColumns) throws TuiException {
		super(PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
		tuiNumber1 = new TuiFloat("f1", "f1", label1, value1, valMin, valMax, null, nbColumns);
		tuiNumber1.addTuiComponentListener(this);
		addComponent(tuiNumber1);
		tuiNumber2 = new TuiFloat("f2", "f2", label2, value2, valMin, valMax, null, nbColumns);
		tuiNumber2.addTuiComponentListener(this);
		addComponent(tuiNumber2);

		// The min field gets a LESS constraint naming the max field, and the max field a GREAT
		// constraint naming the min field.
		TuiConstraint constraint1 = new TuiConstraint("c1", TuiConstraint.LESS, tuiNumber2);	
		TuiConstraint constraint2 = new TuiConstraint("c2", TuiConstraint.GREAT, tuiNumber1);	
		tuiNumber1.addConstraint(constraint1);
		tuiNumber2.addConstraint(constraint2);

	}

	public void setMin(Float value) { tuiNumber1.setFloat(value); }
	public void setMax(Float value) { tuiNumber2.setFloat(value); }
	/**
	 * Both fields always receive the same bounds, so getMinRange reads the first field and
	 * getMaxRange the second.
	 */
	public void setMinRange(Float minRange) { 
		tuiNumber1.setMinRange(minRange); 
		tuiNumber2.setMinRange(minRange); 
	}	
	public void setMaxRange(Float maxRange) { 
		tuiNumber1.setMaxRange(maxRange); 
		tuiNumber2.setMaxRange(maxRange); 
	}

	/**
	 * Each getter returns a fresh Float built from the field's current value.
	 */
	public Float getMin() { return new Float ( tuiNumber1.getFloat().floatValue() ); }	
	public Float getMax() { return new Float ( tuiNumber2.getFloat().floatValue() ); }
	public Float getMinRange() { return new Float ( tuiNumber1.valMin.floatValue() ); }	
	public Float getMaxRange() { return new Float ( tuiNumber2.valMax.floatValue() ); }

	/**
	 * For "0.5;2", value becomes 0.5 and 2.0; the fields are assigned directly rather than through
	 * setFloat, text without ';' throws ArrayIndexOutOfBoundsException, and non-numeric text
	 * throws NumberFormatException.
	 */
	public void _setValue(String sValue) {
		String[] strings = sValue.split(";");
		tuiNumber1.value = Float.valueOf( strings[0] );
		tuiNumber2.value = Float.valueOf( strings[1] );
	}	
	/**
	 * Produces the form _setValue reads, for example "0.5;2.0".
	 */
	public String _getValue() {
		return tuiNumber1.value.toString() + ";" + tuiNumber2.value.toString();
	}

	public void	process(TuiComponent source, TuiEvent tuiEvent)   { 
		fireChangeListeners(tuiEvent);
	}

}
