package ampere.util.io;

import java.awt.Color;

/**
 * Implemented by OutPanel, which renders color and style, and by OutSpyFile, which ignores both.
 */
public interface OutStream {
	/**
	 * Prints a String to Document, to a file, ...
	 * The newline is not added.
	 * 
	 */
	public void write(String string);

	/**
	 * Prints a String to Document, to a file, ...
	 * The newline is added only if the string does not end with a newline.
	 * 
	 */
	public void writeln(String string);
		
	/**
	 * Prints an Array of String to Document, to a file, ...
	 * The newline is not added.
	 * 
	 */
	public void write(String[] strings);

	/**
	 * Prints an Array of String to Document, to a file, ...
	 * The newline is added only if the array does not end with a newline.
	 * 
	 */
	public void writeln(String[] strings);
	
	/**
	 * Prints a String to Document, to a file, ...
	 * The newline is not added.
	 * 
	 */
	public void write(String string, Color color, int style);

	/**
	 * Prints a String to Document, to a file, ...
	 * The newline is added only if the string does not end with a newline.
	 * 
	 */
	public void writeln(String string, Color color, int style);
		
	/**
	 * Prints an Array of String to Document, to a file, ...
	 * The newline is not added.
	 * 
	 */
	public void write(String[] strings, Color color, int style);

	/**
	 * Resets the target: OutSpyFile empties its file, and OutPanel clears its text.
	 */
	public void init();
}
