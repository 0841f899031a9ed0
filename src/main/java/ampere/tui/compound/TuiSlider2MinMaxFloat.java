/*
 * Lays out two float sliders stacked in one vertical panel. Both sliders are built from the same
 * valMin, valMax, step and width, so they share one range. The first slider carries a LESS
 * constraint naming the second, and the second carries a GREAT constraint naming the first. getMin
 * and getMax read the first and second slider. Since the panel listens to both sliders, each event
 * from either one goes through process to fireChangeListeners.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloatSlider;
import ampere.tui.TuiPanel;

public class TuiSlider2MinMaxFloat extends TuiPanel implements TuiComponentListener {
   TuiFloatSlider tuiFloatSlider1;
   TuiFloatSlider tuiFloatSlider2;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiSlider2MinMaxFloat(
                        String panelLabel,
                        String path,
                        String name,
                        String label1,
                        String label2,
                        Float value1,
                        Float value2,
                        Float valMin,
                        Float valMax,
                        Float step,
                        int nbColumns) {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
      try {
         // A TuiException from any step here ends construction at that step; whatever follows it
         // in the block is not created or linked.
         tuiFloatSlider1 = new TuiFloatSlider("s0", "s0", label1,
                        value1, valMin, valMax, step, nbColumns);
         tuiFloatSlider2 = new TuiFloatSlider("s1", "s1", label2,
                        value2, valMin, valMax, step, nbColumns);
         this.addComponent(tuiFloatSlider1);
         this.addComponent(tuiFloatSlider2);
         // These registrations feed slider events into process, which is the panel's only path for
         // passing them on.
         tuiFloatSlider1.addTuiComponentListener(this);
         tuiFloatSlider2.addTuiComponentListener(this);
         TuiConstraint constraint1 = new TuiConstraint("c1",
                  TuiConstraint.LESS, tuiFloatSlider2);
         TuiConstraint constraint2 = new TuiConstraint("c2",
                  TuiConstraint.GREAT, tuiFloatSlider1);
         // The constraints are attached after both sliders are built, since each one refers to the
         // other slider.
         tuiFloatSlider1.addConstraint(constraint1);
         tuiFloatSlider2.addConstraint(constraint2);
      }
      catch(TuiException ex) {
      }
   }

   public Float getMin() {
      return tuiFloatSlider1.getFloat();
   }
   public Float getMax() {
      return tuiFloatSlider2.getFloat();
   }

   /**
    * Any move of either slider is passed on to this panel's listeners.
    */
   public void process(TuiComponent source, TuiEvent tuiEvent) {
      fireChangeListeners(tuiEvent);
   }

}
