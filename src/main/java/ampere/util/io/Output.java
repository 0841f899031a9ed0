/*
 * Routes text to one shared output: the text area set by setOutput, or System.out while none is
 * set. Every method checks the static stdout field on each call, so calling setOutput switches the
 * target for all later writes. The Vector and array overloads loop over their elements in the same
 * way, handling the last element on its own. The writeStd and writeErr helpers turn an int or
 * bytes into a String and pass it to write.
 */
package ampere.util.io;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTextArea;

public class Output {
	/**
	 * Shared by all callers; null means fall back to System.out.
	 */
	static public JTextArea stdout = null;

	static public void setOutput(final JTextArea textArea) {
		stdout = textArea;
	}

	/**
	 * The text area gets no newline, but the fallback uses println, so "a" then "b" shows "ab" in
	 * the area and two lines on the console.
	 */
	static public void write(final String string) {
		if (stdout != null) {
			stdout.append(string);
		} else {
			System.out.println(string);
		}
	}

	static public void writeln(final String string) {
		if (stdout != null) {
			stdout.append(string + '\n');
		} else {
			System.out.println(string);
		}
	}

	static public void write(final Vector<String> vStrings) {
		// An empty vector prints nothing. In the text area only the last element gets a newline.
		if (vStrings.isEmpty())
			return;
		for (int i = 0; i < vStrings.size() - 1; i++) {
			if (stdout != null) {
				stdout.append(vStrings.elementAt(i));
			} else {
				System.out.println(vStrings.elementAt(i));
			}
		}
		if (stdout != null) {
			stdout.append(vStrings.elementAt(vStrings.size() - 1) + '\n');
		} else {
			System.out.println(vStrings.elementAt(vStrings.size() - 1));
		}
	}

	/**
	 * Each element ends with its own newline in both targets; the empty check keeps size() - 1
	 * from indexing -1.
	 */
	static public void writeln(final Vector<String> vStrings) {
		if (vStrings.isEmpty())
			return;
		for (int i = 0; i < vStrings.size() - 1; i++) {
			if (stdout != null) {
				stdout.append(vStrings.elementAt(i) + '\n');
			} else {
				System.out.println(vStrings.elementAt(i));
			}
		}
		if (stdout != null) {
			stdout.append(vStrings.elementAt(vStrings.size() - 1) + '\n');
		} else {
			System.out.println(vStrings.elementAt(vStrings.size() - 1));
		}
	}

	static public void writeln(final String[] strings) {
		if (strings.length == 0)
			return;
		for (int i = 0; i < strings.length - 1; i++) {
			if (stdout != null) {
				stdout.append(strings[i] + '\n');
			} else {
				System.out.println(strings[i]);
			}
		}
		if (stdout != null) {
			stdout.append(strings[strings.length - 1] + '\n');
		} else {
			System.out.println(strings[strings.length - 1]);
		}
	}


	/**
	 * Color and style are ignored here, so this behaves exactly like writeln(String).
	 */
	static public void writeln(final String string, final Color color, final int style) {
		if (stdout != null) {
			stdout.append(string + '\n');
		} else {
			System.out.println(string);
		}
	}

	static public void writeln(final Vector<String> vStrings, final Color color,
			final int style) {
		if (vStrings.isEmpty())
			return;
		for (int i = 0; i < vStrings.size() - 1; i++) {
			if (stdout != null) {
				stdout.append(vStrings.elementAt(i) + '\n');
			} else {
				System.out.println(vStrings.elementAt(i));
			}
		}
		if (stdout != null) {
			stdout.append(vStrings.elementAt(vStrings.size() - 1) + '\n');
		} else {
			System.out.println(vStrings.elementAt(vStrings.size() - 1));
		}
	}

	static public void writeln(final String[] strings, final Color color, final int style) {
		if (strings.length == 0)
			return;
		for (int i = 0; i < strings.length - 1; i++) {
			if (stdout != null) {
				stdout.append(strings[i] + '\n');
			} else {
				System.out.println(strings[i]);
			}
		}
		if (stdout != null) {
			stdout.append(strings[strings.length - 1] + '\n');
		} else {
			System.out.println(strings[strings.length - 1]);
		}
	}

	/**
	 * The cast keeps the low 16 bits of the int as a single char, then goes through write, so the
	 * text area gets no newline.
	 */
	static public void writeStd(final int b) {
		final String string = new String(new char[] { (char) b });
		write(string);
	}

	static public void writeStd(final byte[] b) {
		// Bytes are decoded with the platform default charset.
		final String string = new String(b);
		write(string);
	}

	static public void writeStd(final byte[] b, final int off, final int len) {
		final String string = new String(b, off, len);
		write(string);
	}

	/**
	 * Delegates to write(Vector), so in the text area the elements run together.
	 */
	static public void writeStd(final Vector<String> strings) {
		write(strings);
	}

	/**
	 * Error output
	 */
	static public void writeErr(final int b) {
		// Error text also goes through write, reaching the same text area or System.out, never
		// System.err.
		final String string = new String(new char[] { (char) b });
		write(string);
	}

	static public void writeErr(final byte[] b) {
		final String string = new String(b);
		write(string);
	}

	static public void writeErr(final byte[] b, final int off, final int len) {
		final String string = new String(b, off, len);
		write(string);
	}

	static public void writeErr(final Vector<String> strings) {
		write(strings);
	}
}
