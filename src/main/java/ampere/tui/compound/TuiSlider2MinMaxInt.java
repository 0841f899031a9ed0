/*
 * Lays out two integer sliders stacked in one vertical panel. Both sliders are built over the same
 * valMin, valMax and step, with the same column width. The first slider gets a LESS constraint
 * that names the second, and the second a GREAT constraint that names the first. getMin reads the
 * first slider and getMax the second. Because this panel listens to both sliders, each event
 * either one reports is forwarded by process through fireChangeListeners.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiComponentListener;
import ampere.tui.TuiConstraint;
import ampere.tui.TuiEvent;
import ampere.tui.TuiException;
import ampere.tui.TuiIntegerSlider;
import ampere.tui.TuiPanel;

public class TuiSlider2MinMaxInt extends TuiPanel implements TuiComponentListener {
   TuiIntegerSlider tuiIntegerSlider1;
   TuiIntegerSlider tuiIntegerSlider2;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiSlider2MinMaxInt(
                        String path,
                        String name,
                        String panelLabel,
                        String label1,
                        String label2,
                        Integer value1,
                        Integer value2,
                        Integer valMin,
                        Integer valMax,
                        Integer step,
                        int nbColumns) {
      // Here the first three constructor arguments are path, name, then panelLabel, whereas the
      // double and float variants take panelLabel first; callers must order them to match.
      super(TuiComponent.PAGE_AXIS_BOX_PANEL, path, name, panelLabel);
      // If any step in this block throws TuiException, construction stops there and the steps
      // after it are skipped.
      try {
         tuiIntegerSlider1 = new TuiIntegerSlider("s0", "s0", label1,
                        value1, valMin, valMax, step, nbColumns);
         tuiIntegerSlider2 = new TuiIntegerSlider("s1", "s1", label2,
                        value2, valMin, valMax, step, nbColumns);
         this.addComponent(tuiIntegerSlider1);
         this.addComponent(tuiIntegerSlider2);
         tuiIntegerSlider1.addTuiComponentListener(this);
         tuiIntegerSlider2.addTuiComponentListener(this);
         TuiConstraint constraint1 = new TuiConstraint("c1",
                  TuiConstraint.LESS, tuiIntegerSlider2);
         TuiConstraint constraint2 = new TuiConstraint("c2",
                  TuiConstraint.GREAT, tuiIntegerSlider1);
         // Each constraint names the opposite slider, so both sliders must exist before either
         // constraint is added.
         tuiIntegerSlider1.addConstraint(constraint1);
         tuiIntegerSlider2.addConstraint(constraint2);
      }
      catch(TuiException ex) {
      }
   }

   public Integer getMin() {
      return tuiIntegerSlider1.getInt();
   }
   public Integer getMax() {
      return tuiIntegerSlider2.getInt();
   }

   /**
    * Any move of either slider is passed on to this panel's listeners.
    */
   public void process(TuiComponent source, TuiEvent tuiEvent) {
      fireChangeListeners(tuiEvent);
   }

}
