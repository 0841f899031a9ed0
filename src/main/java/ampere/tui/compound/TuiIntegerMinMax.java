package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiException;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;

/**
 * This class is a panel which contains the selection of parameters of two threshold values.
 */
public class TuiIntegerMinMax extends TuiPanel {

	TuiInteger tuiNumber1;
	TuiInteger tuiNumber2;

	/**
	 * Unboxes value, so the value must be non-null.
	 */
	public Integer getMin () {
		return new Integer (tuiNumber1.value.intValue ());
	}

	public Integer getMax () {
		return new Integer (tuiNumber2.value.intValue ());
	}

	public Integer getMinRange () {
		return new Integer (tuiNumber1.valMin.intValue ());
	}

	public Integer getMaxRange () {
		// Reads tuiNumber1's upper bound; both fields were built with the same valueMin and
		// valueMax.
		return new Integer (tuiNumber1.valMax.intValue ());
	}

	public TuiIntegerMinMax (String id, String pname, String plabel, String label1, String label2, Integer vint1, Integer vint2, Integer valueMin, Integer valueMax, int length) throws TuiException {

	    super (TuiComponent.PAGE_AXIS_BOX_PANEL, id, pname, plabel);
	  	// Both fields share one range and have no step.
	  	tuiNumber1 = new TuiInteger ("i1", "i1", label1, vint1, valueMin, valueMax, null, length);
		tuiNumber2 = new TuiInteger ("i2", "i2", label2, vint2, valueMin, valueMax, null, length);

		addComponent (tuiNumber1);
		addComponent (tuiNumber2);

		// Each field gets a constraint naming the other: LESS on the first and GREAT on the
		// second. Together they encode min below max.
		TuiConstraint c10 = new TuiConstraint ("c1", TuiConstraint.LESS, tuiNumber2);
		TuiConstraint c11 = new TuiConstraint ("c2", TuiConstraint.GREAT, tuiNumber1);

		tuiNumber1.addConstraint (c10);
		tuiNumber2.addConstraint (c11);
	}

	/**
	 * Set the value given as a string.
	 * @param vstring new value as a string, format is <min>;<max>
	 */
	@Override
	public void _setValue (String vstring) {

		// Expects "<min>;<max>", e.g. "3;8" gives min 3 and max 8. Text with no ';' throws
		// ArrayIndexOutOfBoundsException, and non-integer text throws NumberFormatException.
		String p[] = vstring.split (";");

		tuiNumber1.value = Integer.valueOf (p[0]);
		tuiNumber2.value = Integer.valueOf (p[1]);
	}

	/**
	 * Return the value as a string.
	 * @return value of the TuiComponent as a String
	 */
	@Override
	public String _getValue (){

		// Writes the same "<min>;<max>" form that _setValue reads, e.g. "3;8".
		return tuiNumber1.value.toString () + ";" + tuiNumber2.value.toString ();
	}

}
