/*
 * Checked exception of the component tree; addComponent throws it when a child name is already
 * taken.
 */
package ampere.tui;

///////////////////////////////////////////////////////////////////////////////
public class TuiException extends Exception {
    /**
     * Fixed serialization id, needed because Exception is Serializable.
     */
    static final long serialVersionUID = 0;
    public TuiException() {}
    public TuiException(String message) {
        super(message);
    }
}
