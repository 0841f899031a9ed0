package ampere.scripts;

import ampere.util.io.Output;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Runs a list of OS commands one after another, each as a child process, reporting start and end
 * to a ScriptManager.
 */
public class OSInterpreter implements Interpreter, Runnable {
	OutputStream outputStream;

	boolean status = true;

	boolean commandIsRunning = false;

	long originalThread = 0;

	Thread thread;

	int idProcess = -1;

	File commandFile = null;

	String[][] commands = null;

	Dictionnary dictionnary;

	boolean abort;

	ProcessListener processusListener;

	ScriptManager scriptManager;

	Runtime runtime;

	Process process;

	public OSInterpreter() {
		originalThread = Thread.currentThread().getId();
	}

	/**
	 * Fields are set before start(), so the new thread sees them. The id is the thread's hashCode,
	 * the same key ScriptManager stores it under.
	 */
	public Thread execInThread(ScriptManager scriptManager, ProcessListener processusListener, File commandFile,
			Dictionnary dictionnary) {
		this.scriptManager = scriptManager;
		this.processusListener = processusListener;
		this.commandFile = commandFile;
		this.dictionnary = dictionnary;
		thread = new Thread(this, "");
		idProcess = thread.hashCode();
		thread.start();
		return thread;
	}

	public Thread execInThread(ScriptManager scriptManager, ProcessListener processusListener, String[][] commands,
			Dictionnary dictionnary) {
		this.scriptManager = scriptManager;
		this.processusListener = processusListener;
		this.commands = commands;
		this.dictionnary = dictionnary;
		thread = new Thread(this, "");
		idProcess = thread.hashCode();
		thread.start();
		return thread;
	}

	/**
	 * Clears abort for each run, then runs all commands on this thread.
	 */
	public void run() {
		abort = false;
		_exec();
	}

	/**
	 * Interrupting makes the pending waitFor throw, and the finally block there destroys the child
	 * process. Does nothing if no thread was started.
	 */
	public void stopThread() {
		if (thread != null) {
			thread.interrupt();
			scriptManager.processIsFinished(this);
		}
	}

	public ProcessListener getProcessListener() {
		return processusListener;
	}

	public int getIdProcess() {
		return idProcess;
	}

	/**
	 * Runs on the caller's thread and returns only after the last command ends.
	 */
	public void exec(String[][] commands, Dictionnary dictionnary) {
		this.commands = commands;
		this.dictionnary = dictionnary;
		_exec();
	}

	void _exec() {
		scriptManager.processIsStarted(this);
		runtime = Runtime.getRuntime();
		if (Cste.debug > Cste.NO_DEBUG)
			Output.writeln("Demarrage du process \n");

		// execution depuis un fichier
		if (commandFile != null) {
			// A command file takes precedence over any command array: it becomes a single "cmd.exe
			// /C <path>" command.
			commandFile = dictionnary.decode(commandFile);
			commands = new String[1][];
			commands[0] = new String[3];
			commands[0][0] = "cmd.exe";
			commands[0][1] = "/C";
			commands[0][2] = commandFile.getAbsolutePath();

		}
		// execution exclusivement depuis un tableau de commande
		for (int j = 0; j < commands.length; j++) {

			// Commands run in order; the next starts only after the previous process has exited or
			// been destroyed.
			String[] command = commands[j];
			command = dictionnary.decode(command);
			if (Cste.debug > Cste.NO_DEBUG)
				Output.writeln(command);
			try {
				if (commands != null) {
					process = runtime.exec(command);
					// -----A executer dans un thread special
					// -----car la sortie du programme ou les impressions
					// -----peuvent etre considerables
					// -----et peuvent bloquer la sortie "normale" du process
					// -----et donc entrainer le blocage de l'interpreteur
					new Thread()
					// affichage
					{
						public void run() {
							InputStream input = process.getInputStream();
							BufferedReader reader;
							try {
								reader = new BufferedReader(new InputStreamReader(input));
								String line = "";
								try {
									while ((line = reader.readLine()) != null) {
										System.out.println(line);
										if (Cste.debug > Cste.NO_DEBUG)
											Output.write(line + '\n');
									}
								} finally {
									reader.close();
								}
							} catch (IOException ioe) {
							}

						}
					}.start();
					// stderr needs its own reader too: a full error pipe can stall the child just
					// like stdout.
					new Thread()
					// erreurs
					{
						public void run() {
							InputStream input = process.getErrorStream();
							BufferedReader reader;
							try {
								reader = new BufferedReader(new InputStreamReader(input));
								String line = "";
								try {
									while ((line = reader.readLine()) != null) {
										System.out.println(line);
										if (Cste.debug > Cste.NO_DEBUG)
											Output.write(line + '\n');
									}
								} finally {
									reader.close();
								}
							} catch (IOException ioe) {
							}

						}
					}.start();
					// attente de la fin du process
					try {
						// Blocks until the child exits; 0 is reported as a normal end and any
						// other code as an outside stop.
						int error = process.waitFor();
						if (Cste.debug > Cste.NO_DEBUG) {
							if (error == 0) {
								Output.writeln("le process s'est terminÃ© naturellement \n");
							} else {
								Output.writeln("le process a Ã©tÃ© arretÃ© de l'extÃ©rieur (code : " + error + ")"
										+ '\n');

							}
						}
						int output = 0;
						if (process != null)
							output = process.exitValue();
					} catch (InterruptedException e) {
						if (Cste.debug > Cste.NO_DEBUG)
							Output.writeln("le thread a Ã©tÃ© arrÃ©tÃ© par un autre thread\n");
					} finally {
						// Runs after a normal exit as well as after an interrupt, and field
						// process is cleared before the next command.
						if (process != null) // si le process existe encore
							// (cas de l'interruption) on le tue
							process.destroy();
						process = null;
					}

				}
			} catch (IOException e) {
				// A command that cannot be started is logged, and the loop moves on to the next
				// one.
				System.out.println("commande non reconnue : " + e);
			}
		}

		// Reached after the last command, including when some failed to start.
		scriptManager.processIsFinished(this);
	}

}
