/*
 * Contract for a GUI front end that supplies a panel, starts and stops a program, and registers or
 * removes process listeners.
 */
package ampere.scripts;

import javax.swing.JPanel;

public interface GuiScriptStarter {

    public abstract JPanel getPanel();

    public abstract int startProgram();

    public abstract void stopProgram();

    public abstract void addProcessListener(ProcessListener processListener);

    public abstract void removeProcessListener(ProcessListener processListener);
}
