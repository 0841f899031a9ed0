/*
 * Checks the core tui behaviours directly on component objects: combo index, the file field and
 * its chooser, path lookup, constraints, visibility, focus reporting, and the animation mode and
 * ranges. Tests build a component tree in code and, where widgets are needed, call build before
 * driving the Swing widgets through Ui. Values are then read back through the tui getters. The
 * paths given to getTuiComponent are names joined by semicolons, starting from the top of the
 * tree.
 */
package ampere.tui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ampere.Ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The form jobs of the tui core: values, paths, constraints, visibility, focus, animation mode.
 */
public class FrameworkTest {

    /**
     * Each test runs on the event thread, so the Swing calls on built widgets happen on the thread
     * Swing expects.
     */
    @Rule
    public TestRule edt = Ui.onEdt();

    private static TuiPanel panel(String name) {
        // This makes a PAGE_AXIS_BOX_PANEL panel with the given name in both name slots, and that
        // name serves as its step in lookup paths.
        return new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, name, name, "");
    }

    @Test
    public void comboSetIndexSelectsThatItem() {
        TuiCombo combo = new TuiCombo("c", "c", "choice", new String[] {"a", "b", "c"}, 0);
        // setIndex takes an Integer, and index 2 names the third item, c.
        combo.setIndex(Integer.valueOf(2));
        assertEquals(2, combo.getIndex().intValue());
        assertEquals("c", combo.getItem());
    }

    @Test
    public void fileFieldFollowsSetFileAndTheChooser() throws Exception {
        TuiFile tuiFile = new TuiFile("f", "f", "file", "/tmp", new String[] {"txt"},
                new String[] {"text"}, TuiFile.OPEN_FILE, false);
        List<TuiEvent> events = new ArrayList<TuiEvent>();
        // Every component event is recorded, one from setFile and one from the chooser, which
        // gives the expected count of 2.
        tuiFile.addTuiComponentListener((source, e) -> events.add(e));
        tuiFile.setFile("/tmp/a.txt");
        assertEquals("/tmp/a.txt", tuiFile.getFile());

        tuiFile.build();
        File chosen = new File("/tmp/b.txt");
        // Selecting a file in the embedded JFileChooser must update getFile without any further
        // call.
        Ui.onEdt(() -> Ui.find(tuiFile.getJComponent(), JFileChooser.class).get(0).setSelectedFile(chosen));
        assertEquals(chosen.getPath(), tuiFile.getFile());
        assertEquals(2, events.size());

        TuiFile folder = new TuiFile("d", "d", "folder", "/tmp", new String[] {"txt"},
                new String[] {"text"}, TuiFile.OPEN_DIR, true);
        // An EQUALS constraint copies the source field's file into this one when
        // evaluateConstraints runs.
        folder.addConstraint(new TuiConstraint("c", TuiConstraint.EQUALS, tuiFile));
        folder.evaluateConstraints();
        assertEquals(chosen.getPath(), folder.getFile());
        folder.build();
        // The OPEN_DIR type makes the embedded chooser accept directories only.
        assertEquals(JFileChooser.DIRECTORIES_ONLY,
                Ui.find(folder.getJComponent(), JFileChooser.class).get(0).getFileSelectionMode());
    }

    @Test
    public void pathLookupFromAnInnerNodeOfABottomUpTree() throws Exception {
        TuiPanel inner = panel("b");
        TuiPanel leaf = panel("c");
        TuiLabel label = new TuiLabel("d", "d", "text");
        leaf.addComponent(label);
        // The tree is assembled from the leaf upward, and the root is attached last.
        inner.addComponent(leaf);
        TuiPanel root = panel("a");
        root.addComponent(inner);
        assertSame(label, root.getTuiComponent("a;b;c;d"));
        assertSame(label, inner.getTuiComponent("a;b;c;d"));
        // The same full path from the top resolves from the root, from the inner panel and from
        // the leaf.
        assertSame(label, leaf.getTuiComponent("a;b;c;d"));

        // A top panel with a null name is reached with root as the first step of the path.
        TuiPanel unnamed = panel(null);
        TuiLabel inUnnamed = new TuiLabel("e", "e", "text");
        unnamed.addComponent(inUnnamed);
        assertSame(inUnnamed, unnamed.getTuiComponent("root;e"));
    }

    @Test
    public void orEqualsConstraintsCorrectTheTarget() {
        TuiDouble source = new TuiDouble("s", "s", "s", 5., null, null, null, 5);
        TuiDouble below = new TuiDouble("b", "b", "b", 8., null, null, null, 5);
        TuiDouble above = new TuiDouble("a", "a", "a", 2., null, null, null, 5);
        // Below must stay at or under the source: 8 is above 5, so evaluation lowers it to 5.
        // Above must stay at or over the source: 2 is raised to 5.
        below.addConstraint(new TuiConstraint("c1", TuiConstraint.LESS_OR_EQUALS, source));
        above.addConstraint(new TuiConstraint("c2", TuiConstraint.GREAT_OR_EQUALS, source));
        below.evaluateConstraints();
        above.evaluateConstraints();
        assertEquals(5., below.getDouble(), 0.);
        assertEquals(5., above.getDouble(), 0.);
        // Moving the source to 1 corrects the targets with no further evaluateConstraints call.
        // Below drops from 5 to 1, while above stays at 5 because 5 is already at least 1.
        source.setDouble(1.);
        assertEquals(1., below.getDouble(), 0.);
        assertEquals(5., above.getDouble(), 0.);
    }

    @Test
    public void hiddenFieldsShowAgainAndTabsStayHidden() throws Exception {
        TuiPanel form = panel("form");
        TuiPanel row = panel("row");
        form.addComponent(row);
        TuiTabPanel tabs = new TuiTabPanel("t", "t", "tabs");
        TuiPanel page1 = panel("p1");
        TuiPanel page2 = panel("p2");
        tabs.addComponent(page1);
        tabs.addComponent(page2);
        form.addComponent(tabs);
        form.build();

        // Hiding and showing the tui panel must also hide and show its built Swing component.
        row.setVisible(false);
        assertFalse(row.getJComponent().isVisible());
        row.setVisible(true);
        assertTrue(row.getJComponent().isVisible());

        // After updateWidget, only the first tab's page is visible and the second page stays
        // hidden.
        form.updateWidget();
        assertTrue(page1.getJComponent().isVisible());
        assertFalse(page2.getJComponent().isVisible());
    }

    @Test
    public void stringFieldReportsFocusLoss() throws Exception {
        TuiString tuiString = new TuiString("s", "s", "name", "x", 10);
        List<String> heard = new ArrayList<String>();
        tuiString.addTuiFocusListener(new TuiFocusListener() {
            public void focusHasGained(TuiComponent c) { heard.add("gained"); }
            public void focusHasLost(TuiComponent c) { heard.add("lost"); }
        });
        tuiString.build();
        JTextField field = Ui.find(tuiString.getJComponent(), JTextField.class).get(0);
        Ui.onEdt(() -> {
            // The test calls each focus listener directly with made-up events, since real focus is
            // not available here. The text changes between gain and loss, so the loss handler is
            // what stores typed.
            for (FocusListener l : field.getFocusListeners()) {
                l.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
                field.setText("typed");
                l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
        });
        assertTrue(heard.contains("gained"));
        assertTrue(heard.contains("lost"));
        assertEquals("typed", tuiString.getString());
    }

    @Test
    public void enablingAnAnimationKeepsOnlyTheModeRows() throws Exception {
        TuiDouble1_anim anim = new TuiDouble1_anim("x", "x", "", "d", 1., 0., 10., null, 5,
                false, "anim", 30., false, 1, new String[] {"s1"}, new double[] {0, 10},
                new String[] {"a1"}, new double[] {0, 10});
        // These paths reach the immediate-time row and the slider combo inside the animation
        // sub-panel.
        TuiComponent time = anim.getTuiComponent("x;anim1;panel3;immediatTime");
        TuiComponent sliderCombo = anim.getTuiComponent("x;anim1;panel1;c1");
        assertFalse(time.isEnabled());

        ((TuiBoolean) anim.getTuiComponent("x;b1")).setBoolean(true);
        assertTrue(time.isEnabled());
        assertFalse(sliderCombo.isEnabled());
        assertTrue(anim.isModeImmediat());
    }

    @Test
    public void aCallerSetsTheAnimationMode() throws Exception {
        TuiAnimation anim = animation();
        anim.setMode(TuiAnimation.SLIDER);
        assertEquals(TuiAnimation.SLIDER, anim.getMode());
        assertTrue(anim.isModeCursor());
        assertFalse(anim.isModeImmediat());
    }

    private static TuiAnimation animation() throws TuiException {
        // There are two items, zoom and pan, for both sliders and animators. Each range array
        // holds a start and stop pair per item: zoom 1 to 4 and pan -50 to 50.
        return new TuiAnimation("a", "a", "", 30., false, 1, new String[] {"zoom", "pan"},
                new double[] {1, 4, -50, 50}, new String[] {"zoom", "pan"}, new double[] {1, 4, -50, 50});
    }

    @Test
    public void animationItemsKeepTheirOwnStartStopAndRange() throws Exception {
        TuiAnimation anim = animation();
        TuiCombo sliders = (TuiCombo) anim.getTuiComponent("a;panel1;c1");
        sliders.setIndex(Integer.valueOf(1));
        // Choosing pan, item 1, shows its start of -50.
        assertEquals(-50., anim.getCursorStart(), 0.);
        ((TuiDouble) anim.getTuiComponent("a;panel1;sliderStart")).setDouble(30.);
        sliders.setIndex(Integer.valueOf(0));
        assertEquals(4., anim.getCursorStop(), 0.);
        sliders.setIndex(Integer.valueOf(1));
        // Back on pan, the edited start of 30 was kept per item, along with its stop of 50.
        assertEquals(30., anim.getCursorStart(), 0.);
        assertEquals(50., anim.getCursorStop(), 0.);

        ((TuiCombo) anim.getTuiComponent("a;panel2;c2")).setIndex(Integer.valueOf(1));
        assertEquals(-50., anim.getAnimatorStart(), 0.);
        assertEquals(50., anim.getAnimatorStop(), 0.);
    }
}
