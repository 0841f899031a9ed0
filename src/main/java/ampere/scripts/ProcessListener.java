/*
 * Callback told when a threaded run starts and ends, by its thread's hashCode id.
 */
package ampere.scripts;

public interface ProcessListener {

	public void processIsStarted(int idProcess);

	/**
	 * Heard once per stored run, after a stop or a normal end.
	 */
	public void processIsFinished(int idProcess);

	public void processHasChanged(int idProcess);
}
