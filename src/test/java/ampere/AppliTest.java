/*
 * Opens the modal one-shot dialogs of the appli package from outside that package, answers each
 * one with ok, and then reads the values the object holds. Each test first calls
 * Ui.answerNextDialog. Its thread polls for the dialog, edits it and clicks ok. Only then does the
 * test call the constructor, which must show that dialog for the thread to find it. The same
 * slider and animator name and range arrays feed every animation constructor.
 */
package ampere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ampere.tui.TuiAnimation;
import ampere.tui.appli.Animation;
import ampere.tui.appli.D3_D3_anim;
import ampere.tui.appli.F1;
import ampere.tui.appli.F1_anim_always;
import ampere.tui.appli.SliderFloat;
import ampere.tui.appli.SliderInteger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * One-shot dialogs opened as a caller outside their package does, answered with ok.
 */
public class AppliTest {

    /**
     * Every test body runs on the event thread, so a modal dialog opened by a constructor runs its
     * own event loop there while the helper thread answers it.
     */
    @Rule
    public TestRule edt = Ui.onEdt();

    /**
     * One slider name and one animator name, each with the range 0 to 100. The test at the end of
     * this class expects 100, the second entry of the range, as the animator stop.
     */
    static final String[] SLIDERS = {"s1"};
    static final String[] ANIMATORS = {"a1"};
    static final double[] RANGE = {0, 100};

    @Test
    public void animationGivesTheChosenMode() throws Exception {
        Ui.answerNextDialog("ok", d -> {
            // This ticks the checkbox whose enclosing panel's first label reads Sliders. The test
            // then expects SLIDER as the chosen mode and the cursor enabled.
            for (JCheckBox box : Ui.find(d, JCheckBox.class))
                if (Ui.find(box.getParent(), JLabel.class).get(0).getText().equals("Sliders")) box.doClick();
        });
        Animation animation = new Animation(null, true, "anim", "anim", 30., false, 1,
                SLIDERS, RANGE, ANIMATORS, RANGE);
        assertEquals(TuiAnimation.SLIDER, animation.mode);
        assertTrue(animation.cursorEnabled);
    }

    @Test
    public void valueDialogsGiveWhatWasTyped() throws Exception {
        // This types 3 into the first text field and presses Enter, so f0 becomes 3 rather than
        // the initial 1.
        Ui.answerNextDialog("ok", d -> Ui.type(d, 0, "3"));
        F1 f1 = new F1(null, "f1", "", "f0", 1f, 0f, 10f, null);
        assertEquals(3f, f1.f0, 0f);

        // The sixth text field, index 5, feeds the second point's z, so both getZ2 and d5 read -2,
        // while the untouched x1 keeps its initial 1.
        Ui.answerNextDialog("ok", d -> Ui.type(d, 5, "-2"));
        D3_D3_anim d3 = new D3_D3_anim(null, 0, "d3", "p1", "x", 1., "y", 2., "z", 3., "p2",
                "x", 4., "y", 5., "z", 6., false, 30., false, 1, SLIDERS, RANGE, ANIMATORS, RANGE);
        assertEquals(-2., d3.getZ2(), 0.);
        assertEquals(-2., d3.d5, 0.);
        assertEquals(1., d3.getX1(), 0.);
    }

    @Test
    public void animAlwaysFillsItsAnimationFields() throws Exception {
        // This edit does nothing and only ok is clicked, so every field keeps the value passed to
        // the constructor.
        Ui.answerNextDialog("ok", d -> { });
        F1_anim_always f1 = new F1_anim_always(null, "f1", "", "f0", 2f, "anim", 25., false, 1,
                SLIDERS, RANGE, ANIMATORS, RANGE);
        assertEquals(2f, f1.f0, 0f);
        assertEquals(25., f1.time, 0.);
        // This is true although the constructor was passed false.
        assertTrue(f1.immediatEnabled);
        assertEquals("s1", f1.cursor);
        assertEquals(100., f1.animatorStop, 0.);
    }

    @Test
    public void shortSliderFormsOpen() throws Exception {
        Ui.answerNextDialog("ok", d -> { });
        SliderFloat sliderFloat = new SliderFloat(null, "slider", "", "f", 40f);
        assertEquals(40f, sliderFloat.f0, 0f);

        Ui.answerNextDialog("ok", d -> { });
        SliderInteger sliderInteger = new SliderInteger(null, "slider", "", "i", 7, 1);
        assertEquals(7, sliderInteger.getX());
    }
}
