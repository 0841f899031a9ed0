/*
 * Container widget whose Swing layout is chosen from tuiPanel.type: line box, page box, border or
 * grid bag. addComponent places each child according to that same type. For grid bag, the child's
 * TuiComponent supplies the cell, span, weights and fill, and the anchor is derived from its
 * alignments. A non-null tuiPanel.value becomes a titled border.
 */
package ampere.tui.widget;

import ampere.tui.TuiComponent;
import ampere.tui.TuiPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class WidgetPanel extends WidgetComponent {

    static final long serialVersionUID = 0L;

    TuiPanel tuiPanel;

    public WidgetPanel(TuiPanel tuiPanel) {

        super(tuiPanel);
        this.tuiPanel = tuiPanel;

        jComponent = new JPanel();

        // If the type matches none of the four, the JPanel keeps its default FlowLayout.
        if (tuiPanel.type == TuiComponent.LINE_AXIS_BOX_PANEL) {
            jComponent.setLayout(new BoxLayout(jComponent, BoxLayout.LINE_AXIS));
        }

        else if (tuiPanel.type == TuiComponent.PAGE_AXIS_BOX_PANEL) {
            jComponent.setLayout(new BoxLayout(jComponent, BoxLayout.PAGE_AXIS));
        }

        else if (tuiPanel.type == TuiComponent.BORDER_PANEL) {
            jComponent.setLayout(new BorderLayout());
        }

        else if (tuiPanel.type == TuiComponent.GRID_BAG_PANEL) {
            jComponent.setLayout(new GridBagLayout());
        }

        // The panel value is used as the border title; without it an etched border is drawn.
        if (tuiPanel.value!=null) {
            jComponent.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createTitledBorder(tuiPanel.value),
                    BorderFactory.createEmptyBorder(0,1,0,1)));
        }
        else {
            jComponent.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(0,1,0,1)));
        }

    }


    /** Ajoute un objet au panneau. */
    public void addComponent(WidgetComponent widget) {

        JComponent jChildComponent = widget.getJComponent();
        // Box layouts use these alignments; for grid bag they also feed getAnchor below.
        jChildComponent.setAlignmentX(widget.tuiComponent.alignmentX);
        jChildComponent.setAlignmentY(widget.tuiComponent.alignmentY);

        if (tuiPanel.type == TuiComponent.LINE_AXIS_BOX_PANEL) {
            jComponent.add(jChildComponent);
        }

        else if (tuiPanel.type == TuiComponent.PAGE_AXIS_BOX_PANEL) {
            jComponent.add(jChildComponent);
        }

        else if (tuiPanel.type == TuiComponent.BORDER_PANEL) {
            // BorderLayout keeps one component per region, so a later child added to CENTER takes
            // the place of the earlier one in the layout.
            jComponent.add(jChildComponent, BorderLayout.CENTER);
        }

        else if (tuiPanel.type == TuiComponent.GRID_BAG_PANEL) {
            GridBagConstraints c = new GridBagConstraints();
            c.gridx = widget.tuiComponent.gridX;
            c.gridy = widget.tuiComponent.gridY;
            c.gridwidth = widget.tuiComponent.gridWidth;
            c.gridheight = widget.tuiComponent.gridHeight;
            c.weightx = widget.tuiComponent.weightX;
            c.weighty = widget.tuiComponent.weightY;
            c.fill = widget.tuiComponent.fill;
            // GridBagConstraints has no alignment fields, so the alignments are turned into an
            // anchor.
            c.anchor = getAnchor(widget.tuiComponent.alignmentX, widget.tuiComponent.alignmentY);

            jComponent.add(jChildComponent, c);
        }

    }


    /** Detection de l'alignement du composant. */
    public int getAnchor(float alignX, float alignY) {

        // Alignments are compared exactly with 0, 0.5 and 1: (1, 0.5) gives EAST, (0, 0) gives
        // NORTHWEST, while (0.5, 0.5) or any other value such as 0.25 stays CENTER.
        int anchor = GridBagConstraints.CENTER;

        if (alignX==0 && alignY==0) {
            anchor = GridBagConstraints.NORTHWEST;
        }

        else if (alignX==0.5f && alignY==0) {
            anchor = GridBagConstraints.NORTH;
        }

        else if (alignX==1 && alignY==0) {
            anchor = GridBagConstraints.NORTHEAST;
        }

        else if (alignX==1 && alignY==0.5f) {
            anchor = GridBagConstraints.EAST;
        }

        else if (alignX==1 && alignY==1) {
            anchor = GridBagConstraints.SOUTHEAST;
        }

        else if (alignX==0.5f && alignY==1) {
            anchor = GridBagConstraints.SOUTH;
        }

        else if (alignX==0 && alignY==1) {
            anchor = GridBagConstraints.SOUTHWEST;
        }

        else if (alignX==0 && alignY==0.5f) {
            anchor = GridBagConstraints.WEST;
        }

        return anchor;

    }


    /** Active ou desactive le composant */
    public void _updateWidget() {

        boolean enable = tuiPanel.isEnabled();
        // Disabling a Swing container does not disable its children; only the panel itself
        // changes.
        jComponent.setEnabled(enable);

        boolean visible = tuiPanel.isVisible();
        jComponent.setVisible(visible);

    }


}
