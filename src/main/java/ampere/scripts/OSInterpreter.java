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

	/**
	 * Interpreter of a command file: Windows' cmd.exe /C for DOS, sh for UNIX and LINUX.
	 */
	String[] shell = { "cmd.exe", "/C" };

	static final String[] SH = { "sh" };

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
	 * process; abort keeps the rest of the list from starting. Does nothing if no thread was
	 * started.
	 */
	public void stopThread() {
		if (thread != null) {
			abort = true;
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

	/**
	 * Runs the command file on the caller's thread, through shell.
	 */
	public void exec(File commandFile, Dictionnary dictionnary) {
		this.commandFile = commandFile;
		exec((String[][]) null, dictionnary);
	}

	void _exec() {
		scriptManager.processIsStarted(this);
		runtime = Runtime.getRuntime();
		if (Cste.debug > Cste.NO_DEBUG)
			Output.writeln("Demarrage du process \n");

		// execution depuis un fichier
		if (commandFile != null) {
			// A command file takes precedence over any command array: it becomes a single "<shell>
			// <path>" command, such as "cmd.exe /C <path>".
			commandFile = dictionnary.decode(commandFile);
			commands = new String[1][];
			commands[0] = new String[shell.length + 1];
			System.arraycopy(shell, 0, commands[0], 0, shell.length);
			commands[0][shell.length] = commandFile.getAbsolutePath();

		}
		// execution exclusivement depuis un tableau de commande
		for (int j = 0; j < commands.length && !abort; j++) {

			// Commands run in order; the next starts only after the previous process has exited or
			// been destroyed.
			String[] command = commands[j];
			command = dictionnary.decode(command);
			if (Cste.debug > Cste.NO_DEBUG)
				Output.writeln(command);
			try {
				if (commands != null) {
					// Each reader reads the process it was started for, not the field, which the
					// next command replaces.
					final Process started = process = runtime.exec(command);
					// -----A executer dans un thread special
					// -----car la sortie du programme ou les impressions
					// -----peuvent etre considerables
					// -----et peuvent bloquer la sortie "normale" du process
					// -----et donc entrainer le blocage de l'interpreteur
					Thread outReader = new Thread()
					// affichage
					{
						public void run() {
							InputStream input = started.getInputStream();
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
					};
					outReader.start();
					// stderr needs its own reader too: a full error pipe can stall the child just
					// like stdout.
					Thread errReader = new Thread()
					// erreurs
					{
						public void run() {
							InputStream input = started.getErrorStream();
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
					};
					errReader.start();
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
						// All of the output is read before the next command or the end.
						outReader.join();
						errReader.join();
					} catch (InterruptedException e) {
						if (Cste.debug > Cste.NO_DEBUG)
							Output.writeln("le thread a Ã©tÃ© arrÃ©tÃ© par un autre thread\n");
					} finally {
						// Runs after a normal exit as well as after an interrupt, and field
						// process is cleared before the next command. Destroying also closes the
						// pipes, so it is left to the interrupt case.
						if (started.isAlive()) // si le process existe encore
							// (cas de l'interruption) on le tue
							started.destroy();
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
