package ampere.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ampere.Ui;
import ampere.util.calcul.Formule;
import ampere.util.calcul.VarDatas;
import ampere.util.calcul.VarDescriptor;
import ampere.util.desk.SliderBar;
import ampere.util.file.Parser;
import ampere.util.io.OutPanel;
import ampere.util.primitives.Colors;
import ampere.util.security.KeyController;
import ampere.util.string.ParametersLine;

import java.io.File;
import java.nio.file.Files;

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

    @Rule
    public TestRule edt = Ui.onEdt();

    @Test
    public void parserReadsStringsAndIntsToTheEndOfTheFile() throws Exception {
        File file = File.createTempFile("parser", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "a;b;c".getBytes());
        assertArrayEquals(new String[] {"a", "b", "c"}, new Parser(file).getStringsBetween(';'));
        Files.write(file.toPath(), "1 2 3".getBytes());
        assertArrayEquals(new int[] {1, 2, 3}, new Parser(file).getInts());
    }

    @Test
    public void resultVariablesFollowReinitAndTheFormulaFlag() {
        VarDatas datas = new VarDatas(new float[][] {{2f, 4f}}, new float[] {0f}, new float[] {5f});
        VarDescriptor var = new VarDescriptor("v", "", "", 1, datas, 0f, 5f);
        VarDatas otherDatas = new VarDatas(new float[][] {{1f, 3f}}, new float[] {1f}, new float[] {3f});
        VarDescriptor other = new VarDescriptor("v", "", "", 1, otherDatas, 1f, 3f);
        datas.reinit();
        var.mergeMinMax(other);
        assertEquals(1f, var.valMin, 0f);
        assertEquals(3f, var.valMax, 0f);
        assertEquals(1f, datas.tabValMin[0], 0f);
        other.valMax = 2f;
        var.mergeMinMax(other);
        assertEquals(3f, var.valMax, 0f);

        var.setFormule(new Formule(1f, 0f));
        var.formuleEnabled = false;
        assertArrayEquals(new float[] {2f, 4f}, var.getResult(false, 0., 0.)[0], 0f);
    }

    @Test
    public void sliderBarReportsTheCurrentPosition() {
        SliderBar bar = new SliderBar("t", "tips", null, 0f, 0f, 1f, SliderBar.FLOAT, 10, 4);
        JSlider slider = Ui.find(bar, JSlider.class).get(0);
        Ui.onEdt(() -> slider.setValue(5));
        assertEquals(0.5f, bar.getValue(), 1e-6f);
        Ui.onEdt(() -> slider.setValue(8));
        assertEquals(0.8f, bar.getValue(), 1e-6f);
        assertTrue(Ui.find(bar, JLabel.class).stream().anyMatch(l -> "0,800".equals(l.getText())));
    }

    @Test
    public void shadesReachTheirEndColour() {
        float[] rouge = new Colors().getDegrade("rouge");
        int last = rouge.length - 3;
        assertArrayEquals(new float[] {1f, 1f, 1f},
                new float[] {rouge[last], rouge[last + 1], rouge[last + 2]}, 1e-6f);
    }

    @Test
    public void outPanelWritesArrayLinesAndShowsTheLast() throws Exception {
        OutPanel out = new OutPanel();
        out.writeln(new String[] {"a", "b"});
        out.write(new String[] {"c", "d\n"});
        out.write("e");
        JTextPane pane = Ui.find(out, JTextPane.class).get(0);
        String text = pane.getDocument().getText(0, pane.getDocument().getLength());
        assertEquals("a\nb\ncd\ne", text);
        assertEquals(text.length(), pane.getCaretPosition());
    }

    @Test
    public void parametersLineMatchesWholeNames() {
        ParametersLine line = new ParametersLine("ab=1,b=2");
        assertEquals("2", line.getString("b"));
        assertEquals(2, line.getInt("b").intValue());
        assertEquals(1, line.getInt("ab").intValue());
    }

    @Test
    public void licenceControllerRefusesMistypedKeys() throws Exception {
        KeyController controller = new KeyController();
        controller.reinit();
        for (String key : new String[] {"", "5abc", "5a\u0100"}) {
            Ui.answerNextDialog("ok", d -> Ui.type(d, 0, key));
            assertFalse(controller.tryPassword());
        }
        assertFalse(controller.verifyLicence());
    }
}
