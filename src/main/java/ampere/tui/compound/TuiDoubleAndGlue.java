/*
 * Places one double input field and a glue component side by side in a line-axis panel, and
 * mirrors the field's value into the public field d. The panel registers itself on its own field,
 * so each change event from the field re-reads the value into d. Each shorter constructor fills in
 * default bounds, format or column count and chains to the full constructor.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiDouble;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiGlue;
import ampere.tui.TuiPanel;

import java.text.DecimalFormat;

/**
 * Un TuiDouble suivi d'un TuiGlue, dans un panneau horizontal.
 */
public class TuiDoubleAndGlue extends TuiPanel implements TuiComponentListener {
    

    TuiDouble tuiDouble;

    /**
     * Set in the constructor and in process; between events it holds the value that was read last.
     */
    public Double d;

    /**
     * Sans libellé de panneau, sans bornes ni pas, 10 colonnes.
     */
    public TuiDoubleAndGlue(String path, String name, String dLabel, Double dValue) throws TuiException {
        this(path, name, "", dLabel, dValue, null, null, null, null, 10);
    }

    /**
     * Sans bornes ni pas, 10 colonnes.
     */
    public TuiDoubleAndGlue(String path, String name, String panelLabel, String dLabel, Double dValue) throws TuiException {
        this(path, name, panelLabel, dLabel, dValue, null, null, null, null, 10);
    }

    /**
     * Sans format, 10 colonnes.
     */
    public TuiDoubleAndGlue(String path, String name, String panelLabel, String dLabel, Double dValue, Double dMin, Double dMax, Double dStep) throws TuiException {
        this(path, name, panelLabel, dLabel, dValue, dMin, dMax, dStep, null, 10);
    }

    /**
     * Avec format, 0 colonne.
     */
    public TuiDoubleAndGlue(String path, String name, String panelLabel, String dLabel, Double dValue, Double dMin, Double dMax, Double dStep, DecimalFormat format) throws TuiException {
        this(path, name, panelLabel, dLabel, dValue, dMin, dMax, dStep, format, 0);
    }

    /**
     * Sans format, nombre de colonnes donné.
     */
    public TuiDoubleAndGlue(String path, String name, String panelLabel, String dLabel, Double dValue, Double dMin, Double dMax, Double dStep, int nbColumns) throws TuiException {
        this(path, name, panelLabel, dLabel, dValue, dMin, dMax, dStep, null, nbColumns);
    }

    /**
     * Null min, max, step or format values are handed to TuiDouble as given. The field is added
     * before the glue, so the glue follows it in the row.
     */
    public TuiDoubleAndGlue(String path, String name, String panelLabel, String dLabel, Double dValue, Double dMin, Double dMax, Double dStep, DecimalFormat format, int nbColumns) throws TuiException {

        super(TuiComponent.LINE_AXIS_BOX_PANEL, path, name, panelLabel);
        tuiDouble = new TuiDouble("d1", "double1", dLabel, dValue, dMin, dMax, dStep, format, nbColumns);
        tuiDouble.addTuiComponentListener(this);
        d = tuiDouble.getDouble();
        this.addComponent(tuiDouble);

        TuiGlue tuiGlue = new TuiGlue("g1", "g2");
        this.addComponent(tuiGlue);
    }

    /**
     * Garde d sur la valeur du champ.
     */
    public void process(TuiComponent source, TuiEvent tuiEvent) {
        // Source and event are not checked, because tuiDouble is the only component this panel
        // registers on.
        d = tuiDouble.getDouble();
    }
}
