package ampere.util.io;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * A trailing newline is never inserted straight away. It is held in endOfLine and prepended to the
 * next write. So write("a\n") then write("b") stores "a", then "\nb", and the document never ends
 * with a newline.
 */
public class OutPanel extends JPanel implements OutStream {
	static final long serialVersionUID = 0;

	StyledDocument document = null;
	StyleContext context = null;
	Style style;
	/**
	 * True when the previous call ended a line whose newline has not yet been inserted.
	 */
	boolean endOfLine = false;
	String newLine = new String(new char[] { '\n' });

	/** Creates a new OutPanel */
	public OutPanel() {
		initComponents();
		context = new StyleContext();
		style = context.getStyle(StyleContext.DEFAULT_STYLE);
		document = new DefaultStyledDocument(context);
		this.jTextPane1.setDocument(document);
	}

	/**
	 * Clears the text, with any newline still held back.
	 */
	public void init() {
		endOfLine = false;
		try {
			document.remove(0, document.getLength());
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints a String to Document or a file.
	 *
	 */
	public void write(String string) {
		boolean newEndOfLine = false;
		// For an empty string, length is -1, so the charAt check is skipped and nothing is
		// stripped.
		final int length = string.length() - 1;
		if ((length >= 0) && (string.charAt(length) == '\n')) {
			newEndOfLine = true;
			string = string.substring(0, length);

		}
		// The held-back newline from the previous call goes first. Only after that is the flag
		// replaced by this call's state.
		if (endOfLine) {
			string = newLine.concat(string);
		}
		endOfLine = newEndOfLine;
		try {
			// The text is always appended at the end, whatever the caret position in the pane.
			document.insertString(document.getLength(), string, style);
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints a String to Document or a file with a given color and style.
	 *
	 */
	public void write(String string, final Color color, final int style) {
		boolean newEndOfLine = false;
		final int length = string.length() - 1;
		if ((length >= 0) && (string.charAt(length) == '\n')) {
			newEndOfLine = true;
			string = string.substring(0, length);

		}
		if (endOfLine) {
			string = newLine.concat(string);
		}
		endOfLine = newEndOfLine;
		final SimpleAttributeSet attributes = new SimpleAttributeSet();
		// Style 1 is the only value that changes the rendering. Any other value gives plain text
		// in the given color.
		if (style == 1) {
			StyleConstants.setItalic(attributes, true);
		}
		StyleConstants.setForeground(attributes, color);
		try {
			document.insertString(document.getLength(), string, attributes);
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints a String to Document or a file. If the string does not end with a
	 * newline the newLine character is added.
	 *
	 */
	public void writeln(String string) {
		// Any trailing newline is dropped and endOfLine is set unconditionally, so "x" and "x\n"
		// produce the same output.
		final int length = string.length() - 1;
		if ((length >= 0) && (string.charAt(length) == '\n')) {
			string = string.substring(0, length);
		}
		if (endOfLine) {
			string = newLine.concat(string);
		}
		endOfLine = true;
		try {
			document.insertString(document.getLength(), string, style);
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints a String to Document or a file with a given color and style. If
	 * the string does not end with a newline the newLine character is added.
	 *
	 */
	public void writeln(String string, final Color color, final int style) {
		final int length = string.length() - 1;
		if ((length >= 0) && (string.charAt(length) == '\n')) {
			string = string.substring(0, length);
		}
		if (endOfLine) {
			string = newLine.concat(string);
		}
		endOfLine = true;
		final SimpleAttributeSet attributes = new SimpleAttributeSet();
		if (style == 1) {
			StyleConstants.setItalic(attributes, true);
		}
		StyleConstants.setForeground(attributes, color);
		try {
			document.insertString(document.getLength(), string, attributes);
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints an Array of String to Document or a file.
	 */
	public void write(final String[] strings) {
		// Elements are inserted back to back with no separator. The pending newline is added only
		// before the first element, the last element's trailing newline is held back, and the
		// catch ends the whole loop on the first failure.
		try {
			for (int i = 0; i < strings.length; i++) {
				String string = strings[i];
				if ((i == 0) && (endOfLine)) {
					string = newLine.concat(string);
				}
				if (i == strings.length - 1) {
					endOfLine = false;
					final int length = string.length() - 1;
					if ((length >= 0) && (string.charAt(length) == '\n')) {
						endOfLine = true;
						string = string.substring(0, length);
					}
				}
				document.insertString(document.getLength(), string, style);
			}
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	/**
	 * Prints an Array of String to Document or a file.
	 */
	public void writeln(final String[] strings) {
		// Each element is a line of its own, as in OutSpyFile.
		for (int i = 0; i < strings.length; i++) {
			writeln(strings[i]);
		}
	}

	/**
	 * Prints an Array of String to Document or a file with a given color and
	 * style.
	 */
	public void write(final String[] strings, final Color color, final int style) {
		// One attribute set serves every element, so the whole array shares one color and style.
		final SimpleAttributeSet attributes = new SimpleAttributeSet();
		if (style == 1) {
			StyleConstants.setItalic(attributes, true);
		}
		StyleConstants.setForeground(attributes, color);
		try {
			for (int i = 0; i < strings.length; i++) {
				String string = strings[i];
				if ((i == 0) && (endOfLine)) {
					string = newLine.concat(string);
				}
				if (i == strings.length - 1) {
					endOfLine = false;
					final int length = string.length() - 1;
					if ((length >= 0) && (string.charAt(length) == '\n')) {
						endOfLine = true;
						string = string.substring(0, length);
					}
				}
				document.insertString(document.getLength(), string, attributes);
			}
			setLastLineVisible();
		} catch (final BadLocationException ble) {
		}
	}

	private void setLastLineVisible() {
		// Moving the caret to the end scrolls the pane to the last line.
		jTextPane1.setCaretPosition(document.getLength());
	}

	private void initComponents()// GEN-BEGIN:initComponents
	{
		jScrollPane1 = new JScrollPane();
		jTextPane1 = new JTextPane();
		setLayout(new BorderLayout());
		jTextPane1.setDragEnabled(true);
		jScrollPane1.setViewportView(jTextPane1);
		add(jScrollPane1, BorderLayout.CENTER);
	}// GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JTextPane jTextPane1;
	// End of variables declaration//GEN-END:variables

}
