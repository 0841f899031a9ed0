package ampere.tui.appli;

import ampere.tui.TuiException;
import ampere.tui.TuiFloat;
import ampere.tui.compound.TuiDialog;

import java.awt.Frame;

public class F1
{
	/**
	 * Set from the single float field after show. That field is the whole content of the dialog,
	 * with no enclosing panel.
	 */
	public float f0;
	// constructeurs
	public F1(Frame frame, String title, String containerLabel,
					String f0Label, Float f0, Float fMin, Float fMax,
					Float pas) throws TuiException
	{
		// creation de la boite de dialogue
		TuiDialog tuiDialog = new TuiDialog(frame, true, title, "ok", "cancel");

		// creation du panel d'entree de f0
		TuiFloat tui_f0 = new TuiFloat("f0", "f0", f0Label,	f0, fMin, fMax, pas, 10);
	
		// affichage de la boite de dialogue
		tuiDialog.show(tui_f0);
		// affectation des variables
		this.f0 = tui_f0.getFloat();
	}
}
