/*
 * Lays out two double sliders stacked in one vertical panel. Both sliders are built from the same
 * valMin, valMax, step and width, so they cover one range. The constructor links them both ways:
 * the first slider gets a LESS constraint that names the second, and the second gets a GREAT
 * constraint that names the first. getMin reads the first slider and getMax the second. Because
 * the panel listens to both sliders, every event either one reports reaches process and is passed
 * on through fireChangeListeners.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiDoubleSlider;
import ampere.tui.TuiException;
import ampere.tui.TuiPanel;

public class TuiSlider2MinMaxDouble extends TuiPanel implements TuiComponentListener {
   TuiDoubleSlider tuiDoubleSlider1;
   TuiDoubleSlider tuiDoubleSlider2;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiSlider2MinMaxDouble(
                        String panelLabel,
                        String path,
                        String name,
                        String label1,
                        String label2,
                        Double value1,
                        Double value2,
                        Double valMin,
                        Double valMax,
                        Double step,
                        int nbColumns) {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
      try {
         // A TuiException thrown at any step of this block stops construction at that step, so the
         // later sliders, listeners or constraints are not set up.
         tuiDoubleSlider1 = new TuiDoubleSlider("s0", "s0", label1,
                        value1, valMin, valMax, step, nbColumns);
         tuiDoubleSlider2 = new TuiDoubleSlider("s1", "s1", label2,
                        value2, valMin, valMax, step, nbColumns);
         this.addComponent(tuiDoubleSlider1);
         this.addComponent(tuiDoubleSlider2);
         // Registering the panel as listener is what routes slider events into process; without
         // these two calls, the panel's own listeners hear nothing.
         tuiDoubleSlider1.addTuiComponentListener(this);
         tuiDoubleSlider2.addTuiComponentListener(this);
         TuiConstraint constraint1 = new TuiConstraint("c1",
                  TuiConstraint.LESS, tuiDoubleSlider2);
         TuiConstraint constraint2 = new TuiConstraint("c2",
                  TuiConstraint.GREAT, tuiDoubleSlider1);
         // The constraints are added only after both sliders exist, because each constraint names
         // the other slider.
         tuiDoubleSlider1.addConstraint(constraint1);
         tuiDoubleSlider2.addConstraint(constraint2);
      }
      catch(TuiException ex) {
      }
   }

   public Double getMin() {
      return tuiDoubleSlider1.getDouble();
   }
   public Double getMax() {
      return tuiDoubleSlider2.getDouble();
   }

   /**
    * Any move of either slider is passed on to this panel's listeners.
    */
   public void process(TuiComponent source, TuiEvent tuiEvent) {
      fireChangeListeners(tuiEvent);
   }

}
