package ampere.util.io;

/**
 * Input may arrive in pieces smaller than a line, so implementations that need whole lines must
 * buffer them.
 */
public interface InStream {
		/**
		 * Notice to the current application that an input has been made. All
		 * input is transmitted as a String. There is no need to wait for the
		 * end of a line.
		 *
		 */
		public void read(String input);
}
