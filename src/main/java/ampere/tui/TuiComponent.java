/*
 * Base node of a tree of parameter components, each owning an optional widget, a list of children
 * and a list of constraints that tie its state to other nodes. Children are attached with
 * addComponent, which recomputes their semicolon-separated path and depth. build then walks the
 * tree depth first to create and nest the widgets, and it must run before getJComponent. A value
 * change, whether from setValue or from the widget through process, stores the value, evaluates
 * constraints down the subtree and into dependent components, refreshes widgets and finally
 * notifies change listeners; getParametersLine serializes the subtree in preorder.
 */
package ampere.tui;

import ampere.tui.widget.WidgetComponent;
import ampere.tui.widget.WidgetComponentListener;
import ampere.tui.widget.WidgetFocusListener;
import ampere.util.string.ParametersLine;

import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JComponent;

///////////////////////////////////////////////////////////////////////////////
public abstract class TuiComponent
implements WidgetComponentListener, WidgetFocusListener, TuiFocusListener {
    //-----------------------------------------------------
    //  CONSTANTS (TYPES)
    //-----------------------------------------------------
    public static int DIALOG = 1;
    /**
     * Type codes kept in the type field; the constructor stores whatever code a subclass passes,
     * for example DOUBLE for a double field, SLIDER for a slider and COMPOUND for a grouped
     * component.
     */
    public static int COMPOUND = 2;
    public static int PANEL = 3;
    public static int TAB_PANEL = 4;
    public static int LINE_AXIS_BOX_PANEL = 5;
    public static int PAGE_AXIS_BOX_PANEL = 6;
    public static int GRID_BAG_PANEL = 7;
    public static int BORDER_PANEL = 8;
    public static int GRID_PANEL = 9;
    public static int INTEGER = 10;
    public static int FLOAT = 11;
    public static int DOUBLE = 12;
    public static int BOOLEAN = 13;
    public static int STRING = 14;
    public static int LABEL = 15;
    public static int COMBO = 16;
    public static int SLIDER = 17;
    public static int GLUE = 18;
    public static int FILE = 19;
    //-----------------------------------------------------
    //  CONSTANTS (GRID BAG PANEL FILL CONSTRAINTS)
    //-----------------------------------------------------
    /**
     * Codes for the fill field; GridBagConstraints.NONE, its default below, means no fill.
     */
    public static int BOTH = 1;
    /**
     * Values 1 to 3 are the same as the AWT GridBagConstraints codes for BOTH, HORIZONTAL and
     * VERTICAL, so the fill field means the same thing whichever set of names was used to set it.
     */
    public static int HORIZONTAL = 2;
    public static int VERTICAL = 3;
    //-----------------------------------------------------
    //  VARIABLES
    //-----------------------------------------------------
    public int type;
    /**
     * Semicolon-joined names from the root down to this node, such as root;p;x; it starts as the
     * bare name and is rebuilt whenever this node or one of its ancestors is attached.
     */
    public String path;
    public String name;
    /**
     * Filled in only by build, so it stays null until the tree has been built.
     */
    String parentName;
    /**
     * These flags start true and are set on the whole subtree by setEnabled, setVisible and
     * setSelected.
     */
    boolean enabled = true;
    boolean visible = true;
    boolean selected = true;
    /**
     * Depth in the tree: 0 for an unattached node, 1 for a child of the root and 2 for a
     * grandchild; getTuiComponent uses it to skip path segments.
     */
    int index = 0;
    //-----------------------------------------------------
    //  COLLECTIONS
    //-----------------------------------------------------
    protected Vector<TuiComponent> vTuiComponents;
    /**
     * Constraints whose target is this node; each one may name any component as its source.
     */
    Vector<TuiConstraint> vConstraint;
    /**
     * Components holding a constraint whose source is this node, filled by addConstraint on those
     * targets; they are re-evaluated after this node's own constraints.
     */
    Vector<TuiComponent> vConstraintListeners;
    /**
     * Change listeners are called in registration order after each value change; duplicates are
     * not filtered, so a listener added twice runs twice.
     */
    Vector<TuiComponentListener> vComponentListeners;
    /**
     * Only one focus listener is kept; addTuiFocusListener replaces the previous one.
     */
    TuiFocusListener focusListener;
    //-----------------------------------------------------
    //  TUI WIDGET COMPONENT
    //-----------------------------------------------------
    WidgetComponent widgetComponent;
    //-----------------------------------------------------
    //  COMMON VARIABLES FOR PANELS
    //-----------------------------------------------------
    public float alignmentX = 0.5f;
    /**
     * Box-panel alignment factors, both 0.5 by default; the setters only store the value and
     * refresh nothing.
     */
    public float alignmentY = 0.5f;
    //-----------------------------------------------------
    //  VARIABLES FOR GRID_BAG PANELS
    //-----------------------------------------------------
    public int gridX = 0;
    /**
     * Grid bag defaults put the cell at 0,0, spanning one cell, with zero weight and no fill; the
     * setters below only store values and do not refresh any widget.
     */
    public int gridY = 0;
    public int gridWidth = 1;
    public int gridHeight = 1;
    public float weightX = 0.0f;
    public float weightY = 0.0f;
    public int fill = GridBagConstraints.NONE;
    //-----------------------------------------------------
    //  FOCUS VARIABLE
    //-----------------------------------------------------
    public TuiComponent focusComponent;
    //-----------------------------------------------------
    //  ABSTRACT METHODS
    //-----------------------------------------------------
    // - evaluate local constraints
    public abstract void evaluateLocalConstraints();
    // - compare this value with the given string (<0, 0, >0)
    public abstract int compare(String val);
    // - build widget
    public abstract WidgetComponent buildWidget();
    // - add tui component to ParametersLine
    public abstract void addToParameterLine(ParametersLine parametersLine);
    // - get/set value
    public abstract void _setValue(TuiEvent tuiEvent);
    /**
     * The string form is what constraints pass between components: EQUALS feeds the source's
     * _getValue into the target's _setValue(String).
     */
    public abstract void _setValue(String sValue);
    public abstract String _getValue();

    ///////////////////////////////////////////////////////////////////////////
    public TuiComponent(int type, String path, String name) {
        // The path starts equal to the name, for example x, and becomes the full chain only when
        // the node is attached through addComponent; a null or blank name falls back to root.
        this.type = type;
        if(name == null || name.trim().equals("")) name = "root";
        this.path = name;
        this.name = name;
        // All four lists are created empty here, so the loops elsewhere never meet a null list.
        vTuiComponents = new Vector<TuiComponent>();
        vConstraint = new Vector<TuiConstraint>();
        vConstraintListeners = new Vector<TuiComponent>();
        vComponentListeners = new Vector<TuiComponentListener>();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void addComponent(TuiComponent tuiComponent) throws TuiException {
        // Linear scan for a child with the same name; a match throws TuiException before anything
        // is modified, so the tree is left unchanged.
        for(int i=0; i<vTuiComponents.size(); i++) {
            TuiComponent c = vTuiComponents.elementAt(i);
            if(c.name.equals(tuiComponent.name))
                throw new TuiException("component with same name exists");
        }
        // Path and depth are pushed down recursively before insertion, so descendants attached
        // earlier are renamed too: adding p, which already holds x with path p;x, to root yields
        // root;p and root;p;x at depths 1 and 2.
        tuiComponent.setPath(path);
        tuiComponent.setIndex(index);
        vTuiComponents.addElement(tuiComponent);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void setPath(String path) {
        _setPath(path);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void _setPath(String path) {
        // Appends this node's name to the parent path, then recurses so that each descendant's
        // path stays its parent's chain plus its own name.
        this.path = path.concat(";"+name);
        for(int i=0; i<vTuiComponents.size(); i++) {
            TuiComponent c = vTuiComponents.elementAt(i);
            c._setPath(this.path);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public void setIndex(int index) {
        _setIndex(index);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void _setIndex(int index) {
        // The stored value is one more than the argument; addComponent passes the parent's own
        // index, and this node passes its own to its children.
        this.index = index + 1;
        for(int i=0; i<vTuiComponents.size(); i++) {
            TuiComponent c = vTuiComponents.elementAt(i);
            c._setIndex(this.index);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public TuiComponent getTuiComponent(String path) {
        // Expects a full path from the root; a node at depth d skips the first d+1 segments, which
        // name its ancestors and itself. From p at depth 1, root;p;x starts at segment 2, matches
        // x and returns it.
        String[] sPath = path.split(";");
        return _getTuiComponent(sPath, index+1);
    }
    public TuiComponent _getTuiComponent(String[] sPath, int i) {
        // Running past the last segment means every segment has matched, so this node is the one
        // asked for.
        if(i >= sPath.length) return this;
        for(int j=0; j<vTuiComponents.size(); j++) {
            TuiComponent c = vTuiComponents.elementAt(j);
            // Child names are unique, so the first match is the only candidate; if nothing matches
            // at some level, the whole lookup returns null.
            if(c.name.equals(sPath[i]))
                return c._getTuiComponent(sPath, i+1);
            }
        return null;
    }
    ///////////////////////////////////////////////////////////////////////////
    /** Alignment Config. */
    //-------------------------------------------------------------------------
    // Alignment
    //-------------------------------------------------------------------------
    public void setAlignmentX(float f) {
        this.alignmentX = f;
    }
    public void setAlignmentY(float f) {
        this.alignmentY = f;
    }
    ///////////////////////////////////////////////////////////////////////////
    /** GridBag Config */
    //-------------------------------------------------------------------------
    // methods for Grid Bag Panel specific
    //-------------------------------------------------------------------------
    public void setGridX(int gridx) {
        this.gridX = gridx;
    }
    public void setGridY(int gridy) {
        this.gridY = gridy;
    }
    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }
    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }
    //-------------------------------------------------------------------------
    // methods for Grid Bag Panel specific
    //-------------------------------------------------------------------------
    public void setGridBagConstraints(int gridx, int gridy, int gridHeight, int gridWidth, float weightx, float weighty,  int fill) {
        // Note the argument order: gridHeight comes before gridWidth, unlike the order of the
        // fields.
        this.gridX = gridx;
        this.gridY = gridy;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.weightX = weightx;
        this.weightY = weighty;
        this.fill = fill;
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * internal setValue()
     */
    protected void setValue(TuiEvent tuiEvent) {
        // Order matters here: constraints and widgets are updated before listeners run, so
        // listeners observe the value after dependent components have been adjusted.
        _setValue(tuiEvent);
        evaluateConstraints();
        updateWidget();
        fireChangeListeners(tuiEvent);
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * update widget
     */
    public void updateWidget() {
        _updateWidget();
    }
    //-------------------------------------------------------------------------
    // update widget (recursive)
    //-------------------------------------------------------------------------
    private void _updateWidget() {
        // widgetComponent is null until build runs, so before building, a refresh touches nothing
        // and only recurses into the children.
        if(widgetComponent != null)
            widgetComponent.updateWidget();
        for(int j=0; j<vTuiComponents.size(); j++) {
            TuiComponent c = vTuiComponents.elementAt(j);
            c._updateWidget();
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    /** WidgetComponentListener */
    public void process(WidgetComponent source, TuiEvent tuiEvent) {
        // Widget-driven changes follow the same four steps as setValue, so listeners see user
        // changes and programmatic changes alike.
        _setValue(tuiEvent);
        evaluateConstraints();
        updateWidget();
        fireChangeListeners(tuiEvent);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void fireChangeListeners(TuiEvent tuiEvent) {
        for(int i=0; i<vComponentListeners.size(); i++) {
            TuiComponentListener componentListener = vComponentListeners.elementAt(i);
            // Each listener receives this component and the original event unchanged.
            componentListener.process(this, tuiEvent);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public void widgetFocusHasGained(WidgetComponent focusWidget) {
        fireTuiFocusGainedListener();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void widgetFocusHasLost(WidgetComponent focusWidget) {
        fireTuiFocusLostListener();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void fireTuiFocusGainedListener() {
        // With no listener registered, focus reports stop at this node.
        if(focusListener != null)
            focusListener.focusHasGained(this);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void fireTuiFocusLostListener() {
        if(focusListener != null)
            focusListener.focusHasLost(this);
    }
    ///////////////////////////////////////////////////////////////////////////
    public void focusHasGained(TuiComponent focusComponent) {
        // A report from another component records that component and forwards a report naming this
        // node, so each listener in a chain stores the component one level below it.
        this.focusComponent = focusComponent;
        fireTuiFocusGainedListener();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void focusHasLost(TuiComponent focusComponent) {
        // Clears the recorded component whichever component reported the loss.
        this.focusComponent = null;
        fireTuiFocusLostListener();
    }
    ///////////////////////////////////////////////////////////////////////////
    public String getValue() {
        return _getValue();
    }
    ///////////////////////////////////////////////////////////////////////////
    public void setEnabled(boolean enabled) {
        // The flag is set on the whole subtree first, and the widgets are then refreshed once
        // rather than once per node.
        _setEnabled(enabled);
        updateWidget();
    }
    //-------------------------------------------------------------------------
    // set enabled (recursive)
    //------------------------------------------------------------------------
    private void _setEnabled(boolean enabled) {
        this.enabled = enabled;
        for(int j=0; j<vTuiComponents.size(); j++) {
            TuiComponent c = vTuiComponents.elementAt(j);
            c._setEnabled(enabled);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public boolean isEnabled() {
        return enabled;
    }
    ///////////////////////////////////////////////////////////////////////////
    public boolean isVisible() {
        return visible;
    }
    ///////////////////////////////////////////////////////////////////////////
    public boolean isSelected() {
        return selected;
    }
    ///////////////////////////////////////////////////////////////////////////
    public void setVisible(boolean visible) {
        _setVisible(visible);
        updateWidget();
    }
    //-------------------------------------------------------------------------
    // set visible (recursive)
    //-------------------------------------------------------------------------
    private void _setVisible(boolean visible) {
        this.visible = visible;
        for(int j=0; j<vTuiComponents.size(); j++) {
            TuiComponent c = vTuiComponents.elementAt(j);
            c._setVisible(visible);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    public void setSelected(boolean selected) {
        _setSelected(selected);
        updateWidget();
    }
    //-------------------------------------------------------------------------
    // set selected (recursive)
    //-------------------------------------------------------------------------
    protected void _setSelected(boolean selected) {
        // Protected, so subclasses can change the selected flag of a whole subtree without the
        // widget refresh that setSelected adds.
        this.selected = selected;
        for(int j=0; j<vTuiComponents.size(); j++) {
            TuiComponent c = vTuiComponents.elementAt(j);
            c._setSelected(selected);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * build Tui and return its main widget
     *   note:
     *   this method is recursive
     */
    public WidgetComponent build() {
        /** create its widget */
        widgetComponent = buildWidget();
        /** listen its widget */
        widgetComponent.setFocusListener(this);
        /** check for sons */
        for(int i=0; i<vTuiComponents.size(); i++) {
            // Children are built depth first in insertion order, so each child widget already
            // holds its own subtree when it is added to this one.
            TuiComponent child = vTuiComponents.elementAt(i);
            /** child knows its parent */
            child.parentName = name;
            /** get the child widget (recursive) */
            WidgetComponent widgetChild = child.build();
            /** insert child widget */
            widgetComponent.addComponent(widgetChild);
        }
        // Returns the top widget; each call asks buildWidget for a widget again and replaces the
        // stored one.
        return widgetComponent;
    }
    //-------------------------------------------------------------------------
    /**
     * return its jcomponent
     */
    public JComponent getJComponent() {
        // Only valid after build; before it, widgetComponent is null and this throws
        // NullPointerException.
        return widgetComponent.getJComponent();
    }
    //-------------------------------------------------------------------------
    // component listener
    //-------------------------------------------------------------------------
    public void addTuiComponentListener(TuiComponentListener componentListener) {
        vComponentListeners.addElement(componentListener);
    }
    //-------------------------------------------------------------------------
    // focus listener
    //-------------------------------------------------------------------------
    public void addTuiFocusListener(TuiFocusListener focusListener) {
        this.focusListener = focusListener;
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * constraints
     */
    public void addConstraint(TuiConstraint tuiConstraint) {
        // Registers this node with the source, so that when the source evaluates its constraints
        // it calls evaluateConstraint back on this node; adding the same constraint twice
        // registers it twice.
        vConstraint.addElement(tuiConstraint);
        tuiConstraint.getSource().addTuiConstraintListener(this);
    }
    //-------------------------------------------------------------------------
    // constraints
    //-------------------------------------------------------------------------
    public void addTuiConstraintListener(TuiComponent c) {
        vConstraintListeners.addElement(c);
    }

    //-------------------------------------------------------------------------
    // evaluate constraints (origin component)
    //-------------------------------------------------------------------------
    public void evaluateConstraint(TuiComponent source) {
        /** evaluate this */
        for(int i=0; i<vConstraint.size(); i++) {
            TuiConstraint constraint = vConstraint.elementAt(i);
            // Only constraints naming the given source run, and the target's own dependents are
            // not re-evaluated. With A constraining B and B constraining C, evaluating A updates B
            // but not C.
            if(constraint.getSource() == source) {
                constraint.execute(this);
                // Widgets are refreshed after each matching constraint.
                updateWidget();
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     *  evaluate all components
     */
    public void evaluateConstraints() {
        // Runs the recursive pass, then refreshes the subtree's widgets once more at the end.
        _evaluateConstraints();
        updateWidget();
    }
    //-------------------------------------------------------------------------
    // evaluate constraints (recursive)
    //-------------------------------------------------------------------------
    private void _evaluateConstraints() {
        /** evaluate this local constraints */
        evaluateLocalConstraints();
        /** evaluate this constraints */
        for(int i=0; i<vConstraint.size(); i++) {
            // Every one of this node's own constraints runs, whatever its source.
            TuiConstraint constraint = vConstraint.elementAt(i);
            constraint.execute(this);
        }
        /** evaluate listener component constraints */
        for(int i=0; i<vConstraintListeners.size(); i++) {
            // Next, each dependent re-runs only the constraints whose source is this node.
            TuiComponent component = vConstraintListeners.elementAt(i);
            component.evaluateConstraint(this);
        }
        /** evaluate sons (recursive) */
        for(int i=0; i<vTuiComponents.size(); i++) {
            // Children come last, and each repeats the same sequence on its own subtree.
            TuiComponent child = vTuiComponents.elementAt(i);
            child._evaluateConstraints();
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    /**
     * return the ParametersLine in String format
     */
    public String getParametersLine() {
        // A fresh ParametersLine is filled by each node of the subtree in preorder and then
        // rendered as a string.
        ParametersLine parametersLine = new ParametersLine();
        parametersLine = _toParametersLine(parametersLine);
        return parametersLine.toString();
    }
    //-------------------------------------------------------------------------
    // return the ParametersLine (recursive)
    //-------------------------------------------------------------------------
    public ParametersLine _toParametersLine(ParametersLine parametersLine) {
        // This node writes its entries before its children do, so a parent's entries come before
        // those of its subtree.
        addToParameterLine(parametersLine);
        for(int i=0; i<vTuiComponents.size(); i++) {
            TuiComponent child = vTuiComponents.elementAt(i);
            /** add ParametersLine to recursive call */
            child._toParametersLine(parametersLine);
        }
        return parametersLine;
    }
}
