package ampere.util.file;

/**
 * Checked exception, so callers must catch or declare it; the message is optional.
 */
public class ParserEOFException extends Exception {
	static final long serialVersionUID =0;

	public ParserEOFException() {
	}

	public ParserEOFException(String msg) {
		super(msg);
	}
}
