/*
 * Callbacks fired when a TuiComponent gains or loses focus.
 */
package ampere.tui;

public interface TuiFocusListener {

public void focusHasGained(TuiComponent tuiComponent);

public void focusHasLost(TuiComponent tuiComponent);
}
