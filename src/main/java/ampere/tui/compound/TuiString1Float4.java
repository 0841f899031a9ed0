/*
 * Builds a vertical panel that holds a caption label, a 20-column text field, and then a row panel
 * containing four float fields. All four floats share fMin, fMax and the increment pas, are 10
 * columns wide, and receive null for the argument before the width. No listeners are attached.
 * getString and getFloat1 to getFloat4 read their field at the moment of the call, so the values
 * are never cached.
 */
package ampere.tui.compound;

import ampere.tui.TuiComponent;
import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.TuiLabel;
import ampere.tui.TuiPanel;
import ampere.tui.TuiString;

public class TuiString1Float4 extends TuiPanel {
   TuiString tuiString;
   TuiFloat tuiFloat1;
   TuiFloat tuiFloat2;
   TuiFloat tuiFloat3;
   TuiFloat tuiFloat4;

   //----------------------------------------------------
   //  Constructor
   //----------------------------------------------------
   public TuiString1Float4(
                        String path,
                        String name,
                        String panelLabel,
                        String label,
                        String sLabel,
                        String string,
                        String label1,
                        String label2,
                        String label3,
                        String label4,
                        Float float1,
                        Float float2,
                        Float float3,
                        Float float4,
                        Float fMin,
                        Float fMax,
                        Float pas) throws TuiException {
      super(TuiComponent.PAGE_AXIS_BOX_PANEL,path, name, panelLabel);
      // The label argument becomes a separate TuiLabel added ahead of the text field, apart from
      // panelLabel, which goes to the panel itself.
      TuiLabel tuiLabel = new TuiLabel("l0", "l0", label);
      this.addComponent(tuiLabel);
      tuiString = new TuiString("s1", "s1", sLabel, string, 20);
      this.addComponent(tuiString);
      // The float fields go into this nested row panel rather than into the outer panel. The row
      // is added to the outer panel before it is filled.
      TuiPanel tuiPanel_coefs = 
                        new TuiPanel(TuiComponent.LINE_AXIS_BOX_PANEL,
                        "panel3", "panel3", "");
      this.addComponent(tuiPanel_coefs);
      // f1 to f4 differ only in label and starting value; a change to the shared range or step
      // must be made in all four calls.
      tuiFloat1 = new TuiFloat("f1", "f1", label1, float1, fMin, fMax, pas, null, 10);
      tuiPanel_coefs.addComponent(tuiFloat1);
      tuiFloat2 = new TuiFloat("f2", "f2", label2, float2, fMin, fMax, pas, null, 10);
      tuiPanel_coefs.addComponent(tuiFloat2);
      tuiFloat3 = new TuiFloat("f3", "f3", label3, float3, fMin, fMax, pas, null, 10);
      tuiPanel_coefs.addComponent(tuiFloat3);
      tuiFloat4 = new TuiFloat("f4", "f4", label4, float4, fMin, fMax, pas, null, 10);
      tuiPanel_coefs.addComponent(tuiFloat4);
   }

   public String getString() {
      return tuiString.getString();
   }

   public Float getFloat1() {
      return tuiFloat1.getFloat();
   }

   public Float getFloat2() {
      return tuiFloat2.getFloat();
   }

   public Float getFloat3() {
      return tuiFloat3.getFloat();
   }

   public Float getFloat4() {
      return tuiFloat4.getFloat();
   }
}
