/*
 * Checked exception with an optional message and no behaviour of its own.
 */
package ampere.util.file;

public class FileChooserException extends Exception {
	static final long serialVersionUID =0;

	public FileChooserException() {
	}

	public FileChooserException(String msg) {
		super(msg);
	}
}
