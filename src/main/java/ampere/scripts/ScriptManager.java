package ampere.scripts;

import ampere.util.primitives.Table;
import ampere.util.primitives.TableElementExistException;

import java.io.File;

/**
 * Sends scripts and command arrays to an interpreter chosen by a Cste type constant.
 */
public class ScriptManager {
	/**
	 * Ensemble des threads generes par le scriptManager, la clef etant le hashCode
	 * du thread
	 */
	Table<Integer, Interpreter> threads = new Table<Integer, Interpreter>();

	/**
	 * Returns the id of the started thread, or -1 for an unknown type or a failed start.
	 */
	public int startScriptInThread(int type, ProcessListener processusListener,
			File f, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			int idProcess = startPythonCommandInThread(processusListener, f,
					dictionnary);
			return idProcess;
		} else if (type == Cste.DOS) {
			int idProcess = startDosCommandInThread(processusListener, f,
					dictionnary);
			return idProcess;
		} else if (type == Cste.UNIX) {
			int idProcess = startUnixCommandInThread(processusListener, f,
					dictionnary);
			return idProcess;
		} else if (type == Cste.LINUX) {
			int idProcess = startLinuxCommandInThread(processusListener, f,
					dictionnary);
			return idProcess;
		}
		return -1;
	}

	/**
	 * Runs synchronously: no id is returned and nothing is stored in threads.
	 */
	public void startScript(int type, File f, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			startPythonCommand(f, dictionnary);
		} else if (type == Cste.DOS) {
			startDosCommand(f, dictionnary);
		} else if (type == Cste.UNIX) {
			startUnixCommand(f, dictionnary);
		} else if (type == Cste.LINUX) {
			startLinuxCommand(f, dictionnary);
		}
	}

	/**
	 * Same dispatch and -1 rules as startScriptInThread, for command arrays.
	 */
	public int startCommandInThread(int type, ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			int idProcess = startPythonCommandInThread(processusListener,
					commands, dictionnary);
			return idProcess;
		} else if (type == Cste.DOS) {
			int idProcess = startDosCommandInThread(processusListener, commands,
					dictionnary);
			return idProcess;
		} else if (type == Cste.UNIX) {
			int idProcess = startUnixCommandInThread(processusListener,
					commands, dictionnary);
			return idProcess;
		} else if (type == Cste.LINUX) {
			int idProcess = startLinuxCommandInThread(processusListener,
					commands, dictionnary);
			return idProcess;
		}
		return -1;
	}

	/**
	 * Runs synchronously like startScript.
	 */
	public void startCommand(int type, String[][] commands, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			startPythonCommand(commands, dictionnary);
		} else if (type == Cste.DOS) {
			startDosCommand(commands, dictionnary);
		} else if (type == Cste.UNIX) {
			startUnixCommand(commands, dictionnary);
		} else if (type == Cste.LINUX) {
			startLinuxCommand(commands, dictionnary);
		}

	}

	/**
	 * An unknown id is ignored.
	 */
	public void stopProcess(int idProcess) {
		Interpreter interpreter = threads
				.getObject(new Integer(idProcess));
		if (interpreter != null)
			interpreter.stopThread();
	}

	/**
	 * Each listener is told directly, using the table key as the id. The table is emptied
	 * afterwards.
	 */
	public void stopAllProcess() {
		for (int i = 0; i < threads.size(); i++) {
			Interpreter interpreter = threads.getObject(i);
			if (interpreter != null) {
				interpreter.stopThread();
				interpreter.getProcessListener().processIsFinished(
						threads.getKey(i).intValue());
				interpreter = null;
			}
		}
		threads.clear();
	}

	public void processHasChanged(ProcessListener processusListener, Thread thread) {

	}

	/**
	 * Removes the entry before notifying, so a stopped id can no longer be found by stopProcess.
	 */
	public void processIsFinished(Interpreter interpreter) {
		threads.removeObject(interpreter);
		interpreter.getProcessListener().processIsFinished(
				interpreter.getIdProcess());

	}

	public void processIsStarted(Interpreter interpreter) {
		interpreter.getProcessListener().processIsStarted(
				interpreter.getIdProcess());

	}

	public void updateGui() {

	}

	/**
	 * Processes are stopped before the JVM exits with status 0.
	 */
	public void quit() {
		stopAllProcess();
		System.exit(0);
	}

	int startPythonCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		JythonInterpreter oFJython = new JythonInterpreter();
		Thread thread = oFJython.execInThread(this, processusListener, f, dictionnary);
		if (thread != null) {
			try {
				// The thread is already running when it is stored. If the key already exists, only
				// the return value changes to -1.
				threads.add(new Integer(thread.hashCode()), oFJython);
				return thread.hashCode();
			} catch (TableElementExistException ex) {
				return -1;
			}
		}
		return -1;
	}

	int startDosCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		Thread thread = oSInterpreter.execInThread(this, processusListener, f,
				dictionnary);
		if (thread != null) {
			try {
				// The key is the thread's hashCode, which is also the interpreter's idProcess, so
				// callbacks and stopProcess use the same id.
				threads.add(new Integer(thread.hashCode()), oSInterpreter);
				return thread.hashCode();
			} catch (TableElementExistException ex) {
				return -1;
			}
		}
		return -1;
	}

	int startUnixCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		return -1;
	}

	int startLinuxCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		return -1;
	}

	void startPythonCommand(File f, Dictionnary dictionnary) {
		JythonInterpreter oFJython = new JythonInterpreter();
		oFJython.exec(f, dictionnary);
	}

	void startDosCommand(File f, Dictionnary dictionnary) {

	}

	void startUnixCommand(File f, Dictionnary dictionnary) {

	}

	void startLinuxCommand(File f, Dictionnary dictionnary) {

	}

	int startDosCommandInThread(ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		Thread thread = oSInterpreter.execInThread(this, processusListener,
				commands, dictionnary);
		if (thread != null) {
			try {
				// Same storing rule as the file form: on a duplicate key the thread keeps running
				// and -1 is returned.
				threads.add(new Integer(thread.hashCode()), oSInterpreter);
				return thread.hashCode();
			} catch (TableElementExistException ex) {
				return -1;
			}
		}
		return -1;
	}

	int startPythonCommandInThread(ProcessListener programController,
			String[][] commands, Dictionnary dictionnary) {
		return -1;
	}

	int startUnixCommandInThread(ProcessListener programController,
			String[][] commands, Dictionnary dictionnary) {
		return -1;
	}

	int startLinuxCommandInThread(ProcessListener programController,
			String[][] commands, Dictionnary dictionnary) {
		return -1;
	}

	/**
	 * Runs on the caller's thread until every command has ended.
	 */
	void startDosCommand(String[][] commands, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		oSInterpreter.exec(commands, dictionnary);
	}

	void startPythonCommand(String[][] commands, Dictionnary dictionnary) {

	}

	void startUnixCommand(String[][] commands, Dictionnary dictionnary) {

	}

	void startLinuxCommand(String[][] commands, Dictionnary dictionnary) {

	}

}
