/*
 * Checks build steps and util helpers that forms depend on. On the GUI side, a panel with a
 * bounded integer field is built, and so are the float and angle rows with glue. Values are typed
 * through Ui.type, which presses Enter so that each field's action listener takes the text. On the
 * util side, the tests check that Parser reads a point, that colour indexes round-trip, that
 * ParametersLine splits fields, and what Formule writes into minMax.
 */
package ampere;

import static org.junit.Assert.assertEquals;

import ampere.tui.TuiComponent;
import ampere.tui.TuiInteger;
import ampere.tui.TuiPanel;
import ampere.tui.compound.TuiAngleAndGlue;
import ampere.tui.compound.TuiFloatAndGlue;
import ampere.util.calcul.Formule;
import ampere.util.file.Parser;
import ampere.util.primitives.Colors;
import ampere.util.primitives.Point3f_of;
import ampere.util.string.ParametersLine;

import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The jobs that the build, the missing classes and the icons make work.
 */
public class BuildTest {

    @Rule
    public TestRule edt = Ui.onEdt();

    @Test
    public void numberFormBuildsAndClampsTypedValue() throws Exception {
        TuiPanel panel = new TuiPanel(TuiComponent.PAGE_AXIS_BOX_PANEL, "p", "p", "form");
        // The integer field has the bounds 0 to 10, which is why typing 15 below must end at 10.
        TuiInteger tuiInteger = new TuiInteger("i1", "i1", "int", 5, 0, 10, null, 5);
        panel.addComponent(tuiInteger);
        panel.build();
        // This writes into the first text field of the built panel. Build must come first, or the
        // text field would not exist.
        Ui.type(panel.getJComponent(), 0, "15");
        assertEquals(10, tuiInteger.getInt().intValue());
    }

    @Test
    public void andGlueRowsBuildAndFollowTheField() throws Exception {
        TuiFloatAndGlue floatRow = new TuiFloatAndGlue("i2", "float", "f", 5f, 0f, 10f, null, 5);
        floatRow.build();
        assertEquals(5f, floatRow.f, 0f);
        // The float row's public f follows the typed text, changing from its initial 5 to 7.
        Ui.type(floatRow.getJComponent(), 0, "7");
        assertEquals(7f, floatRow.f, 0f);

        TuiAngleAndGlue angle = new TuiAngleAndGlue("a", "a", "angle", 10.);
        angle.build();
        Ui.type(angle.getJComponent(), 0, "45");
        assertEquals(45., angle.getAngle1(), 0.);
    }

    @Test
    public void pointsColoursFieldsAndFormulas() throws Exception {
        // The expected point is 1.5, 2, 3, the last three numbers of the line, so the leading 7 is
        // not part of it.
        Parser parser = new Parser(new StringReader("7 1.5 2 3\n"));
        Point3f_of p = parser.getPoint3f();
        assertEquals(new Point3f_of(1.5f, 2f, 3f), p);

        Colors colors = new Colors();
        // This takes the name of colour 0 and looks its index up again. The next two lines check
        // that the Color3f and the getJColor3f forms of that colour map back to the same index.
        int red = colors.getColorIndex(colors.getColorName(0));
        assertEquals(red, colors.getColorIndex(colors.getColor3f(red)));
        assertEquals(red, colors.getColorIndex(colors.getJColor3f(red)));

        // Fields are split at commas, and only the first equals sign of a field separates key from
        // value, so the second field's value is x=2.
        ParametersLine line = new ParametersLine("a=1,b=x=2");
        assertEquals("a", line.getNextField().key);
        assertEquals("x=2", line.getNextField().value);

        float[] valLoc = new float[2];
        float[] minMax = new float[4];
        // The assertions below expect minMax entries 2 and 3 to be 2 and 5 for these four rows of
        // two values.
        new Formule(1f, 0f).compute(new float[][] {{3f, 0f}, {4f, 2f}, {0f, 0f}, {0f, 0f}},
                0, 0, valLoc, minMax, false, 0., false);
        assertEquals(2f, minMax[2], 0f);
        assertEquals(5f, minMax[3], 0f);
    }
}
