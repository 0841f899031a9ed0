/*
 * Contract for a running interpreter that can be stopped and that exposes its process listener and
 * process id.
 */
package ampere.scripts;

public interface Interpreter {

    public abstract void stopThread();

    public abstract ProcessListener getProcessListener();

    public int getIdProcess();
}
