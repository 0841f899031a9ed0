/*
 * JUnit tests for the util classes: each method builds one component (file parser, variable
 * descriptor, slider, toolbox, collapsible panel, colour table, output pane, parameter line, key
 * controller), drives it directly and checks what it reports. Swing and AWT parts are found and
 * driven through the Ui helpers, and the rule field applies Ui.onEdt() to every test.
 */
package ampere.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ampere.Ui;
import ampere.util.calcul.Formule;
import ampere.util.calcul.VarDatas;
import ampere.util.calcul.VarDescriptor;
import ampere.util.desk.DefaultButton;
import ampere.util.desk.DefaultToolbox;
import ampere.util.desk.HeavyPanel;
import ampere.util.desk.SliderBar;
import ampere.util.file.Parser;
import ampere.util.io.OutPanel;
import ampere.util.primitives.Colors;
import ampere.util.security.KeyController;
import ampere.util.string.ParametersLine;

import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The util jobs, one group per class.
 */
public class UtilTest {

    /**
     * Ui.onEdt() supplies the rule that JUnit applies around each test below.
     */
    @Rule
    public TestRule edt = Ui.onEdt();

    @Test
    public void parserReadsStringsAndIntsToTheEndOfTheFileAndTheNextLine() throws Exception {
        File file = File.createTempFile("parser", ".txt");
        file.deleteOnExit();
        // The same temp file is overwritten for each case, so a new Parser is opened after each
        // write to read the fresh content.
        Files.write(file.toPath(), "a;b;c".getBytes());
        assertArrayEquals(new String[] {"a", "b", "c"}, new Parser(file).getStringsBetween(';'));
        Files.write(file.toPath(), "1 2 3".getBytes());
        assertArrayEquals(new int[] {1, 2, 3}, new Parser(file).getInts());

        // After getInt reads 1, getLine is expected to return "next line", so the rest of the
        // first line (" 2") is skipped rather than returned.
        Files.write(file.toPath(), "1 2\nnext line\n".getBytes());
        Parser parser = new Parser(file);
        assertEquals(1, parser.getInt());
        assertEquals("next line", parser.getLine());
        parser.close();
    }

    @Test
    public void resultVariablesFollowReinitAndTheFormulaFlag() {
        VarDatas datas = new VarDatas(new float[][] {{2f, 4f}}, new float[] {0f}, new float[] {5f});
        VarDescriptor var = new VarDescriptor("v", "", "", 1, datas, 0f, 5f);
        VarDatas otherDatas = new VarDatas(new float[][] {{1f, 3f}}, new float[] {1f}, new float[] {3f});
        VarDescriptor other = new VarDescriptor("v", "", "", 1, otherDatas, 1f, 3f);
        // After reinit the merge is expected to take the other descriptor's bounds 1 and 3
        // outright instead of widening var's own 0 and 5, and tabValMin in the shared datas must
        // follow.
        datas.reinit();
        var.mergeMinMax(other);
        assertEquals(1f, var.valMin, 0f);
        assertEquals(3f, var.valMax, 0f);
        assertEquals(1f, datas.tabValMin[0], 0f);
        // A second merge with max lowered to 2 must leave valMax at 3, so from here merging only
        // widens.
        other.valMax = 2f;
        var.mergeMinMax(other);
        assertEquals(3f, var.valMax, 0f);

        var.setFormule(new Formule(1f, 0f));
        // With the flag off, getResult must return the raw row {2, 4} even though a formula is
        // set.
        var.formuleEnabled = false;
        assertArrayEquals(new float[] {2f, 4f}, var.getResult(false, 0., 0.)[0], 0f);

        // The clone is merged back and updated with the same datas; its result must still be the
        // raw row, so the flag state is expected to carry over to the clone.
        VarDescriptor clone = var.getClone();
        var.mergeMinMax(clone);
        clone.update(datas, 0f, 5f);
        assertArrayEquals(new float[] {2f, 4f}, clone.getResult(false, 0., 0.)[0], 0f);
    }

    @Test
    public void sliderBarReportsTheCurrentPosition() {
        // Range 0 to 1 with the slider moved to steps 5 and 8; getValue is expected to give 0.5
        // and 0.8.
        SliderBar bar = new SliderBar("t", "tips", null, 0f, 0f, 1f, SliderBar.FLOAT, 10, 4);
        JSlider slider = Ui.find(bar, JSlider.class).get(0);
        Ui.onEdt(() -> slider.setValue(5));
        assertEquals(0.5f, bar.getValue(), 1e-6f);
        Ui.onEdt(() -> slider.setValue(8));
        assertEquals(0.8f, bar.getValue(), 1e-6f);
        // The label text is expected with three decimals and a comma separator, "0,800".
        assertTrue(Ui.find(bar, JLabel.class).stream().anyMatch(l -> "0,800".equals(l.getText())));
    }

    @Test
    public void disabledToolboxButtonsSendNoClicks() {
        List<String> heard = new ArrayList<String>();
        DefaultButton button = new DefaultButton(null, null, null, null, "go", DefaultButton.PUSH,
                e -> heard.add(e.getActionCommand()));
        DefaultToolbox toolbox = new DefaultToolbox();
        toolbox.add(button);
        toolbox.enableToolbox(false);
        // A raw press is dispatched straight to the button; the listener must not fire while the
        // toolbox is disabled and must fire once with command "go" after it is enabled.
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 1, 1, 1, false));
        assertTrue(heard.isEmpty());
        toolbox.enableToolbox(true);
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 1, 1, 1, false));
        assertEquals("[go]", heard.toString());
    }

    @Test
    public void collapsedPanelsLieSideBySide() {
        // A null layout means the panels' positions come only from HeavyPanel's own placement when
        // collapsed.
        Panel parent = new Panel(null);
        parent.setSize(800, 600);
        HeavyPanel[] panels = new HeavyPanel[2];
        for (int i = 0; i < 2; i++) {
            Panel content = new Panel();
            content.setSize(200, 100);
            panels[i] = new HeavyPanel(null, "p" + i, content);
            parent.add(panels[i]);
            Button collapse = Ui.find(panels[i], Button.class).get(0);
            // Collapsing is triggered by sending the action with the panel's first Button as
            // source, as a click on it would.
            panels[i].actionPerformed(new ActionEvent(collapse, ActionEvent.ACTION_PERFORMED, "_"));
        }
        assertEquals(0, panels[0].getX());
        // The second collapsed panel is expected at x 210 and y 570, to the right of the first and
        // near the bottom of the 600-high parent.
        assertEquals(210, panels[1].getX());
        assertEquals(570, panels[1].getY());
    }

    @Test
    public void shadesReachTheirEndColour() {
        float[] rouge = new Colors().getDegrade("rouge");
        // Shades are flat RGB triples, so length - 3 indexes the red of the last triple.
        int last = rouge.length - 3;
        assertArrayEquals(new float[] {1f, 1f, 1f},
                new float[] {rouge[last], rouge[last + 1], rouge[last + 2]}, 1e-6f);
    }

    @Test
    public void newAndDeletedShadesAndColoursKeepTheLookupsRight() {
        Colors colors = new Colors();
        int count = colors.getColorsCount();
        colors.newDegrade("rb", colors.getColorIndex("rouge"), colors.getColorIndex("bleu"));
        float[] rb = colors.getDegrade("rb");
        // 96 floats are 32 triples running from pure red (1,0,0) to pure blue (0,0,1).
        assertEquals(96, rb.length);
        assertArrayEquals(new float[] {1f, 0f, 0f, 0f, 0f, 1f},
                new float[] {rb[0], rb[1], rb[2], rb[93], rb[94], rb[95]}, 1e-6f);

        float[] gris = colors.getDegrade("gris");
        colors.deleteColor("vert");
        colors.deleteColor("caoA3");
        colors.deleteDegrade("cao");
        // Deleting an unknown shade name is expected to change nothing.
        colors.deleteDegrade("unknown");
        assertEquals(-1, colors.getColorIndex("vert"));
        // Index 12 names "bleu" once deletions have shifted the colour indices.
        assertEquals("bleu", colors.getColorName(12));
        // The test expects 93 floats, 31 triples, for "caobibs" after the deletions.
        assertEquals(93, colors.getDegrade("caobibs").length);
        assertEquals(-1, colors.getDegradeIndex("cao"));
        assertEquals("rouge", colors.getDegradeName(1));
        assertArrayEquals(gris, colors.getDegrade("gris"), 0f);
        // The new shade must stay last in the list after deletions.
        assertArrayEquals(rb, colors.getDegrade(colors.getDegradesCount() - 1), 0f);
        // This count assumes newDegrade added 32 colours, the two deleteColor calls removed two
        // and deleting "cao" removed 32.
        assertEquals(count + 32 - 2 - 32, colors.getColorsCount());
    }

    @Test
    public void outPanelWritesArrayLinesAndShowsTheLast() throws Exception {
        OutPanel out = new OutPanel();
        // writeln puts each array element on its own line, while write joins elements and adds a
        // break only where a string holds "\n", giving "a\nb\ncd\nef\ngh".
        out.writeln(new String[] {"a", "b"});
        out.write(new String[] {"c", "d\n"});
        out.write("e");
        out.write("f\n");
        out.write(new String[] {"g"}, Color.RED, 0);
        out.write("h");
        JTextPane pane = Ui.find(out, JTextPane.class).get(0);
        String text = pane.getDocument().getText(0, pane.getDocument().getLength());
        assertEquals("a\nb\ncd\nef\ngh", text);
        // The caret must sit at the end so the last text stays in view.
        assertEquals(text.length(), pane.getCaretPosition());
        // init is expected to clear the pane before the next write.
        out.init();
        out.write("f");
        assertEquals("f", pane.getDocument().getText(0, pane.getDocument().getLength()));
    }

    @Test
    public void parametersLineMatchesWholeNames() {
        ParametersLine line = new ParametersLine("ab=1,b=2");
        // "b" must match the whole name, not the tail of "ab".
        assertEquals("2", line.getString("b"));
        assertEquals(2, line.getInt("b").intValue());
        assertEquals(1, line.getInt("ab").intValue());
        line.addTab("t", new String[][] {{"x", "y"}, {"z"}});
        line.addInt("n", 3);
        // Table rows are written in brackets with cells joined by ";".
        assertEquals("[x;y][z]", line.getString("t"));
        assertEquals(3, line.getInt("n").intValue());
    }

    @Test
    public void licenceControllerRefusesMistypedKeys() throws Exception {
        KeyController controller = new KeyController();
        controller.reinit();
        // Each candidate, the empty one included, goes through Ui.answerNextDialog with "ok" and
        // must be refused.
        for (String key : new String[] {"", "5abc", "5a\u0100"}) {
            Ui.answerNextDialog("ok", d -> Ui.type(d, 0, key));
            assertFalse(controller.tryPassword());
        }
        // After only refused keys the licence must not verify.
        assertFalse(controller.verifyLicence());
    }
}
