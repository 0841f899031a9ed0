/*
 * Callback pair that a listener implements to learn when a thread starts and when it finishes.
 */
package ampere.interpreter;

public interface MyThreadListener {

    public void threadIsStarted();

    public void threadIsFinished();
}
