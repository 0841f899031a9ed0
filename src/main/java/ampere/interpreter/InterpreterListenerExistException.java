/*
 * Checked exception that carries an optional message, so any method that throws it must declare it
 * and its callers must catch or declare it.
 */
package ampere.interpreter;

public class InterpreterListenerExistException extends Exception {

    static final long serialVersionUID = 0;

    public InterpreterListenerExistException() {
    }

    public InterpreterListenerExistException(String s) {
        super(s);
    }
}
