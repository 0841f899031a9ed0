/*
 * Wraps a JTabbedPane: each added child becomes a tab titled with its TuiComponent name. Tab
 * changes are sent as TuiEvents, and _updateWidget sets the selection from
 * tuiTabPanel.selectedIndex.
 */
package ampere.tui.widget;

import ampere.tui.TuiEvent;
import ampere.tui.TuiTabPanel;

import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;

/**
 * Panneau utilisant un onglet.
 * Les objets sont ajoutés les uns après les autres.
 */
public class WidgetTabPanel extends WidgetComponent {

    static final long serialVersionUID = 0L;

    TuiTabPanel tuiTabPanel;
    JTabbedPane jTabbedPane;

    public WidgetTabPanel(TuiTabPanel tuiTabPanel) {

        super(tuiTabPanel);
        this.tuiTabPanel = tuiTabPanel;

        jTabbedPane = new JTabbedPane();
        jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabHasChanged(evt);
            }
        });
        jComponent = jTabbedPane;
        jComponent.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(0,1,0,1)));

    }


    private void tabHasChanged(javax.swing.event.ChangeEvent evt) {

        // Sends the selected index, which is -1 when no tab is selected; adding the first tab
        // selects it and so also fires this.
        process(this, new TuiEvent(-1, jTabbedPane.getSelectedIndex()));

    }


    /** Ajoute un objet au panneau. */
    public void addComponent(WidgetComponent widget) {
        jTabbedPane.addTab(widget.tuiComponent.name, widget.getJComponent());
    }


    /** Active ou desactive le composant */
    public void _updateWidget() {

        // selectedIndex must be -1 or a valid tab index, else JTabbedPane throws; a real change
        // also fires tabHasChanged.
        jTabbedPane.setSelectedIndex(tuiTabPanel.selectedIndex);

        boolean enable = tuiTabPanel.isEnabled();
        jComponent.setEnabled(enable);

        boolean visible = tuiTabPanel.isVisible();
        jComponent.setVisible(visible);

    }


}
