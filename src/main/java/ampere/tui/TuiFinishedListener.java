/*
 * Callback reporting whether an operation finished, through one boolean flag.
 */
package ampere.tui;

public interface TuiFinishedListener {
void hasFinished(boolean finished);
}
