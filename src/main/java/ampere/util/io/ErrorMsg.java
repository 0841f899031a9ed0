package ampere.util.io;

import ampere.tui.compound.TuiPopup;

import java.util.Vector;

public class ErrorMsg {
	/**
	 * Static method that display a String
	 *
	 */
	public static void write(final String string) {
		// Each call builds and runs its own popup. Nothing is shared between calls.
		final TuiPopup popup = new TuiPopup("root", "scene", null, true);
		popup.writeTextArea("root", string);
		popup.run();
	}

	/**
	 * The same method than the previous for a String Vector.
	 *
	 */
	public static void write(final Vector<String> vStrings) {
		final TuiPopup popup = new TuiPopup("root", "scene", null, true);
		popup.writeTextArea("root", vStrings);
		popup.run();
	}

	/**
	 * The same method than the previous for a String Array.
	 *
	 */
	public static void write(final String[] strings) {
		final TuiPopup popup = new TuiPopup("root", "scene", null, true);
		// The array is copied into a Vector because writeTextArea is only called here with a
		// String or a Vector.
		final Vector<String> vStrings = new Vector<String>();
		for (int i = 0; i < strings.length; i++) {
			vStrings.addElement(strings[i]);
		}
		popup.writeTextArea("root", vStrings);
		popup.run();
	}

}
