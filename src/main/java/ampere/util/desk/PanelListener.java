/*
 * Callback HeavyPanel calls when its "X" button is pressed.
 */
package ampere.util.desk;

public interface PanelListener {
	public void floatingGraphicPanelClosed(PanelEvent e);
}
