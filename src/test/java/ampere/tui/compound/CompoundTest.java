/*
 * Builds composite tui fields and checks that typed or set values reach their public fields and
 * getters. The fields include angle pairs and triples, paired combos, min and max ranges, slider
 * pairs, animation rows, move panels, a popup, a colour row, a string and integer row, and a point
 * pair inside a dialog. Ui.type finds text fields in tree order under the built component, so each
 * index in these tests picks a particular child field.
 */
package ampere.tui.compound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ampere.Ui;
import ampere.tui.TuiComponent;
import ampere.tui.TuiEvent;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The composite fields build, show their children and give back what was typed.
 */
public class CompoundTest {

    /**
     * Each test runs on the event thread, where the widgets are built and typed into.
     */
    @Rule
    public TestRule edt = Ui.onEdt();

    @Test
    public void pointsAndAnglesReturnTheTypedValues() throws Exception {
        TuiAngle2 angle2 = new TuiAngle2("a2", "a2", "angles", 10., 20.);
        angle2.build();
        Ui.type(angle2.getJComponent(), 0, "30");
        Ui.type(angle2.getJComponent(), 1, "40");
        assertEquals(30., angle2.getAngle1(), 0.);
        assertEquals(40., angle2.getAngle2(), 0.);
        // getPoint2d carries the two angles, so its y is the second angle, 40.
        assertEquals(40., angle2.getPoint2d().y, 0.);

        TuiAngle3 angle3 = new TuiAngle3("a3", "a3", "angles", "x", 1., "y", 2., "z", 3.);
        angle3.build();
        // The third text field is the third angle. The second angle keeps its initial 2.
        Ui.type(angle3.getJComponent(), 2, "-45");
        assertEquals(2., angle3.getAngle2(), 0.);
        assertEquals(-45., angle3.getAngle3(), 0.);
    }

    @Test
    public void comboBooleanComboShowsAndReturnsItsChoices() throws Exception {
        TuiComboBooleanCombo tui = new TuiComboBooleanCombo("c", "c", "choices", "first",
                new String[] {"a", "b"}, 0, "flag", false, "second", new String[] {"x", "y", "z"}, 0);
        tui.build();
        List<JComboBox> combos = Ui.find(tui.getJComponent(), JComboBox.class);
        // A combo, a boolean and a combo give exactly two combo boxes.
        assertEquals(2, combos.size());
        // Index 2 of the second combo is z, which getIndex2 then reports.
        Ui.onEdt(() -> combos.get(1).setSelectedIndex(2));
        assertEquals(2, tui.getIndex2().intValue());
    }

    @Test
    public void minMaxAndSliders() throws Exception {
        TuiMinMaxInt minMax = new TuiMinMaxInt("m", "m", "range", "min", "max", 3, 8, 0, 10, 5);
        // The value string holds min and max separated by a semicolon.
        minMax._setValue("3;8");
        assertEquals("3;8", minMax.getValue());

        TuiSlider2MinMaxFloat sliders = new TuiSlider2MinMaxFloat("f0", "f0", "f0", "min", "max",
                40f, 50f, 10f, 90f, null, 3);
        List<TuiEvent> heard = new ArrayList<TuiEvent>();
        sliders.addTuiComponentListener((source, e) -> heard.add(e));
        // Setting the second slider changes max to 60 and raises exactly one component event.
        sliders.tuiFloatSlider2.setFloat(60f);
        assertEquals(1, heard.size());
        assertEquals(60f, sliders.getMax(), 0f);

        TuiMinMax_and_RangeInt withRange = new TuiMinMax_and_RangeInt("r", "r", "r", "min", "max",
                40, 50, 0, 100, "min", "max", 0, 100, -1000, 1000);
        withRange.build();
        // Text field index 0 feeds i1 and index 3 feeds i2.
        Ui.type(withRange.getJComponent(), 0, "46");
        Ui.type(withRange.getJComponent(), 3, "48");
        assertEquals(46, withRange.i1);
        assertEquals(48, withRange.i2);
    }

    @Test
    public void animationRowsClampAndStartDisabled() throws Exception {
        TuiFloatAnim floatAnim = new TuiFloatAnim("f", "f", "float", "actual", "new", "value",
                50f, 0f, 100f, 1f, true, 30., false, 1, new String[] {"s"}, new double[] {0, 100},
                new String[] {"a"}, new double[] {0, 100});
        // The row clamps to its bound, so 150 becomes 100. The integer row below does the same.
        floatAnim.setFloat(150f);
        assertEquals(100f, floatAnim.getFloat(), 0f);
        TuiIntAnim intAnim = new TuiIntAnim("i", "i", "int", "actual", "new", "value",
                50, 0f, 100f, 1f, true, 30., false, 1, new String[] {"s"}, new double[] {0, 100},
                new String[] {"a"}, new double[] {0, 100});
        intAnim.setInt(150);
        assertEquals(100, intAnim.getInt().intValue());

        TuiCoords3Move move = new TuiCoords3Move("m", "m", "move", "allow", false,
                "p1", "allow1", true, "x", 0., "y", 0.,
                "p2", "allow2", true, "x", 0., "y", 0.,
                "p3", "allow3", true, "x", 0., "y", 0., -10., 10., 1.);
        // The outer allow flag is false, so the first point's field is disabled even though allow1
        // is true.
        assertFalse(move.getTuiComponent("m;panel2;d11").isEnabled());
        TuiCoords2Move move2 = new TuiCoords2Move("m", "m", "move", "allow", true,
                "p1", "allow1", false, "x", 0., "y", 0.,
                "p2", "allow2", true, "x", 0., "y", 0., -10., 10., 1.);
        // Here the outer flag is true, so each point follows its own flag: the first is disabled
        // and the second is enabled.
        assertFalse(move2.getTuiComponent("m;panel2;d11").isEnabled());
        assertTrue(move2.getTuiComponent("m;panel3;d21").isEnabled());
    }

    @Test
    public void popupAndColourKeepWhatIsWrittenAndTyped() throws Exception {
        TuiPopup popup = new TuiPopup(null, TuiPopup.NOT_MODAL, "popup", "ok");
        assertFalse(popup.isModal());
        // This adds a horizontal container named line under root. writeString then puts a label
        // holding hello into it.
        popup.addContainer("root", "line", "", TuiPopup.HORIZONTAL);
        popup.writeString("line", "hello");
        assertTrue(Ui.find(popup.getContentPane(), JLabel.class).stream()
                .anyMatch(l -> "hello".equals(l.getText())));

        TuiColorRGB colour = new TuiColorRGB("colour", "black", 0f, 0f, 0f);
        colour.build();
        // The first text field is the colour name and the second is the red component.
        Ui.type(colour.getJComponent(), 0, "red");
        Ui.type(colour.getJComponent(), 1, "0.5");
        assertEquals("red", colour.name);
        assertEquals(0.5f, colour.r, 0f);

        TuiString1Int1 stringInt = new TuiString1Int1("p", "s", "a", 5, "i", 1, 0, 10, null, 5);
        stringInt.build();
        Ui.type(stringInt.getJComponent(), 0, "b");
        Ui.type(stringInt.getJComponent(), 1, "7");
        assertEquals("b", stringInt.s);
        assertEquals(7, stringInt.i);

        List<Boolean> finished = new ArrayList<Boolean>();
        // The finish listener records the ok flag it receives.
        TuiLabelPoin3f2_Anim points = new TuiLabelPoin3f2_Anim("p", "p", ok -> finished.add(ok), "points",
                "p1", 1f, 2f, 3f, "p2", 4f, 5f, 6f, -10f, 10f, 1f, true, 30., false, 1,
                new String[] {"s"}, new double[] {0, 10}, new String[] {"a"}, new double[] {0, 10});
        TuiDialog dialog = new TuiDialog(null, false, "points", "ok", "cancel");
        dialog.addTuiFinishedListener(points);
        dialog.show(points);
        // Text field index 5 is the second point's z, f6. The first point's f1 keeps 1.
        Ui.type(points.getJComponent(), 5, "9");
        // Clicking ok finishes the dialog. The test expects its listener, the points row, to
        // report true exactly once.
        Ui.click(dialog, "ok");
        assertEquals(9f, points.f6, 0f);
        assertEquals(1f, points.f1, 0f);
        assertTrue(points.immediatEnabled);
        assertEquals(30., points.time, 0.);
        assertEquals("[true]", finished.toString());
    }
}
