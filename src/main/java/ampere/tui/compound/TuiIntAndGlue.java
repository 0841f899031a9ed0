package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiGlue;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;

/**
 * Horizontal row holding one integer field followed by glue.
 */
public class TuiIntAndGlue extends TuiPanel  {

	TuiInteger tuiInteger;

	public Integer getInt () {
		return tuiInteger.getInt ();
	}

	/**
	 * Constructor.
     * @param id id of this Tui
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vint initial int
	 * @exception TuiException thrown if invalid values
	 */
	public TuiIntAndGlue (String id, String vname, Integer vint) throws TuiException{

    // No panel label, bounds or step; the text field is 10 columns wide.
    this (id,"", vname, vint, null, null, null, 10);
	}


	/**
	 * Constructor.
     * @param id id of this Tui
	 * @param pname name of the panel containing this
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vint initial int
	 * @exception TuiException thrown if invalid values
	 */
	public TuiIntAndGlue (String id, String pname, String vname, Integer vint) throws TuiException{

    // Same defaults as above, but with a panel label.
    this (id, pname,vname, vint, null, null, null, 10);
	}

  	/**
	 * Constructor.
     * @param id id of this Tui
	 * @param pname name of the panel containing this
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vint initial int
     * @param minint min int
     * @param maxint max int
	 * @exception TuiException thrown if invalid values
	 */
	public TuiIntAndGlue(String id, String pname, String vname, Integer vint, Integer minint, Integer maxint, Integer step) throws TuiException{

    // Bounds and step are given, with the default 10-column width.
    this (id, pname,vname, vint, minint, maxint, step, 10);
	}

	/**
	 * Constructor.
     * @param id id of this Tui
	 * @param pname name of the panel containing this
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vint initial int
     * @param minint min int
     * @param maxint max int
     * @param step step value
     * @param nbColumns number of columns in the text field
	 * @exception TuiException thrown if invalid values
	 */
	public TuiIntAndGlue(String id, String pname, String vname, Integer vint, Integer minint, Integer maxint, Integer step, int nbColumns) throws TuiException{

		// id serves as both the unique id and the name; pname is the panel label.
		super (TuiComponent.LINE_AXIS_BOX_PANEL, id, id, pname);

    // The child ids "i1" and "int1" are fixed, so they are the same in every instance.
    tuiInteger = new TuiInteger ("i1", "int1", vname, vint, minint, maxint, step, nbColumns);
    addComponent (tuiInteger);

    // Glue is added after the integer field, so it trails it in the row.
    TuiGlue tuiGlue = new TuiGlue ("g1", "g2");
    addComponent (tuiGlue);
	}
}
