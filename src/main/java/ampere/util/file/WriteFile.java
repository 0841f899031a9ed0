/*
 * Writes text through a buffer, putting numbers in fixed-width columns and arrays in rows of
 * nbItemsByLine items joined by separ. Integers use a French-locale format and reals a US-locale
 * one with five decimals, both without digit grouping, and intString, floatString and doubleString
 * left-pad them with the space table. Text reaches the file only as the buffer flushes, so close()
 * must come last.
 */
package ampere.util.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class WriteFile {
    
	BufferedWriter w;
	/**
	 * Lines always end with a bare line feed, whatever the platform.
	 */
	String newLine = new String(new char[] { '\n' });
	String separ = " ";
	int nbItemsByLine = 12;
	NumberFormat fint;
	/**
	 * Entry k holds 7 - k spaces, so a text of length n padded with space[n] becomes 7 wide, and
	 * padded with space[n - 5] it becomes 12 wide.
	 */
	String[] space = { "       ", "      ", "     ", "    ", "   ", "  ", " " };
	NumberFormat freel;
	/*
	 * Constructeur WriteFile
	 */
	public WriteFile(String path) throws IOException {
		this(new File(path));
	}
	
	public WriteFile(File out) throws IOException {
		w = new BufferedWriter(new FileWriter(out));
		fint = NumberFormat.getIntegerInstance(Locale.FRENCH);
		if (fint instanceof DecimalFormat)
			((DecimalFormat) fint).setGroupingSize(0);
		freel = NumberFormat.getInstance(Locale.US);
		if (freel instanceof DecimalFormat) {
			freel.setMinimumFractionDigits(5);
			freel.setMaximumFractionDigits(5);
			((DecimalFormat) freel).setGroupingSize(0);
		}
		}

	public void setSeparator(String separ) {
		this.separ = separ;
	}

	public void writeString(String string) throws IOException {
		w.write(string);
	}

	public void writelnString(String string) throws IOException {
		w.write(string + newLine);
	}

	/**
	 * A full row ends with a newline after its twelfth item. A short last row keeps the separator
	 * after its final item and gets its newline when j reaches the last column, so 14 strings give
	 * one row of 12 and then two items each followed by separ. An empty array writes nothing.
	 */
	public void writelnStrings(String[] strings) throws IOException {
		String stringLoc = "";
		int noItem = 0;
		while (noItem < strings.length) {
			for (int j = 0; j < nbItemsByLine; j++) {
				if (noItem < strings.length)
					stringLoc = strings[noItem];
				else if (j == nbItemsByLine -1) {
					w.write(newLine);
					continue;
				}else
					continue;
				if (j == nbItemsByLine -1)
					w.write(strings[ noItem] + newLine);
				else
					w.write(strings[ noItem] + separ);
				noItem++;
			}
		}

	}
	
	/**
	 * Pads to 7 characters, so 42 becomes five spaces followed by "42", and texts of 7 or more
	 * characters stay as they are.
	 */
	String intString(int intLoc) throws IOException {
		String text = fint.format(intLoc);
		int nbDigits = text.length();
		if (nbDigits < 7)
			text = space[nbDigits].concat(text);
		return text;		
	}
	
	String floatString(float floatLoc) throws IOException {
		String text = freel.format(floatLoc); 
		int nbDigits = text.length();
		// With five decimals a real has at least 7 characters, so the index runs from 2 to 6; 1.5
		// gives "1.50000" plus five spaces, 12 in all.
		if (nbDigits < 12)
			text = space[nbDigits - 5].concat(text);
		return text;		
	}
	
	String doubleString(double doubleLoc) throws IOException {
		String text = freel.format(doubleLoc); 
		int nbDigits = text.length();
		if (nbDigits < 12)
			text = space[nbDigits - 5].concat(text);
		return text;		
	}

	public void writeInt(int intLoc) throws IOException {
		w.write(intString(intLoc) + newLine);
	}

	public void writeFloat(float floatLoc) throws IOException {
		w.write(floatString( floatLoc) + newLine);
	}

	public void writeDouble(double doubleLoc) throws IOException {
		w.write(doubleString(doubleLoc) + newLine);
	}
	
	/**
	 * Same row layout as writelnStrings, with each value padded to 7 characters.
	 */
	public void writeInts(int[] intsLoc) throws IOException {
		if (intsLoc == null)
			return;
		try {
			int intLoc = 0;
			int noItem = 0;
			while (noItem < intsLoc.length) {
				for (int j = 0; j < nbItemsByLine; j++) {
					if (noItem < intsLoc.length)
						intLoc = intsLoc[noItem];
					else if (j == nbItemsByLine -1) {
							w.write(newLine);
							continue;
					} else
						continue;
					if (j == nbItemsByLine -1)
						w.write(intString(intLoc) + newLine);
					else
						w.write(intString(intLoc) + separ);
					noItem++;
				}
			}
		} catch (IOException e) {
			throw e;
		}
	}
	
	/**
	 * Unlike writeInts, the last row is filled with zeros up to 12 columns, so 14 values give a
	 * second row of 2 values and 10 zeros.
	 */
	public void writeFloats(float[] floatsLoc) throws IOException {
	    	if (floatsLoc == null)
	    		return;
	    	try {
	    		float floatLoc = 0;
				int noItem = 0;
				while (noItem < floatsLoc.length) {
					for (int j = 0; j < nbItemsByLine; j++) {
						if (noItem < floatsLoc.length)
							floatLoc = floatsLoc[noItem];
						else
							floatLoc = 0;
						if (j == nbItemsByLine -1)
							w.write(floatString(floatLoc) + newLine);
						else 
							w.write(floatString(floatLoc) + separ);
						noItem++;
					}
				}
			} catch (IOException e) {
				throw e;
			}
	    }
	/**
	 * Writes exactly nbFloats values, with zeros for indexes past the array's end, and stops with
	 * a newline straight after the last one. For example, nbFloats 14 on a 10-element array writes
	 * indexes 10 to 13 as zeros and ends after two items on the second row. A value of zero or
	 * less writes nothing.
	 */
	public void writeFloats(float[] floatsLoc,int nbFloats) throws IOException {
        if (floatsLoc == null)
    		return;
    	try {
    		float floatLoc = 0;
    		int noItem = 0;
    		while (noItem < nbFloats) {
    			for (int j = 0; j < nbItemsByLine; j++) {
    				if (noItem < floatsLoc.length)
    					floatLoc = floatsLoc[noItem];
    				else
    					floatLoc = 0;
    				if (j == nbItemsByLine -1)
    					w.write(floatString(floatLoc) + newLine);
    				else {
    					if (noItem == nbFloats - 1) {
    						w.write(floatString(floatLoc) + newLine);
    						return;
    					} 
    					w.write(floatString(floatLoc) + separ);
    				}
    				noItem++;
    			}
    		}
    	} catch (IOException e) {
    		throw e;
    	}
    }
	public void writeDoubles(double[] doublesLoc,int nbDoubles) throws IOException {
        if (doublesLoc == null)
    		return;
    	try {
    		double doubleLoc = 0;
    		int noItem = 0;
    		while (noItem < nbDoubles) {
    			for (int j = 0; j < nbItemsByLine; j++) {
    				if (noItem < doublesLoc.length)
    					doubleLoc = doublesLoc[noItem];
    				else
    					doubleLoc = 0;
    				if (j == nbItemsByLine -1)
    					w.write(doubleString(doubleLoc) + newLine);
    				else {
    					if (noItem == nbDoubles - 1) {
    						w.write(doubleString(doubleLoc) + newLine);
    						return;
    					} 
    					w.write(doubleString(doubleLoc) + separ);
    				}
    				noItem++;
    			}
    		}
    	} catch (IOException e) {
    		throw e;
    	}
    }
	/**
	 * Pads the last row with zeros to 12 columns, like writeFloats(float[]).
	 */
	public void writeDoubles(double[] doublesLoc) throws IOException {
	    	if (doublesLoc == null)
	    		return;
	    	try {
	    		double doubleLoc = 0;
				int noItem = 0;
				while (noItem < doublesLoc.length) {
					for (int j = 0; j < nbItemsByLine; j++) {
						if (noItem < doublesLoc.length)
							doubleLoc = doublesLoc[noItem];
						else
							doubleLoc = 0;
						if (j == nbItemsByLine -1)
							w.write(doubleString(doubleLoc) + newLine);
						else 
							w.write(doubleString(doubleLoc) + separ);
						noItem++;
					}
				}
			} catch (IOException e) {
				throw e;
			}
	    }
    
	/**
	 * Closing the BufferedWriter flushes whatever is still buffered and then closes the file.
	 */
	public void close() throws IOException {
		
		w.close();
	}

}
