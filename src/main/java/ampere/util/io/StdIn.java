package ampere.util.io;

/*
 * ==========================================================================
 * Objects that implements the InStream Interface accept to receive strings
 * ==========================================================================
 */

public class StdIn implements InStream{
	/* Notice to the current application that an input has been made. 
 	 * All input is transmitted as a String. 
 	 * There is no need to wait for the end of a line.
 	 * 
 	 */
	public void read(String  input){
		
	}
}
