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
	 * Synchronized, so the new run is stored before it can report its start or its end.
	 */
	public synchronized int startScriptInThread(int type, ProcessListener processusListener,
			File f, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			return startPythonCommandInThread(processusListener, f,
					dictionnary);
		} else if (type == Cste.DOS) {
			return startDosCommandInThread(processusListener, f,
					dictionnary);
		} else if (type == Cste.UNIX) {
			return startUnixCommandInThread(processusListener, f,
					dictionnary);
		} else if (type == Cste.LINUX) {
			return startLinuxCommandInThread(processusListener, f,
					dictionnary);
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
	public synchronized int startCommandInThread(int type, ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		if (type == Cste.PYTHON) {
			return startPythonCommandInThread(processusListener,
					commands, dictionnary);
		} else if (type == Cste.DOS) {
			return startDosCommandInThread(processusListener, commands,
					dictionnary);
		} else if (type == Cste.UNIX) {
			return startUnixCommandInThread(processusListener,
					commands, dictionnary);
		} else if (type == Cste.LINUX) {
			return startLinuxCommandInThread(processusListener,
					commands, dictionnary);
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
	 * Each run is stopped and reported finished through processIsFinished, which removes it from
	 * the table, so the walk always takes the first run left.
	 */
	public synchronized void stopAllProcess() {
		while (threads.size() > 0) {
			Interpreter interpreter = threads.getObject(0);
			interpreter.stopThread();
			processIsFinished(interpreter);
		}
	}

	public void processHasChanged(ProcessListener processusListener, Thread thread) {

	}

	/**
	 * Removes the entry before notifying, so a stopped id can no longer be found by stopProcess.
	 * Only a run still in the table is reported: its listener hears the end once, whether it comes
	 * from a stop or from the end of the run. Synchronous runs are not stored and report nothing.
	 */
	public synchronized void processIsFinished(Interpreter interpreter) {
		if (threads.removeObject(interpreter) != null)
			interpreter.getProcessListener().processIsFinished(
					interpreter.getIdProcess());

	}

	public synchronized void processIsStarted(Interpreter interpreter) {
		if (threads.containsObject(interpreter))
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
		// The thread is already running when it is stored. If the key already exists, only the
		// return value changes to -1.
		return register(oFJython.execInThread(this, processusListener, f, dictionnary), oFJython);
	}

	int startDosCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		// The key is the thread's hashCode, which is also the interpreter's idProcess, so
		// callbacks and stopProcess use the same id.
		return register(oSInterpreter.execInThread(this, processusListener, f,
				dictionnary), oSInterpreter);
	}

	/**
	 * A script file runs through sh, where the DOS form runs cmd.exe /C.
	 */
	int startUnixCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		oSInterpreter.shell = OSInterpreter.SH;
		return register(oSInterpreter.execInThread(this, processusListener, f,
				dictionnary), oSInterpreter);
	}

	int startLinuxCommandInThread(ProcessListener processusListener, File f,
			Dictionnary dictionnary) {
		return startUnixCommandInThread(processusListener, f, dictionnary);
	}

	/**
	 * Stores a started run under its thread's hashCode and returns that id, or -1 when it was not
	 * started or the key exists.
	 */
	int register(Thread thread, Interpreter interpreter) {
		if (thread != null) {
			try {
				threads.add(new Integer(thread.hashCode()), interpreter);
				return thread.hashCode();
			} catch (TableElementExistException ex) {
				return -1;
			}
		}
		return -1;
	}

	void startPythonCommand(File f, Dictionnary dictionnary) {
		JythonInterpreter oFJython = new JythonInterpreter();
		oFJython.scriptManager = this;
		oFJython.exec(f, dictionnary);
	}

	void startDosCommand(File f, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		oSInterpreter.scriptManager = this;
		oSInterpreter.exec(f, dictionnary);
	}

	void startUnixCommand(File f, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		oSInterpreter.scriptManager = this;
		oSInterpreter.shell = OSInterpreter.SH;
		oSInterpreter.exec(f, dictionnary);
	}

	void startLinuxCommand(File f, Dictionnary dictionnary) {
		startUnixCommand(f, dictionnary);
	}

	int startDosCommandInThread(ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		// Same storing rule as the file form: on a duplicate key the thread keeps running and -1
		// is returned.
		return register(oSInterpreter.execInThread(this, processusListener,
				commands, dictionnary), oSInterpreter);
	}

	/**
	 * Each command line is one line of Python code, run in a JythonInterpreter.
	 */
	int startPythonCommandInThread(ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		JythonInterpreter oFJython = new JythonInterpreter();
		return register(oFJython.execInThread(this, processusListener, commands,
				dictionnary), oFJython);
	}

	/**
	 * Command lists run through an OSInterpreter, as for DOS.
	 */
	int startUnixCommandInThread(ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		return startDosCommandInThread(processusListener, commands, dictionnary);
	}

	int startLinuxCommandInThread(ProcessListener processusListener,
			String[][] commands, Dictionnary dictionnary) {
		return startDosCommandInThread(processusListener, commands, dictionnary);
	}

	/**
	 * Runs on the caller's thread until every command has ended.
	 */
	void startDosCommand(String[][] commands, Dictionnary dictionnary) {
		OSInterpreter oSInterpreter = new OSInterpreter();
		oSInterpreter.scriptManager = this;
		oSInterpreter.exec(commands, dictionnary);
	}

	void startPythonCommand(String[][] commands, Dictionnary dictionnary) {
		JythonInterpreter oFJython = new JythonInterpreter();
		oFJython.scriptManager = this;
		oFJython.exec(commands, dictionnary);
	}

	void startUnixCommand(String[][] commands, Dictionnary dictionnary) {
		startDosCommand(commands, dictionnary);
	}

	void startLinuxCommand(String[][] commands, Dictionnary dictionnary) {
		startDosCommand(commands, dictionnary);
	}

}
