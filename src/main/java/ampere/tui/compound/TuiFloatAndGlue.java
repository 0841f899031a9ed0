package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiGlue;
import ampere.tui.TuiPanel;

import java.text.DecimalFormat;

public class TuiFloatAndGlue extends TuiPanel implements TuiComponentListener {

  TuiFloat tuiFloat;

  public Float f;

	/**
	 * Constructor.
     * @param id id of this Tui
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String vname, Float vfloat) throws TuiException{

    // No panel label, no bounds, step or format, and a 10-column width.
    this (id, "", vname, vfloat, null, null, null,null, 10);
	}


	/**
	 * Constructor.
     * @param id id of this Tui
     * @param pname name of this Tui panel (which will be displayed in GUI)
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String pname, String vname, Float vfloat) throws TuiException{

    // Same defaults as above, but with a visible panel label.
    this (id, pname,vname, vfloat, null, null, null, null, 10);
	}

  /**
	 * Constructor.
     * @param id id of this Tui
     * @param pname name of this Tui panel (which will be displayed in GUI)
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String pname, String vname, Float vfloat, Float minfloat, Float maxfloat, Float step) throws TuiException{

    // Bounds and step are given, with no format and the default 10-column width.
    this (id, pname,vname, vfloat, minfloat, maxfloat, step, null, 10);
	}

	/**
	 * Constructor.
     * @param id id of this Tui
     * @param pname name of this Tui panel (which will be displayed in GUI)
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String pname, String vname, Float vfloat, Float minfloat, Float maxfloat, Float step, DecimalFormat dformat) throws TuiException{

    // When a DecimalFormat is supplied, the column count passed on is 0 rather than the 10 used by
    // the shorter constructors.
    this (id, pname,vname, vfloat, minfloat, maxfloat, step, dformat, 0);
	}

	/**
	 * Constructor.
     * @param id id of this Tui
     * @param pname name of this Tui panel (which will be displayed in GUI)
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String pname, String vname, Float vfloat, Float minfloat, Float maxfloat, Float step, int nbColumns) throws TuiException{

    // Explicit width, no DecimalFormat.
    this (id, pname,vname, vfloat, minfloat, maxfloat, step, null, nbColumns);
	}

	/**
	 * Constructor.
     * @param id id of this Tui
     * @param pname name of this Tui panel (which will be displayed in GUI)
     * @param vname name of this Tui (which will be displayed in GUI)
     * @param vfloat initial float
	 * @exception TuiException thrown if invalid values
	 */
	public TuiFloatAndGlue (String id, String pname, String vname, Float vfloat, Float minfloat, Float maxfloat, Float step, DecimalFormat dformat, int nbColumns) throws TuiException{

		// Horizontal panel. id serves as both its unique id and its name, and pname is the
		// displayed label.
		super (TuiComponent.LINE_AXIS_BOX_PANEL, id, id, pname);

    tuiFloat = new TuiFloat ("f1", "float1", vname, vfloat, minfloat, maxfloat, step, dformat, nbColumns);
    tuiFloat.addTuiComponentListener (this);
    f = tuiFloat.getFloat ();

    addComponent (tuiFloat);

    // The glue is added last, after the entry, so it trails it in the row.
    TuiGlue tuiGlue = new TuiGlue ("g1", "g2");
    addComponent (tuiGlue);
	}

  /**
   * Keeps f on the value the field holds.
   */
  public void process (TuiComponent source, TuiEvent tuiEvent) {
    f = tuiFloat.getFloat ();
  }
}
