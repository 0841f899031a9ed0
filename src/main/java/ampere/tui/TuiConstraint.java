/*
 * Rule that links a source component's state or value to a target component. The target stores the
 * rule, and execute applies it by copying the source's enabled or selected state into the target's
 * enabled or visible flag, or by copying the source's value when equality or an ordering test
 * calls for it.
 */
package ampere.tui;

///////////////////////////////////////////////////////////////////////////////
/**
 * constraint
 */
public class TuiConstraint {
    //-------------------------------------------------------------------------
    // constants
    //-------------------------------------------------------------------------
    public static int ENABLED_IF_ENABLED = 1;
    /**
     * Type codes chosen through the constructor; a code that matches none of these makes execute
     * do nothing.
     */
    public static int ENABLED_IF_SELECTED = 2;
    public static int VISIBLE_IF_ENABLED = 3;
    public static int VISIBLE_IF_SELECTED = 4;
    public static int EQUALS = 5;
    public static int LESS = 6;
    public static int GREAT = 7;
    public static int LESS_OR_EQUALS = 8;
    public static int GREAT_OR_EQUALS = 9;
    //-------------------------------------------------------------------------
    // constraint
    //-------------------------------------------------------------------------
    String name = null;
    int type = 0;
    /**
     * The component whose state is read; the target is not held here but passed to execute.
     */
    TuiComponent source;
    //-------------------------------------------------------------------------
    // constraint for components
    //-------------------------------------------------------------------------
    public TuiConstraint(String name, int type, TuiComponent source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }
    //-------------------------------------------------------------------------
    // return name
    //-------------------------------------------------------------------------
    public String getName() {
        return name;
    }
    //-------------------------------------------------------------------------
    // return source
    //-------------------------------------------------------------------------
    public TuiComponent getSource() {
        return source;
    }
    //-------------------------------------------------------------------------
    // return the type
    //-------------------------------------------------------------------------
    public int getType() {
        return type;
    }
    //-------------------------------------------------------------------------
    // execute constraint
    //-------------------------------------------------------------------------
    public void execute(TuiComponent target) {
        // Flag rules go through setEnabled and setVisible, which cascade to the target's whole
        // subtree and refresh its widgets.
        if(type == TuiConstraint.ENABLED_IF_ENABLED) {
            target.setEnabled(source.isEnabled());
        } else
        if(type == TuiConstraint.ENABLED_IF_SELECTED) {
            target.setEnabled(source.isSelected());
        } else
        if(type == TuiConstraint.VISIBLE_IF_ENABLED) {
            target.setVisible(source.isEnabled());
        } else
        if(type == TuiConstraint.VISIBLE_IF_SELECTED) {
            target.setVisible(source.isSelected());
        } else
        if(type == TuiConstraint.EQUALS) {
            // Value rules use the raw _setValue and _getValue pair, so the target's change
            // listeners are not fired and its widgets refresh only if the caller refreshes them.
            target._setValue(source._getValue());
        } else
        if(type == TuiConstraint.LESS || type == TuiConstraint.LESS_OR_EQUALS) {
            // Copies only when the target is above the source, lowering it. Example: target 5.0 and
            // source 2.0 leave the target at 2.0.
            if(target.compare(source._getValue()) < 0) {
                // LESS and LESS_OR_EQUALS act the same way: when the values are equal the strict
                // test fails, but a copy would change nothing anyway.
                target._setValue(source._getValue());
            }
        } else
        if(type == TuiConstraint.GREAT || type == TuiConstraint.GREAT_OR_EQUALS) {
            // Copies only when the target is below the source, raising it to the source value.
            if(target.compare(source._getValue()) > 0) {
                // GREAT and GREAT_OR_EQUALS likewise differ only on equal values, where no copy is
                // needed.
                target._setValue(source._getValue());
            }
        }
    }
}
