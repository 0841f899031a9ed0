package ampere.scripts;

import ampere.util.io.Output;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import org.python.core.Options;
import org.python.core.Py;
import org.python.core.PyException;
import org.python.core.ThreadState;
import org.python.util.InteractiveInterpreter;

/**
 * Runs a Python script either in the calling thread (exec) or in its own thread (execInThread),
 * with script output sent to Output.
 */
public class JythonInterpreter extends InteractiveInterpreter implements Interpreter, Runnable {

    OutputStream outputStream;
    boolean status = true;
    boolean commandIsRunning = false;
    long originalThread = 0;
    Thread thread;
    ThreadState threadState;
    int idProcess = -1;
    File commandFile;
    Dictionnary dictionnary;
    boolean abort;
    String commands[][] = null;
    ProcessListener processusListener;
    ScriptManager scriptManager;

    public JythonInterpreter() {
        originalThread = Thread.currentThread().getId();
        // Java exceptions raised inside scripts are reported without their Java stack trace.
        Options.showJavaExceptions = false;

        // Preloads java, javax and ampere so scripts can use them without importing. A failure is
        // only written out, and construction goes on.
        try {
            runsource("import java");
            runsource("import javax");
            runsource("import ampere");
            runsource("from java import *");
            runsource("from javax import *");
            runsource("from ampere import *");
        } catch (PyException e) {
            Output.writeln("Error : " + e.toString() + '\n');
        }

        // Script stdout goes to Output.writeStd and stderr to Output.writeErr.
        setOut(new OutputStream() {

            @Override
            public void write(int b) throws IOException {
                Output.writeStd(b);
            }

            @Override
            public void write(byte b[]) {
                Output.writeStd(b);
            }

            @Override
            public void write(byte b[], int off, int len) {
                Output.writeStd(b, off, len);
            }
        });

        setErr(new OutputStream() {

            public void write(int b) throws IOException {
                Output.writeErr(b);
            }

            @Override
            public void write(byte b[]) {
                Output.writeErr(b);
            }

            @Override
            public void write(byte b[], int off, int len) {
                Output.writeErr(b, off, len);
            }
        });
    }

    public void resetBuffer() {
        cleanup();
    }



    /** 
     * Lance dans un nouveau thread l'exécution du programme stocké dans le fichier passé en paramètre
     */
    public Thread execInThread(ScriptManager scriptManager, ProcessListener processusListener, File commandFile, Dictionnary dictionnary) {
        this.scriptManager = scriptManager;
        this.processusListener = processusListener;
        this.commandFile = commandFile;
        this.dictionnary = dictionnary;
        thread = new Thread(this, "");
        // The thread's hashCode identifies this run. It is set before start so that
        // processIsStarted already sees it.
        idProcess = thread.hashCode();
        thread.start();
        return thread;
    }

    /**
     * Lance dans un nouveau thread les lignes de code Python passées en paramètre, une par commande
     */
    public Thread execInThread(ScriptManager scriptManager, ProcessListener processusListener, String[][] commands, Dictionnary dictionnary) {
        this.commands = commands;
        return execInThread(scriptManager, processusListener, (File) null, dictionnary);
    }

    public void run() {
        abort = false;
        _exec();
    }

    public void stopThread() {
        if (thread != null) {
            // Breaks the script at its next line, and wakes it if it waits.
            killScript(thread);
            thread.interrupt();
        }
    }

    public ProcessListener getProcessListener() {
        return processusListener;
    }

    public int getIdProcess() {
        return idProcess;
    }

    /**
     * Runs in the caller's thread. scriptManager must already be set by an earlier execInThread,
     * since _exec calls it.
     */
    public void exec(File commandFile, Dictionnary dictionnary) {
        this.commandFile = commandFile;
        this.dictionnary = dictionnary;
        _exec();
    }

    /**
     * Runs the Python command lines in the caller's thread, like exec(File, Dictionnary).
     */
    public void exec(String[][] commands, Dictionnary dictionnary) {
        this.commands = commands;
        exec((File) null, dictionnary);
    }

    /**
     * The script runs from the "$"-substituted temp copy, which replaces commandFile; without a
     * file, each command line is joined with spaces, substituted and run. Every Exception, and the
     * Error that killScript raises, is caught, so processIsFinished follows processIsStarted.
     */
    void _exec() {
        // Taken in the running thread, so killScript interrupts this script's own Python state.
        threadState = Py.getThreadState();
        scriptManager.processIsStarted(this);
        try {
            if (commandFile == null) {
                for (int i = 0; i < commands.length; i++) {
                    processPythonCommand(dictionnary.decodePython(String.join(" ", commands[i])));
                }
            } else {
                commandFile = dictionnary.decodePython(commandFile);
                try (FileInputStream fileStream = new FileInputStream(commandFile)) {
                    super.execfile(fileStream);
                }
            }
        } catch (FileNotFoundException e) {
            Output.writeln("fichier introuvable");
        } catch (Exception | Error e) {
            Output.writeln(e.toString());
        }
        scriptManager.processIsFinished(this);
    }

    /** Execute le programme Python donné par le InputStream */
    public void execFile(ByteArrayInputStream stream) {
        runFile(stream);
    }

    public void runFile(ByteArrayInputStream stream) {
        super.execfile(stream);
    }

    /**
     * Affiche la chaine passé en paramètre sur la sortie standard
     */
    public void writeStd(String string) {
        Output.writeln(string);
    }

    /**
     * Execute la commande Python passée en paramètre
     */
    void processPythonCommand(String currentCommand) throws PyException {
        status = runsource(currentCommand);
    }

    /**
     * Execute le code source Python passé en paramètre
     */
    public boolean runsource(String cs) throws PyException {
        super.exec(cs);
        return true;
    }

    /**
     * Interrupts the running script's thread state, taken when _exec started.
     */
    void killScript(Thread threadToStop) {
        if (threadState != null)
            interrupt(threadState);
    }
}
