package ampere.util.io;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The object is itself the target path. Every write opens the file, appends and closes it again,
 * so no handle stays open between calls.
 */
public class OutSpyFile extends File implements OutStream {
	static final long serialVersionUID = 0;
	BufferedWriter w;
	String newLine = new String(new char[] { '\n' });

	public OutSpyFile(final File file) {
		super(file, "");
		// Opening in append mode and closing at once creates the file if it is absent, without
		// erasing existing content. IO errors are silently ignored here and in every method.
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			w.close();
		} catch (final IOException ioe) {
		}
	}

	public OutSpyFile(final String pathname) {
		super(pathname);
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			w.close();
		} catch (final IOException ioe) {
		}
	}

	public OutSpyFile(final String parent, final String child) {
		super(parent, child);
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			w.close();
		} catch (final IOException ioe) {
		}
	}

	public OutSpyFile(final File parent, final String child) {
		super(parent, child);
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			w.close();
		} catch (final IOException ioe) {
		}
	}

	/*--------------------------------- Write methods -------------------------------------------*/
	@Override
	public void init() {
		try {
			// Append false truncates the file, so init empties it.
			w = new BufferedWriter(new FileWriter(this, false));
			w.close();
		} catch (final IOException ioe) {
		}
	}

	/**
	 * Prints a String to Document or a file.
	 */
	@Override
	public void write(final String string) {
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			try {
				w.write(string);
			} finally {
				w.close();
			}
		} catch (final IOException ioe) {
		}
	}

	/**
	 * Prints a String to Document or a file.
	 */
	@Override
	public void writeln(final String string) {
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			try {
				w.write(string.endsWith(newLine) ? string : string + newLine);
			} finally {
				w.close();
			}
		} catch (final IOException ioe) {
		}
	}

	/**
	 * Prints an Array of String to Document or a file.
	 */
	@Override
	public void write(final String[] strings) {
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			try {
				// As in the single-string write, no newline is added.
				for (int i = 0; i < strings.length; i++) {
					w.write(strings[i]);
				}
			} finally {
				w.close();
			}
		} catch (final IOException ioe) {
		}
	}

	/**
	 * Prints an Array of String to Document or a file.
	 */
	@Override
	public void writeln(final String[] strings) {
		try {
			w = new BufferedWriter(new FileWriter(this, true));
			try {
				for (int i = 0; i < strings.length; i++) {
					w.write(strings[i].endsWith(newLine) ? strings[i] : strings[i] + newLine);
				}
			} finally {
				w.close();
			}
		} catch (final IOException ioe) {
		}
	}

	/**
	 * Prints a String to Document or a file with the given color and style.
	 */
	@Override
	public void write(final String string, final Color color, final int style) {
		// A file cannot hold color or style, so both are dropped.
		write(string);
	}

	/**
	 * Prints a String to Document or a file with the given color and style.
	 */
	@Override
	public void writeln(final String string, final Color color, final int style) {
		writeln(string);
	}

	/**
	 * Prints an Array of String to Document or a file with the given color and
	 * style.
	 */
	@Override
	public void write(final String[] strings, final Color color, final int style) {
		write(strings);
	}

	/*----------------------------------- getFile method -------------------------------------*/
	/**
	 * Returns the file corresponding to the Device
	 *
	 * @return a File
	 */
	public File getFile() {
		return this;
	}

}
