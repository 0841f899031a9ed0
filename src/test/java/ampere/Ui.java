package ampere;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Test helper: acts on Swing components as a user would.
 */
public class Ui {

    /** All components of the given class under root, in tree order. */
    public static <T> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof Container)
            for (Component c : ((Container) root).getComponents()) found.addAll(find(c, type));
        return found;
    }

    /** Types text into the n-th text field under root and presses Enter. */
    public static void type(Component root, int n, String text) {
        onEdt(() -> {
            JTextField field = find(root, JTextField.class).get(n);
            field.setText(text);
            field.postActionEvent();
        });
    }

    /** Clicks the first button under root whose text is the given one. */
    public static void click(Component root, String text) {
        onEdt(() -> {
            for (AbstractButton b : find(root, AbstractButton.class))
                if (text.equals(b.getText())) { b.doClick(); return; }
            throw new AssertionError("no button " + text);
        });
    }

    /** Runs r on the event thread and waits for it. */
    public static void onEdt(Runnable r) {
        try {
            if (SwingUtilities.isEventDispatchThread()) r.run();
            else SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs each test on the event thread, where the programs build and open their forms, so that a
     * modal dialog waits in its own event loop and the test's Swing calls don't race the widgets'.
     * A test still running after a minute fails instead of holding up the run.
     */
    public static TestRule onEdt() {
        return (base, description) -> new Statement() {
            public void evaluate() throws Throwable {
                Throwable[] thrown = new Throwable[1];
                FutureTask<Void> task = new FutureTask<Void>(() -> {
                    try { base.evaluate(); } catch (Throwable t) { thrown[0] = t; }
                }, null);
                SwingUtilities.invokeLater(task);
                task.get(60, TimeUnit.SECONDS);
                if (thrown[0] != null) throw thrown[0];
            }
        };
    }

    /**
     * From another thread, waits for the next dialog to show, runs edit on it, then clicks its
     * button named ok.
     */
    public static void answerNextDialog(String ok, Consumer<JDialog> edit) {
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && !find(w, AbstractButton.class).isEmpty()) {
                        try { Thread.sleep(200); } catch (InterruptedException e) { return; }
                        try {
                            onEdt(() -> edit.accept((JDialog) w));
                        } finally {
                            click(w, ok);
                        }
                        return;
                    }
                }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        t.setDaemon(true);
        t.start();
    }
}
