/*
 * Builds and parses a flat text line of name=value fields joined by a comma. The add methods
 * append fields to the held string and put the separator before every field except the first.
 * Fields are read back in two ways: walked in order, or looked up by name with the text converted
 * to the requested type. next() and getNextField() keep separate cursors, so the two walks don't
 * disturb each other. Both store the value of the field just read, which getString() then returns.
 * A value is read only up to the next separator.
 */
package ampere.util.string;

import ampere.util.primitives.DoubleString;

public class ParametersLine {
	
	String parameters=new String();
	/**
	 * Tells addQuote whether a separator is needed. It is false once a field has been added or the
	 * constructor received non-empty text.
	 */
	boolean	empty=true;
	String 	separator=",";
	/**
	 * Start of the field next() reads next. It becomes -1 after the last field, so next() keeps
	 * returning null until first() resets it to 0.
	 */
	int 	tokenIndex=0;
	/**
	 * Cursor for getNextField(), working like tokenIndex. No shown method sets it back to 0.
	 */
	int 	fieldIndex=0;
	/**
	 * Value of the field last read by next() or getNextField(). It is null when that field had no
	 * '='.
	 */
	String 	value;
	
    public ParametersLine(String string) {
		if(string!=null) {
			parameters = string;
			if(string.length()<=0) {
				empty=true;
			} else {
				empty=false;
			}
		} else {
			parameters = new String();
			empty=true;
		}
    }
    
    public ParametersLine() {
    	parameters = new String();
		empty=true;
    }


//  Read parameter per parameter
    
    public String first() {
    	tokenIndex=0;
    	return(next());
    }
    
    /**
     * For "a=1,b=2", the first call takes "a=1", moves tokenIndex to 4 and returns "a" with value
     * "1". The second call finds no comma, takes "b=2" and sets tokenIndex to -1. A field without
     * '=' also returns null, so a loop that stops on null stops there too.
     */
    public String next() {
    	boolean fin;
    	int index;
    	String option = null, key = null;
    	if(tokenIndex>=0) {
	    	fin=false;
	    	index = parameters.indexOf(separator,tokenIndex);
	    	if(index<0) {
	    		fin=true;
	    		index = parameters.length();
	    	}
	    	option = parameters.substring(tokenIndex, index);
	    	if(fin) tokenIndex=-1; else tokenIndex=index+1;
	    	
	    	value = null;
	    	// The split is at the first '=', so "k=a=b" gives key "k" and value "a=b".
	    	index = option.indexOf('=');
	    	if(index>=0) {
	    		key = option.substring(0,index);
	    		value = option.substring(index+1,option.length());
	    	}
    	}
    	return(key);
    }
 
    public String getString() {
    	return(value);
    }
    
    /**
     * Walks the fields like next() but returns name and value as a pair. It returns null for a
     * field without '=' or once the end has been reached.
     */
    public DoubleString getNextField() {
    	int index;
    	boolean fin;
    	String option = null, key = null;
    	DoubleString doubleString = null;
    	
    	if(fieldIndex>=0) {
	    	fin=false;
	    	index = parameters.indexOf(separator,fieldIndex);
	    	if(index<0) {
	    		fin=true;
	    		index = parameters.length();
	    	}
	    	
	    	option = parameters.substring(fieldIndex, index);
        	if(fin) fieldIndex=-1; else fieldIndex=index+1;
    	
	    	value = null;
	    	index = option.indexOf('=');
	    	if(index>=0) {
	    		key = option.substring(0,index);
	    		value = option.substring(index+1,option.length());
	    		doubleString = new DoubleString(key,value);
	    	}
    	}
    	return(doubleString);
    }


//  Write parameters
    
    private void addQuote() {
    	// Writing the separator before each new field, rather than after it, leaves no trailing
    	// comma.
    	if(!empty) parameters = parameters.concat(separator);
    	empty=false;
    }
    
    public void addString(String name, String value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addInt(String name, int value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addFloat(String name, float value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addLong(String name, long value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addDouble(String name, double value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addBoolean(String name, boolean value) {
    	addQuote();
		empty=false;
		if(value) parameters = parameters.concat(new String(name+"=true"));
		else      parameters = parameters.concat(new String(name+"=false"));
    }
    
    public void addCombo(String name, String value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    public void addComboIndex(String name, int index) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+index));
    }
    
    public void addSlider(String name, float value) {
    	addQuote();
    	parameters = parameters.concat(new String(name+"="+value));
    }
    
    /**
     * Each row is written in brackets with its cells joined by ';', so {{"a","b"},{"c"}} gives
     * "[a;b][c]" and no separator is added.
     */
    public void addTab(String name, String [][] values) {
    	addQuote();
    	String tab = "";
    	for (String[] row : values) tab = tab.concat("[" + String.join(";", row) + "]");
    	parameters = parameters.concat(new String(name+"="+tab));
    }
    
    
// Read parameters
    
    /**
     * Where the field name=... starts: the name counts only at the start of the line or right
     * after a separator, so "b" is not found inside "ab=1". -1 when absent.
     */
    private int indexOfField(String name) {
    	if(parameters.startsWith(name+'=')) return(0);
    	// Prefixing the separator makes the match start at a field boundary. The returned index
    	// skips that separator, so it points at the name itself.
    	int index=parameters.indexOf(separator+name+'=');
    	if(index<0) return(-1);
    	return(index+separator.length());
    }
   
    public String getString(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
	   		// Moves past the name and its '='. For "x=5,y=7" and name "y", indexOfField gives 4,
	   		// so index becomes 6. No comma follows, so fin is 7 and the result is "7".
	   		index += name.length() + 1;
			fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
			string = parameters.substring(index,fin);
			return(string);
	   	} else {			return(null);}
    }
    
    public Integer getInt(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
    		index += name.length() + 1;
    		fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
    		string = parameters.substring(index,fin);
    		try {
    			// Integer.decode also reads hex and leading-zero octal, so "0x1F" gives 31 and
    			// "010" gives 8. Unparseable text returns null, the same as an absent field.
    			return(Integer.decode(string));
    		} catch (NumberFormatException nfe) {
    			return(null);
    		}
    	} else {					return(null);}
    }
    
    public Float getFloat(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
    		index += name.length() + 1;
    		fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
    		string = parameters.substring(index,fin);
    		try {
    			// Text that Float.valueOf cannot parse returns null, the same result as an absent
    			// field.
    			return(Float.valueOf(string));
    		} catch (NumberFormatException nfe) {
    			return(null);
    		}
    	} else {					return(null);}
    }
    
    public Double getDouble(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
    		index+=name.length()+1;
    		fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
    		string = parameters.substring(index,fin);
    		try {
    			return(Double.valueOf(string));
    		} catch (NumberFormatException nfe) {
    			return(null);
    		}
    	} else {					return(null);}
    }
    
    public Boolean getBoolean(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
    		index+=name.length()+1;
    		fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
    		string = parameters.substring(index,fin);
    		// Only the exact text "true" yields true. Any other value, such as "TRUE" or "",
    		// yields false, while an absent field yields null.
    		if(string.equals("true")) return(true);
    		else					  return(false);
    	} else {					  return(null);}
    }
    
    public Integer getComboIndex(String name) {
    	int index=indexOfField(name);
    	int fin;
    	String string;
    	if (index >= 0) {
    		index += name.length() + 1;
    		fin = parameters.indexOf(separator,index);
			if(fin<0) fin = parameters.length();
    		string = parameters.substring(index,fin);
    		try {
    			// Reads the index written by addComboIndex, with the same decode rules as getInt.
    			return(Integer.decode(string));
    		} catch (NumberFormatException nfe) {
    			return(null);
    		}
    	} else {					return(null);}
    }
    
    
    @Override
    public String toString() {
    	return(parameters);
    }

}
