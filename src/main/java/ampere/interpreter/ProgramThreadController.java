/*
 * Contract for an object that starts and stops a given ProgramThread on request.
 */
package ampere.interpreter;

public interface ProgramThreadController {

    public void startProgram(ProgramThread thread);

    public void stopProgram(ProgramThread thread);
}
