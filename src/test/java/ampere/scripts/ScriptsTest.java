/*
 * Runs script and command jobs through ScriptManager and through a ScriptStarter subclass, the way
 * a calling program does. It checks the files the jobs write, the lines they print, how jobs are
 * stopped and how a missing script is reported. Most jobs get a Dictionnary holding word and out.
 * The tests expect $word and $out in script or command text to stand for those values when the job
 * runs. Events collects the ProcessListener reports, so tests that start jobs in threads can wait
 * for the finished count. Synchronous calls are read at once.
 */
package ampere.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ampere.Ui;
import ampere.util.io.Output;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.JTextArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Script and command jobs run through ScriptManager and ScriptStarter as a caller uses them.
 */
public class ScriptsTest {

    /**
     * A fresh folder for each test holds the scripts and their output files, so runs never see one
     * another's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Records what a job reports. */
    static class Events implements ProcessListener {
        /**
         * A Vector because job threads add reports while the test thread counts them.
         */
        Vector<String> heard = new Vector<String>();
        public void processIsStarted(int id) { heard.add("started"); }
        public void processIsFinished(int id) { heard.add("finished"); }
        /**
         * Change reports are ignored, and only start and finish are counted.
         */
        public void processHasChanged(int id) { }

        long count(String what) { return heard.stream().filter(what::equals).count(); }

        void awaitFinished(int times) throws InterruptedException {
            // This polls every 20 ms for up to 30 seconds.
            long end = System.currentTimeMillis() + 30000;
            while (count("finished") < times && System.currentTimeMillis() < end) Thread.sleep(20);
            // The extra 300 ms lets a late duplicate report arrive, so the exact-count check below
            // also catches a job reported finished twice.
            Thread.sleep(300);
            assertEquals(times, count("finished"));
        }
    }

    private File file(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        // The text is written with the platform default charset.
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    private Dictionnary variables(File out) {
        Dictionnary dictionnary = new Dictionnary();
        dictionnary.addVar("word", "hello");
        // The absolute path lets the job write to the temporary folder whatever its working
        // directory is.
        dictionnary.addVar("out", out.getAbsolutePath());
        return dictionnary;
    }

    private static String read(File file) throws Exception {
        // Trimming drops the newline that echo and similar writers leave at the end.
        return new String(Files.readAllBytes(file.toPath())).trim();
    }

    @Test
    public void pythonFileWithVariablesInAThread() throws Exception {
        // The output file does not exist yet, so its content can only come from the script.
        File out = new File(tmp.getRoot(), "out.txt");
        File script = file("s.py", "f = open($out, 'w')\nf.write($word)\nf.close()\n");
        Events events = new Events();
        // The call returns -1 when the job could not be started.
        assertTrue(new ScriptManager().startScriptInThread(Cste.PYTHON, events, script, variables(out)) != -1);
        events.awaitFinished(1);
        assertEquals(1, events.count("started"));
        assertEquals("hello", read(out));
    }

    @Test
    public void synchronousFileAndCommandList() throws Exception {
        ScriptManager manager = new ScriptManager();
        File out = new File(tmp.getRoot(), "sync.txt");
        // startScript returns only after the job ends, since the file is read on the next line
        // without waiting.
        manager.startScript(Cste.PYTHON, file("s.py", "f = open($out, 'w')\nf.write($word)\nf.close()\n"), variables(out));
        assertEquals("hello", read(out));
        // Each inner array is one command and its arguments. Here sh -c runs a single redirection
        // line.
        manager.startCommand(Cste.LINUX, new String[][] {{"sh", "-c", "echo $word-list > $out"}}, variables(out));
        assertEquals("hello-list", read(out));
        manager.startScript(Cste.UNIX, file("s.sh", "echo $word-file > $out\n"), variables(out));
        assertEquals("hello-file", read(out));
    }

    @Test
    public void osCommandListsAndScriptFilesOfEachType() throws Exception {
        ScriptManager manager = new ScriptManager();
        int[] types = {Cste.DOS, Cste.UNIX, Cste.LINUX};
        for (int type : types) {
            File out = new File(tmp.getRoot(), "os" + type + ".txt");
            Events events = new Events();
            manager.startCommandInThread(type, events,
                    new String[][] {{"sh", "-c", "echo $word > $out"}, {"sh", "-c", "echo two >> $out"}}, variables(out));
            events.awaitFinished(1);
            assertEquals("hello\ntwo", read(out));

            File script = file("s" + type + (type == Cste.DOS ? ".bat" : ".sh"), "echo $word > $out\necho again >> $out\n");
            // The same Events object is reused, so its finished count reaches 2 after this second
            // job.
            manager.startScriptInThread(type, events, script, variables(out));
            events.awaitFinished(2);
            assertEquals("hello\nagain", read(out));
        }
    }

    @Test
    public void pythonCommandLines() throws Exception {
        File out = new File(tmp.getRoot(), "lines.txt");
        Events events = new Events();
        new ScriptManager().startCommandInThread(Cste.PYTHON, events,
                new String[][] {{"f = open($out, 'w')"}, {"f.write($word)"}, {"f.close()"}}, variables(out));
        events.awaitFinished(1);
        assertEquals("hello", read(out));
    }

    @Test
    public void quickCommandsLoseNoOutput() throws Exception {
        // There are 40 quick echo commands, each printing its own line.
        String[][] commands = new String[40][];
        for (int i = 0; i < commands.length; i++) commands[i] = new String[] {"echo", "line" + i};
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Standard output is redirected to a buffer with auto-flush, to capture what the jobs
        // print.
        System.setOut(new PrintStream(buffer, true));
        try {
            new ScriptManager().startCommand(Cste.DOS, commands, new Dictionnary());
        } finally {
            // Restoring in finally keeps the console for later tests even if the job throws.
            System.setOut(console);
        }
        // Each line must appear whole, with its newline, so none was lost or merged.
        for (int i = 0; i < commands.length; i++) assertTrue(buffer.toString().contains("line" + i + "\n"));
    }

    @Test
    public void stopOneJobThenAllJobs() throws Exception {
        ScriptManager manager = new ScriptManager();
        File late = new File(tmp.getRoot(), "late.txt");
        Events one = new Events();
        int id = manager.startCommandInThread(Cste.UNIX, one,
                new String[][] {{"sleep", "3"}, {"sh", "-c", "echo late > $out"}}, variables(late));
        Thread.sleep(300);
        manager.stopProcess(id);
        one.awaitFinished(1);
        // The wait outlasts the 3-second sleep, so if the second command had still run, the file
        // would exist by now.
        Thread.sleep(3000);
        assertFalse(late.exists());

        Events quick = new Events();
        // This job finishes before stopAllProcess. The last assertion checks that stopping all
        // jobs does not report it finished again.
        manager.startCommandInThread(Cste.UNIX, quick, new String[][] {{"true"}}, new Dictionnary());
        quick.awaitFinished(1);
        Events first = new Events();
        Events second = new Events();
        manager.startCommandInThread(Cste.UNIX, first, new String[][] {{"sleep", "20"}}, new Dictionnary());
        // Two jobs of different types are both caught by one stopAllProcess.
        manager.startCommandInThread(Cste.DOS, second, new String[][] {{"sleep", "20"}}, new Dictionnary());
        Thread.sleep(300);
        manager.stopAllProcess();
        first.awaitFinished(1);
        second.awaitFinished(1);
        assertEquals(1, quick.count("finished"));
    }

    @Test
    public void computingPythonScriptsStop() throws Exception {
        ScriptManager manager = new ScriptManager();
        // The endless loop publishes its counter as a Java system property, which shows the script
        // runs inside this JVM and that the test can see its progress.
        File loop = file("loop.py", "from java.lang import System\nn = 0\nwhile True:\n"
                + "    n += 1\n    System.setProperty('ampere.loop', str(n))\n");
        // The first pass stops the one job by id, and the second stops all jobs.
        for (boolean all : new boolean[] {false, true}) {
            System.clearProperty("ampere.loop");
            Events events = new Events();
            int id = manager.startScriptInThread(Cste.PYTHON, events, loop, new Dictionnary());
            while (System.getProperty("ampere.loop") == null) Thread.sleep(20);
            long stop = System.currentTimeMillis();
            if (all) manager.stopAllProcess(); else manager.stopProcess(id);
            events.awaitFinished(1);
            // The stop must take effect within 5 seconds even though the script never yields by
            // itself.
            assertTrue(System.currentTimeMillis() - stop < 5000);
            String count = System.getProperty("ampere.loop");
            Thread.sleep(300);
            // The counter is unchanged 300 ms later, which shows the loop has actually stopped and
            // not just been reported finished.
            assertEquals(count, System.getProperty("ampere.loop"));
        }
    }

    @Test
    public void missingScriptIsReported() throws Exception {
        JTextArea area = new JTextArea();
        // Messages go to this text area, which the assertions read at the end.
        Output.setOutput(area);
        try {
            ScriptManager manager = new ScriptManager();
            manager.startScript(Cste.PYTHON, file("ok.py", "x = 1\n"), new Dictionnary());
            // The script path does not exist, for a Python job.
            manager.startScript(Cste.PYTHON, new File(tmp.getRoot(), "missing.py"), new Dictionnary());

            File out = new File(tmp.getRoot(), "ran.txt");
            manager.startScript(Cste.UNIX, file("ok.sh", "echo ran > $out\n"), variables(out));
            // Deleting proves that ok.sh ran, so the check two lines down shows that the missing
            // script ran nothing.
            assertTrue(out.delete());
            manager.startScript(Cste.UNIX, new File(tmp.getRoot(), "missing.sh"), variables(out));
            assertFalse(out.exists());
        } finally {
            // Resetting in finally stops later tests writing into this area.
            Output.setOutput(null);
        }
        // The report must carry the message text and the missing file's name.
        assertTrue(area.getText().contains("fichier introuvable"));
        assertTrue(area.getText().contains("missing.sh"));
    }

    /** A launcher panel as another program subclasses it. */
    static class Starter extends ScriptStarter {
        static final long serialVersionUID = 0l;
        /**
         * This is the list field that the tests read and that the saved config must restore.
         */
        Field list;

        Starter(String dir, int type, String... commands) {
            super(new ScriptManager());
            // The name and script type are set before the fields and command are created, and
            // initGui is called last.
            name = "test";
            typeScript = type;
            // This creates a field named list whose initial text is the given folder, with txt as
            // the filter and text as its description.
            list = createVarList("files", "list", "txt", "text", dir);
            createCommand("commands", "cmd", commands);
            initGui();
        }
    }

    @Test
    public void starterListFieldStartsAndKeepsItsConfig() throws Exception {
        File dir = tmp.newFolder("d");
        // The command writes into $list, which the test expects to become the list field's folder.
        Starter starter = new Starter(dir.getAbsolutePath(), Cste.UNIX, "sh -c \"echo listed > $list/listed\"");
        assertEquals(dir.getAbsolutePath(), starter.list.getText());
        Events events = new Events();
        starter.addProcessListener(events);
        starter.startProgram();
        events.awaitFinished(1);
        assertTrue(new File(dir, "listed").exists());

        // A private preferences node, removed at the end so that no config is left in the user's
        // preferences.
        Preferences prefs = Preferences.userRoot().node("ampere-scripts-test");
        starter.saveConfig(prefs);
        Starter other = new Starter(tmp.getRoot().getAbsolutePath(), Cste.UNIX);
        // Loading replaces the other starter's folder with the saved one.
        other.loadConfig(prefs);
        assertEquals(dir.getAbsolutePath(), other.list.getText());
        prefs.removeNode();
    }

    @Test
    public void pythonLinesOfAStarterRunAsTyped() throws Exception {
        File dir = tmp.newFolder("p");
        // For a Python starter, $list is used as a string expression joined to a file name, and
        // each argument is one line of code.
        Starter starter = new Starter(dir.getAbsolutePath(), Cste.PYTHON,
                "f = open($list + \"/said.txt\", \"w\")", "f.write(\"hi there\")", "f.close()");
        Events events = new Events();
        starter.addProcessListener(events);
        starter.startProgram();
        events.awaitFinished(1);
        assertEquals("hi there", read(new File(dir, "said.txt")));
    }

    @Test
    public void chooserGivesTheChosenFilesFolder() throws Exception {
        File chosen = file("chosen.txt", "x");
        File[] folder = new File[1];
        // This class has no event-thread rule, so the chooser is created and run on the event
        // thread here.
        Ui.onEdt(() -> {
            FileChooser chooser = new FileChooser(null, true);
            // Before any dialog, no file names are selected.
            assertEquals(0, chooser.getSelectedFilesNames().length);
            // The helper selects the file in the dialog's JFileChooser and then clicks the button
            // labelled Ouvrir.
            Ui.answerNextDialog("Ouvrir", d -> Ui.find(d, JFileChooser.class).get(0).setSelectedFile(chosen));
            // start returns true when the dialog was approved.
            assertTrue(chooser.start());
            folder[0] = chooser.getWorkingRep();
        });
        // The working folder is the chosen file's parent, the temporary root.
        assertEquals(tmp.getRoot(), folder[0]);
    }
}
