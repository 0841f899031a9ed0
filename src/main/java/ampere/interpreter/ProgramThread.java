/*
 * Contract for a runnable program: give it source files, start it writing into a text area, and
 * stop it.
 */
package ampere.interpreter;

import java.io.File;

import javax.swing.JTextArea;

public interface ProgramThread {

    public void setSourceFiles(File[] file);

    public void startThread(JTextArea output);

    public void stopThread();
}
