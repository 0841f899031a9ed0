package ampere.util.file;

import ampere.util.primitives.Point3f_of;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Utility class to parse files<br>
 * It uses a StreamTokenizer to facilitate parsing of separator files<br>
 * <br>
 * Warning : it reads the numbers "0.12345-4" as a double.<BR>
 * To have it valued as -0.12345E-4, use the methods <I>getFloatScientificPlus</I>, <I>getFloatsScientificPlus</I>, <I>getDoubleScientificPlus</I> or <I>getDoublesScientificPlus</I>.
 */
public class Parser
{
    // The streamTokenizer
    StreamTokenizer streamTokenizer;
    // The file opened by the path or File constructor, closed by close()
    BufferedReader fileReader;
    // Format to read floats
    DecimalFormat fdouble;

    /**
     * Constructor
     *
     * @param path : The file path
     * @throws ParseException
     * @throws FileNotFoundException
     * @throws ParserEOFException
     * @throws IOException
     */
    public Parser(String path) throws ParseException,
            IOException,
            ParserEOFException
    {
        File in = new File(path);
        // FileReader decodes the file with the default charset.
        fileReader = new BufferedReader(new FileReader(in));
        initParser(fileReader);
    }

    /**
     * Constructor
     *
     * @param file : The file
     * @throws ParseException
     * @throws FileNotFoundException
     * @throws ParserEOFException
     * @throws IOException
     */
    public Parser(File file) throws ParseException,
            IOException,
            ParserEOFException
    {
        fileReader = new BufferedReader(new FileReader(file));
        initParser(fileReader);
    }

    /**
     * Constructor
     *
     * @param r : The Reader
     */
    public Parser(Reader r)
    {
        // The caller keeps r, and nothing in this class closes it.
        initParser(r);
    }

    /**
     * Closes the file opened by the path or File constructor; a Reader given by the caller is left
     * open.
     */
    public void close() throws IOException
    {
        if (fileReader != null)
            fileReader.close();
    }

    // Initialization
    public void initParser(Reader r)
    {
        streamTokenizer = new StreamTokenizer(r);

        initTokenizer();

        // Format to read float numbers
        fdouble = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        // Locale.US fixes '.' as the decimal separator whatever the default locale is.
        // DecimalFormat matches the exponent symbol 'E' case-sensitively, which is why the text is
        // upper-cased before parsing.
        fdouble.applyPattern("0.00000E00");
    }

    // Initialization
    public void initTokenizer()
    {
        // Result is a String
        streamTokenizer.resetSyntax();
        // Every character up to 0xff is a word character, so spaces stay inside tokens and only
        // ':', '(' and line breaks split them. Example: "inp.c : 1" gives "inp.c " and " 1".
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars(':', ':');
        streamTokenizer.whitespaceChars('(', '(');
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * Search of headers (the reading stops at the header level)
     *
     * @param headerChar The separation character between the header and the result (ex: inp.c : 1 = InputDataDir)
     */
    public void setupFindHeaderAndEOL(char headerChar, boolean eol)
    {
        // headerChar comes back as its own token, with ttype equal to the character. All other
        // text on a line up to it forms one word.
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.ordinaryChar(headerChar);
        streamTokenizer.eolIsSignificant(eol);
    }

    /**
     * We want to find numbers between headers (ignore headers)
     *
     * @param headerChar The separation character between the header and the result (ex: inp.c : 1 = InputDataDir)
     */
    public void setupFindBetweenHeader(char headerChar)
    {
        // headerChar becomes a separator, so the text on each side of it comes back as separate
        // words.
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.whitespaceChars(headerChar, headerChar);
        streamTokenizer.eolIsSignificant(true);
    }

    /**
     * Character reading mode (exhaustive)
     *
     * @param tagChar : The tag indicating that the rest is the result
     */
    public void setFindTag(char tagChar)
    {
        streamTokenizer.resetSyntax();
        // StreamTokenizer treats characters above 0xff as word characters whatever the syntax
        // table says, so such a character ends the skip before the tag is reached.
        streamTokenizer.whitespaceChars(0, 0xff);
        streamTokenizer.ordinaryChar(tagChar);
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * Numeric reading mode (discards everything except the numbers)
     */
    public void setFindNumber()
    {
        streamTokenizer.resetSyntax();
        // parseNumbers makes digits, '.' and '-' numeric but reads no exponent. So "1.5E3" yields
        // 1.5, then an ordinary 'E', then 3, and "0.12345-4" yields 0.12345 then -4. Letters and
        // tabs stay single-character ordinary tokens, which the number readers skip.
        streamTokenizer.parseNumbers();
        streamTokenizer.whitespaceChars(' ', ' ');
        streamTokenizer.whitespaceChars(':', ':');
        streamTokenizer.whitespaceChars('(', '(');
        streamTokenizer.whitespaceChars(',', ',');
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * String reading mode excluding some separators.
     *
     * @param separator : the separator that is not found.
     */
    public void setFindFields(char separator)
    {
        // The range 0 to ' ' covers tab, line breaks and space, so fields split on any of them and
        // on separator.
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars(0, ' ');
        streamTokenizer.whitespaceChars(separator, separator);
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * Sets the separator to read between the next separations
     * 
     * @param separator
     */
    public void setSeparator(char separator)
    {
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars(separator, separator);
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * Setup numeric reading mode, scientific format
     */
    public void setFortranScientific()
    {
        streamTokenizer.resetSyntax();
        streamTokenizer.parseNumbers();
        streamTokenizer.eolIsSignificant(false);

        streamTokenizer.whitespaceChars(0, ' ');
        streamTokenizer.whitespaceChars(':', ':');
        // With E, e and + as whitespace, "-1.23456E-05" splits into the two numbers -1.23456 and
        // -5, and the ScientificPlus readers multiply them back together. Other letters are still
        // ordinary tokens.
        streamTokenizer.whitespaceChars('E', 'E');
        streamTokenizer.whitespaceChars('e', 'e');
        streamTokenizer.whitespaceChars('+', '+');
    }

    /**
     * String reading mode excluding tabs and spaces (space seperations)
     */
    public void setFindFieldsStandard()
    {
        // Splits on any control character or space, and end-of-line tokens are returned so the
        // caller can tell where a line ends.
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars(0, ' ');
        streamTokenizer.eolIsSignificant(true);
    }

    /**
     * String reading mode, exclude: commas, double quotes and line breaks.
     */
    public void setFindFields()
    {
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars(',', ',');
        streamTokenizer.whitespaceChars('"', '"');
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.eolIsSignificant(false);
    }

    /**
     * String reading up to the rest of the line
     */
    public void setFindEOL()
    {
        // Space and tab are word characters here, so the whole rest of a line is one token. Line
        // breaks end it and come back as '\n' tokens.
        streamTokenizer.resetSyntax();
        streamTokenizer.wordChars(0, 0xff);
        streamTokenizer.whitespaceChars('\n', '\n');
        streamTokenizer.whitespaceChars('\r', '\r');
        streamTokenizer.eolIsSignificant(true);
    }

    /**
     * True only right after an end-of-line token read in a mode with eolIsSignificant(true), such
     * as setFindEOL, setFindFieldsStandard or setupFindBetweenHeader.
     */
    public boolean isEndOfLine()
    {
        if (streamTokenizer.ttype == '\n')
            return true;
        return false;
    }

    /**
     * Turns end of stream into ParserEOFException. Methods that call streamTokenizer.nextToken
     * directly see TT_EOF instead and return null, 0 or nothing.
     */
    private int nextToken() throws IOException, ParserEOFException
    {
        int status = streamTokenizer.nextToken();
        if (status == StreamTokenizer.TT_EOF)
            throw new ParserEOFException();

        return status;
    }

    /**
     * Reads the rest of the current line as one word, then the line's own end-of-line token, so
     * that the next token is on the next line. -4 is StreamTokenizer.TT_NOTHING, the ttype before
     * the first token.
     */
    public void goToEndOfLine() throws IOException
    {
        // Nothing read yet or already at an end of line: stay there
        if (streamTokenizer.ttype != -4 && streamTokenizer.ttype != '\n')
        {
            setFindEOL();
            if (streamTokenizer.nextToken() == StreamTokenizer.TT_WORD)
                streamTokenizer.nextToken();
        }
    }

    /**
     * Returns null without reading when the current token is already an end-of-line. It also
     * returns null when the rest of the line is empty, since an end-of-line token leaves sval
     * null.
     */
    public String getEndOfLine() throws IOException, ParserEOFException
    {
        String end = null;

        if (streamTokenizer.ttype != '\n')
        {
            setFindEOL();
            nextToken();
            end = streamTokenizer.sval;
        }

        return end;
    }

    /**
     * Counts space- or tab-separated words up to the next end-of-line token after goToEndOfLine.
     * Returns 0 at end of stream even if words were counted.
     */
    public int getNumberOfFieldsBeforeEOL() throws IOException
    {
        goToEndOfLine();

        setFindFieldsStandard();

        int number = 0, type = 0;
        while ((type = streamTokenizer.nextToken()) != StreamTokenizer.TT_EOF)
        {
            if (type == '\n')
                return number;
            if (type == StreamTokenizer.TT_WORD)
                number++;
        }

        return 0;
    }

    /**
     * A pending end-of-line token is skipped so that the next line's text is returned. An empty
     * line gives "".
     */
    public String getString() throws IOException, ParserEOFException
    {
        setFindEOL();

        int type = nextToken();
        if (type == '\n')
            nextToken();

        // sval is null for end-of-line tokens.
        String stringLoc = streamTokenizer.sval;
        if (stringLoc == null)
            stringLoc = "";
        return stringLoc;
    }

    public String getString(char separator) throws IOException, ParserEOFException
    {
        setSeparator(separator);

        int type = nextToken();
        if (type == '\n')
            return null;

        String stringLoc = streamTokenizer.sval;
        if (stringLoc == null)
            stringLoc = "";
        return stringLoc;
    }

    /**
     * Example: for the line "  abc  def" and pos 5, substring gives "  def" and trim returns
     * "def". A pos at or past the end gives "".
     */
    public String getString(int pos) throws IOException, ParserEOFException
    {
        setFindEOL();
        nextToken();
        String stringLoc = streamTokenizer.sval;
        if (stringLoc == null)
            stringLoc = "";
        if (pos >= stringLoc.length())
            return "";
        else
            return stringLoc.substring(pos).trim();
    }

    public String getLine() throws IOException, ParserEOFException
    {
        goToEndOfLine();
        setFindEOL();

        nextToken();
        String stringLoc = streamTokenizer.sval;
        if (stringLoc == null)
            stringLoc = "";
        return stringLoc;
    }

    /**
     * Commas, double quotes and line breaks all split fields, while spaces stay inside them. Runs
     * of separators collapse, so "a,,b" gives "a" then "b", and "\"x,y\"" gives "x" then "y".
     */
    public String[] getStrings(int nb) throws IOException, ParserEOFException
    {
        String[] tabString = new String[nb];
        setFindFields();
        for (int i = 0; i < nb; i++)
        {
            nextToken();
            tabString[i] = streamTokenizer.sval;
            if (tabString[i] == null)
                tabString[i] = "";
        }
        return tabString;
    }

    public String getChamp() throws IOException, ParserEOFException
    {
        setFindFields();
        String stringLoc = null;

        nextToken();
        stringLoc = streamTokenizer.sval;

        if (stringLoc == null)
            stringLoc = "";
        return stringLoc;
    }

    /**
     * Go after the character indicated
     *
     * @throws IOException
     */
    public void goAfterChar(char separator) throws IOException
    {
        // Everything except separator is whitespace, so the token read is the separator itself and
        // the stream is left just after it. At end of stream nothing is thrown.
        setFindTag(separator);
        streamTokenizer.nextToken();
    }

    /**
     * Goes to the character passed as a parameter and returns the rest of the line after it.
     * 
     * @param sectionChar the section character
     * @return String the section, or null at the end of the stream
     * @throws IOException
     */
    public String getSection(char sectionChar) throws IOException
    {
        // Returns null both when the tag is never found and when nothing follows it on its line.
        try
        {
            setFindTag(sectionChar);
            streamTokenizer.nextToken();
            return getEndOfLine();
        }
        catch (ParserEOFException e)
        {
            return null;
        }
    }

    /**
     * Go the next header and returns its name
     *
     *
     * @throws IOException
     */
    public String getNextHeader(char headerChar) throws IOException, ParserEOFException
    {
        String stringLoc = "";
        String header = null;

        // Returns the trimmed text before headerChar, or the trimmed text of a line that has no
        // headerChar, with "" for a blank line. With ':' on "inp.c : 1 = InputDataDir" it returns
        // "inp.c" and leaves " 1 = InputDataDir" unread. Returns null at end of stream.
        setupFindHeaderAndEOL(headerChar, true);

        // Find
        int type = 0;
        while ((type = streamTokenizer.nextToken()) != StreamTokenizer.TT_EOF)
        {
            if (type == '\n')
            {
                header = stringLoc.trim();
                break;
            }

            if (type == StreamTokenizer.TT_WORD)
                stringLoc = streamTokenizer.sval;
            else if (type == headerChar)
            {
                header = stringLoc.trim();
                break;
            }
        }

        return header;
    }

    /**
     * Go the next header and returns its name
     *
     *
     * @throws IOException
     */
    public String getNextHeader2(char headerChar) throws IOException, ParserEOFException
    {
        String stringLoc = "";
        String header = null;

        // Lines without headerChar are skipped. Only the last word before headerChar is kept, so
        // if headerChar starts a line, the previous line's text is returned.
        setupFindHeaderAndEOL(headerChar, false);

        // Find
        int type = 0;
        while ((type = streamTokenizer.nextToken()) != StreamTokenizer.TT_EOF)
        {
            if (type == StreamTokenizer.TT_WORD)
                stringLoc = streamTokenizer.sval;
            else if (type == headerChar)
            {
                header = stringLoc.trim();
                break;
            }
        }

        return header;
    }

    /**
     * Go the specific "header" header
     *
     *
     * @throws IOException
     */
    public String reachHeader(char headerChar, String header) throws IOException, ParserEOFException
    {
        String stringLoc = "";
        // Compares the trimmed text just before headerChar with header.trim(). On a match it
        // returns the argument as given, and it returns null once the stream ends.
        setupFindHeaderAndEOL(headerChar, false);

        // Find :
        int type = 0;
        while ((type = streamTokenizer.nextToken()) != StreamTokenizer.TT_EOF)
        {
            if (type == StreamTokenizer.TT_WORD)
                stringLoc = streamTokenizer.sval.trim();
            else if ((type == headerChar) && (stringLoc.equals(header.trim())))
                return header;
        }

        return null;
    }

    /**
     * Read an integer
     *
     * @throws IOException
     */
    public int getInt() throws IOException, ParserEOFException
    {

        // Non-number tokens before the number are discarded. If none remains, ParserEOFException
        // is thrown.
        setFindNumber();
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        // The cast truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
        return (int) streamTokenizer.nval;
    }

    /**
     * Read an integer
     *
     * @throws IOException
     */
    public int getInt(int ofset) throws IOException, ParserEOFException
    {

        setFindNumber();
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        // Truncates before adding, whereas getInts(nb, ofset) truncates after adding. For nval 0.5
        // and ofset -1 this gives -1 and that gives 0.
        return (int) streamTokenizer.nval + ofset;
    }

    /**
     * Read the strings separated by the given character
     *
     * @param separator the separation character
     * @throws IOException
     */
    public String[] getStringsBetween(char separator) throws IOException, ParserEOFException
    {
        // Same growth scheme as getInts(). Line breaks are word characters in this mode, so a
        // field can span several lines, and the reading ends at end of file.
        String[] strings = new String[100];
        int nbVal = 0;
        int size = 100;

        setSeparator(separator);

        while (streamTokenizer.nextToken() == StreamTokenizer.TT_WORD)
        {
            if (size == 0)
            {
                String[] tabStringTemp = new String[strings.length + 100];
                for (int i = 0; i < strings.length; i++)
                    tabStringTemp[i] = strings[i];
                strings = tabStringTemp;
                size = 100;
            }
            strings[nbVal] = streamTokenizer.sval;
            nbVal++;
            size--;
        }

        // recopy of the data
        String[] tabStringTemp = new String[nbVal];
        for (int i = 0; i < nbVal; i++)
            tabStringTemp[i] = strings[i];
        strings = tabStringTemp;

        return strings;
    }

    /**
     * Read all the ints to the last one (loads the initial tab of 100 values then increments the size of 100)
     *
     * @throws IOException
     */
    public int[] getInts() throws IOException, ParserEOFException
    {
        // size counts the free slots left, and when it reaches zero the array grows by 100.
        // Example: 250 numbers grow the capacity 100, 200, 300, and the result is trimmed to 250.
        int[] tabInt = new int[100];
        setFindNumber();
        int nbVal = 0;
        int size = 100;
        // Collection stops at the first non-number token, and that token is consumed. A tab, a
        // letter or the end of stream ends the list.
        while (streamTokenizer.nextToken() == StreamTokenizer.TT_NUMBER)
        {
            if (size == 0)
            {
                int[] tabIntTemp = new int[tabInt.length + 100];
                for (int i = 0; i < tabInt.length; i++)
                    tabIntTemp[i] = tabInt[i];
                tabInt = tabIntTemp;
                size = 100;
            }
            tabInt[nbVal] = (int) streamTokenizer.nval;
            nbVal++;
            size--;
        }
        // Recopie des données dans le tableau
        int[] tabIntTemp = new int[nbVal];
        for (int i = 0; i < nbVal; i++)
            tabIntTemp[i] = tabInt[i];
        tabInt = tabIntTemp;

        return tabInt;
    }

    /**
     * Read nb ints
     *
     * @param nb : number of values ​​to load
     * @throws IOException
     */
    public int[] getInts(int nb) throws IOException, ParserEOFException
    {
        // Non-number tokens between values are skipped. An nb of 0 returns an empty array, and a
        // negative nb throws NegativeArraySizeException.
        int[] tabInt = new int[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabInt[i] = (int) streamTokenizer.nval;
        }

        return tabInt;
    }

    /**
     * Read nb ints + ofset
     *
     * @param nb : number of values ​​to load
     * @throws IOException
     */
    public int[] getInts(int nb, int ofset) throws IOException, ParserEOFException
    {
        int[] tabInt = new int[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabInt[i] = (int) (streamTokenizer.nval + ofset);
        }

        return tabInt;
    }

    /**
     * Read all ints to nb values by line
     *
     * @throws IOException
     */
    public int[] getInts(int nbVal, int nbDataByLine, int ofset) throws IOException, ParserEOFException
    {
        // A non-positive count gives null, not an empty array.
        if (nbVal <= 0)
            return null;

        // Rounds up to whole lines, so the trailing padding values are read too. Example: nbVal 7
        // and nbDataByLine 3 give (6 / 3 + 1) * 3 = 9 values. nbDataByLine 0 throws
        // ArithmeticException.
        int nb = ((nbVal - 1) / nbDataByLine + 1) * nbDataByLine;

        int[] tabInt = new int[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabInt[i] = (int) (streamTokenizer.nval + ofset);
        }

        return tabInt;
    }

    /**
     * read nb ints from indice in tabInt
     *
     * @param nb : number of values to load (indice + less than or equal to tabInt.length)
     * @param tabInt : the table to fill with the values ​​read
     * @throws IOException
     */
    public void getInts(int nb, int[] tabInt, int indice) throws IOException, ParserEOFException
    {
        // Find
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabInt[indice++] = (int) streamTokenizer.nval;
        }
    }

    /**
     * Read a float
     *
     * @throws IOException
     */
    public float getFloat() throws IOException, ParserEOFException
    {
        setFindNumber();
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        return (float) streamTokenizer.nval;
    }

    /**
     * Read a float (scientific format).<br>
     * Example: -1.23456E-05
     *
     * @throws ParseException
     * @throws IOException
     */
    public float getFloatScientific() throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');
        nextToken();
        // parse reads the longest valid prefix and throws ParseException only when the field does
        // not start with a number. The returned Number may be a Long or a Double.
        return fdouble.parse(streamTokenizer.sval.toUpperCase()).floatValue();
    }

    /**
     * Read a float (scientific format with double exponents).<br>
     * Example: -1.23456E+05 or -1.23456E-05
     *
     * @param : char exp
     * @throws ParseException
     * @throws IOException 
     */
    public float getFloatScientificPlus(char exp) throws IOException, ParseException, ParserEOFException
    {
        // Each value must be a mantissa token directly followed by an exponent token, because no
        // other token is skipped here. A value written without an exponent takes the next number
        // as its exponent. Example: "2.5E+03" reads 2.5 and 3, giving 2500.
        setFortranScientific();

        //Read the mantice
        nextToken();
        double mantisse = streamTokenizer.nval;

        //Read the exponant
        nextToken();
        int expo = (int) streamTokenizer.nval;

        //Calculate the number
        double number = mantisse * Math.pow(10.0, expo);
        return (float) number;
    }

    /**
     * Reading a float (scientific format with more flexibility and no problem of reading double precision).<br>
     * Exemple : 3.222223423E-05<br>
     * or : 0.322222342323E2 <br>
     * or : 0.32222234232234
     *
     * @throws ParseException
     * @throws IOException 
     */
    public float getFloatAnyPlus() throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');

        //Read the mantice
        nextToken();
        String stringLoc = streamTokenizer.sval;

        // The check is indexExpo > 0, so a field starting with 'E' or 'e' goes whole to
        // Float.parseFloat. Example: "3.2E+05" splits into mantisse 3.2 and sExpo "05", giving
        // 320000.
        int indexExpo = stringLoc.indexOf('E');
        if (indexExpo < 0)
            indexExpo = stringLoc.indexOf('e');
        if (indexExpo > 0)
        {
            String sMantisse = stringLoc.substring(0, indexExpo);
            // A field that is not a number throws the unchecked NumberFormatException, not
            // ParseException.
            double mantisse = Double.parseDouble(sMantisse);

            //Read the exponant
            String sExpo = stringLoc.substring(indexExpo + 1, stringLoc.length());
            if (sExpo.startsWith("+"))
                sExpo = sExpo.substring(1);
            int expo = Integer.parseInt(sExpo);

            //Calculate the number
            return (float) (mantisse * Math.pow(10.0, expo));
        }
        else
            return Float.parseFloat(stringLoc);
    }

    /**
     * Read nb floats
     *
     * @param nb : number of values ​​to load
     * @throws IOException 
     */
    public float[] getFloats(int nb) throws IOException, ParserEOFException
    {
        float[] tabFloat = new float[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabFloat[i] = (float) streamTokenizer.nval;
        }

        return tabFloat;
    }

    /**
     * Read all floats to nb values by line
     *
     * @throws IOException 
     */
    public float[] getFloats(int nbVal, int nbDataByLine) throws IOException, ParserEOFException
    {
        if (nbVal <= 0)
            return null;

        int nb = ((nbVal - 1) / nbDataByLine + 1) * nbDataByLine;

        float[] tabFloat = new float[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabFloat[i] = (float) streamTokenizer.nval;
        }
        return tabFloat;
    }

    /**
     * Read nb floats from indice in tabFloat 
     *
     * @param nb : number of values ​​to load (indice + less than or equal tabFloat.length)
     * @param tabFloat : the table to fill with the values ​​read
     * @throws IOException 
     */
    public void getFloats(int nb, float[] tabFloat, int indice) throws IOException, ParserEOFException
    {
        // Find des float
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabFloat[indice++] = (float) streamTokenizer.nval;
        }
    }

    /**
     * Read the nb values ​​of floats in scientific format.<br>
     * Example: -1.23456E-05
     *
     * @throws IOException 
     */
    public float[] getFloatsScientific(int nb) throws IOException, ParseException, ParserEOFException
    {
        float[] tabFloat = new float[nb];

        setFindFields(':');
        for (int i = 0; i < nb; i++)
        {
            nextToken();
            String stringLoc = streamTokenizer.sval.toUpperCase();
            Number number = fdouble.parse(stringLoc);
            tabFloat[i] = number.floatValue();
        }

        return tabFloat;
    }

    /**
     * Read the nb values ​​of floats in scientific format with double-digit exponents.<br>
     * Example: -1.23456E+05 or -1.23456E-05
     * 
     * @param nb
     * @return float[] 
     * @throws IOException 
     * @throws ParseException 
     */
    public float[] getFloatsScientificPlus(int nb) throws IOException, ParseException, ParserEOFException
    {
        float[] tabFloat = new float[nb];
        setFortranScientific();

        for (int i = 0; i < nb; i++)
        {
            //Read the mantice
            nextToken();
            double mantisse = streamTokenizer.nval;

            //Read the exponential
            nextToken();
            int expo = (int) streamTokenizer.nval;

            //Calculation of the number
            tabFloat[i] = (float) (mantisse * Math.pow(10.0, expo));
        }
        return tabFloat;
    }

    /**
     * Reading Float values ​​in scientific formats with more flexibility and no problem of double-precision reading.<br>
     * Exemple : 3.222223423E-05<br>
     * or: 0.322222342323E2 <br>
     * or: 0.32222234232234
     *
     * @param nb (number of floats to read)
     * @return float[]
     * @throws IOException 
     * @throws ParseException 
     */
    public float[] getFloatsAny(int nb) throws IOException, ParseException, ParserEOFException
    {
        float[] tabFloat = new float[nb];
        setFindFields(':');

        int index = 0;
        // Float.parseFloat also accepts exponents such as "3.2E-05". A non-numeric field throws
        // NumberFormatException.
        while (index != nb)
        {
            //Read the mantice
            nextToken();
            String stringLoc = streamTokenizer.sval;
            tabFloat[index++] = Float.parseFloat(stringLoc);
        }

        return tabFloat;
    }

    /**
     * Reading Float values ​​in scientific formats with more flexibility and no problem of double-precision reading.<br>
     * Exemple : 3.222223423E-05<br>
     * or: 0.322222342323E2 <br>
     * or: 0.32222234232234
     *
     * @param nb (number of floats to read)
     * @throws IOException 
     * @throws ParseException 
     */
    public void getFloatsAny(int nb, float[] tabFloat, int index) throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');

        // indice is the exclusive end position, so index + nb must not exceed tabFloat.length.
        int indice = index + nb;
        while (index != indice)
        {
            //Read the mantice
            nextToken();
            String stringLoc = streamTokenizer.sval;
            tabFloat[index++] = Float.parseFloat(stringLoc);
        }
    }

    /**
     * Read the nb values ​​of float in scientific format with a double-digit exponent or a number preceded by an 'e'<br>
     * Exemple : 3.222223423E-05<br>
     * or: 0.322222342323E2 <br>
     * or: 0.32222234232234
     *
     * @param nb
     * @return float[]
     * @throws IOException 
     * @throws ParseException 
     */
    public float[] getFloatsAnyPlus(int nb) throws IOException, ParseException, ParserEOFException
    {
        float[] tabFloat = new float[nb];
        setFindFields(':');

        int index = 0;
        while (index != nb)
        {
            //Read the mantice
            nextToken();
            String stringLoc = streamTokenizer.sval;

            int indexExpo = stringLoc.indexOf('E');
            if (indexExpo < 0)
                indexExpo = stringLoc.indexOf('e');
            if (indexExpo > 0)
            {
                String sMantisse = stringLoc.substring(0, indexExpo);
                double mantisse = Double.parseDouble(sMantisse);

                //Read the exponant
                String sExpo = stringLoc.substring(indexExpo + 1, stringLoc.length());
                if (sExpo.startsWith("+"))
                    sExpo = sExpo.substring(1);
                int expo = Integer.parseInt(sExpo);

                //Calculation of the number
                tabFloat[index++] = (float) (mantisse * Math.pow(10.0, expo));
            }
            else
            {
                tabFloat[index++] = Float.parseFloat(stringLoc);
            }
        }

        return tabFloat;
    }

    /**
     * Reading a double
     *
     * @throws IOException 
     */
    public double getDouble() throws IOException, ParserEOFException
    {
        setFindNumber();
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        return streamTokenizer.nval;
    }

    /**
     * Reading a double (scientific format).<br>
     * Example: -1.23456E-05
     */
    public double getDoubleScientific() throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');
        nextToken();
        return fdouble.parse(streamTokenizer.sval.toUpperCase()).doubleValue();
    }

    /**
     * Read a double in scientific format
     *
     * @return double 
     */
    public double getDoubleScientificPlus() throws IOException, ParseException, ParserEOFException
    {
        setFortranScientific();

        //Read the mantice
        nextToken();
        double mantisse = streamTokenizer.nval;

        //Read the exponant
        nextToken();
        int expo = (int) streamTokenizer.nval;

        //Calculation of the number
        double number = mantisse * Math.pow(10.0, expo);
        return number;
    }

    /**
     * Reading double in full format
     * Exemple : 3.222223423E-05<br>
     * or: 0.322222342323E2 <br>
     * or: 0.32222234232234
     *
     * @return double
     * @throws IOException 
     * @throws ParseException 
     * @throws ParserEOFException 
     */
    public double getDoubleAny() throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');

        nextToken();
        String stringLoc = streamTokenizer.sval;
        // A field that is not a number throws NumberFormatException.
        return Double.parseDouble(stringLoc);
    }

    /**
     * Reading double in full format
     * Exemple : 3.222223423E-05<br>
     * or: 0.322222342323E2 <br>
     * or: 0.32222234232234
     *
     * @return double 
     */
    public double getDoubleAnyPlus() throws IOException, ParseException, ParserEOFException
    {
        setFindFields(':');

        nextToken();
        String stringLoc = streamTokenizer.sval;

        int indexExpo = stringLoc.indexOf('E');
        if (indexExpo < 0)
            indexExpo = stringLoc.indexOf('e');
        if (indexExpo > 0)
        {
            String sMantisse = stringLoc.substring(0, indexExpo);
            double mantisse = Double.parseDouble(sMantisse);

            //Read the exponant
            String sExpo = stringLoc.substring(indexExpo + 1, stringLoc.length());
            if (sExpo.startsWith("+"))
                sExpo = sExpo.substring(1);
            int expo = Integer.parseInt(sExpo);

            //Calculation of the number
            return mantisse * Math.pow(10.0, expo);
        }

        return Double.parseDouble(stringLoc);
    }

    /**
     * Read nb doubles
     *
     * @param nb : number of values ​​to load
     * @return tabDouble 
     */
    public double[] getDoubles(int nb) throws IOException, ParserEOFException
    {
        double[] tabDouble = new double[nb];
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabDouble[i] = streamTokenizer.nval;
        }
        return tabDouble;
    }

    /**
     * Read nb doubles from indice in tabDouble
     *
     * @param nb : number of values ​​to load (indice + less than or equal to tabDouble.length)
     * @param tabDouble : the table to be filled with read values
     */
    public void getDoubles(int nb, double[] tabDouble, int indice) throws IOException, ParserEOFException
    {
        // Find des doubles
        setFindNumber();
        for (int i = 0; i < nb; i++)
        {
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            tabDouble[indice++] = streamTokenizer.nval;
        }
    }

    /**
     * Read nb values ​​of doubles in scientific format.<br>
     * Example: -1.23456E-05
     *
     * @param nb
     * @return double[]
     * @throws IOException 
     * @throws ParseException 
     * @throws ParserEOFException 
     */
    public double[] getDoublesScientific(int nb) throws IOException, ParseException, ParserEOFException
    {
        double[] tabDouble = new double[nb];

        setFindFields(':');
        for (int i = 0; i < nb; i++)
        {
            nextToken();
            String stringLoc = streamTokenizer.sval.toUpperCase();
            Number number = fdouble.parse(stringLoc);
            tabDouble[i] = number.doubleValue();
        }

        return tabDouble;
    }

    /**
     * Read the nb values ​​of doubles in scientific format with double-digit exponents.<br>
     * Exemple: E-05 or E+10
     *
     * @param nb
     * @return double[]
     * @throws IOException 
     * @throws ParseException 
     */
    public double[] getDoublesScientificPlus(int nb) throws IOException, ParseException, ParserEOFException
    {
        double[] tabDouble = new double[nb];
        setFortranScientific();

        for (int i = 0; i < nb; i++)
        {
            //Read the mantice
            nextToken();
            double mantisse = streamTokenizer.nval;

            //Read the exponant
            nextToken();
            int expo = (int) streamTokenizer.nval;

            //Calculation of the number
            tabDouble[i] = mantisse * Math.pow(10.0, expo);
        }
        return tabDouble;
    }

    /**
     * Read the nb values ​​of doubles in full format.<br>
     * Example : 3.222223423E-05<br>
     * or 0.322222342323E2<br>
     * or 0.32222234232234
     *
     * @param nb
     * @return double[]
     * @throws IOException 
     * @throws ParseException 
     */
    public double[] getDoublesAny(int nb) throws IOException, ParseException, ParserEOFException
    {
        double[] tabDouble = new double[nb];

        // Find des nb mots
        setFindFields(':');
        int index = 0;
        while (index != nb)
        {
            //Read the mantice
            nextToken();
            String stringLoc = streamTokenizer.sval;
            tabDouble[index++] = Double.parseDouble(stringLoc);
        }

        return tabDouble;
    }

    /**
     * Read nb doubles in full format with double digit exponent or number preceded by an 'e'
     * Exemple : 3.222223423E-05<br>
     * or 0.322222342323E2<br>
     * or 0.32222234232234
     * 
     * @param nb
     * @return double[]
     * @throws IOException 
     * @throws ParseException 
     */
    public double[] getDoublesAnyPlus(int nb) throws IOException, ParseException, ParserEOFException
    {
        double[] tabDouble = new double[nb];
        setFindFields(':');

        int index = 0;
        while (index != nb)
        {
            //Read the mantice
            nextToken();
            String stringLoc = streamTokenizer.sval;

            int indexExpo = stringLoc.indexOf('E');
            if (indexExpo < 0)
                indexExpo = stringLoc.indexOf('e');

            if (indexExpo > 0)
            {
                String sMantisse = stringLoc.substring(0, indexExpo);
                double mantisse = Double.parseDouble(sMantisse);

                //Read the exponant
                String sExpo = stringLoc.substring(indexExpo + 1, stringLoc.length());
                if (sExpo.startsWith("+"))
                    sExpo = sExpo.substring(1);
                int expo = Integer.parseInt(sExpo);

                //Calculation of the number
                tabDouble[index++] = mantisse * Math.pow(10.0, expo);
            }
            else
            {
                tabDouble[index++] = Double.parseDouble(stringLoc);
            }
        }

        return tabDouble;
    }

    /**
     * Read a Point3f
     * 
     * @return Point3f_of 
     */
    public Point3f_of getPoint3f() throws IOException, ParserEOFException
    {
        // Each record is a leading number followed by x, y and z. The leading number is consumed
        // but not stored in the point.
        setFindNumber();
        // Number
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        int no = (int) streamTokenizer.nval;
        // X
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        float x = (float) streamTokenizer.nval;
        // Y
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        float y = (float) streamTokenizer.nval;
        // Z
        while (nextToken() != StreamTokenizer.TT_NUMBER) ;
        float z = (float) streamTokenizer.nval;

        return new Point3f_of(x, y, z);
    }

    /**
     * Read nb Point3f
     * 
     * @param nbPoints
     * @return Point3f_of[] 
     */
    public Point3f_of[] getPoints3f(int nbPoints) throws IOException, ParserEOFException
    {
        // Three numbers per point with no leading number, unlike getPoint3f.
        setFindNumber();
        Point3f_of points[] = new Point3f_of[nbPoints];
        for (int i = 0; i < nbPoints; i++)
        {
            // X
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            float x = (float) streamTokenizer.nval;
            // Y
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            float y = (float) streamTokenizer.nval;
            // Z
            while (nextToken() != StreamTokenizer.TT_NUMBER) ;
            float z = (float) streamTokenizer.nval;
            points[i] = new Point3f_of(x, y, z);
        }

        return points;
    }

    /**
     * Test of the class
     */
    public static void main(String[] args)
    {
        EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                File in = new File("C:\\tmp\\truc.txt");

                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(in)))
                {
                    Parser parser = new Parser(bufferedReader);

                    // Both parsers read from the same bufferedReader, so whatever one consumes the
                    // other never sees.
                    Parser clone = new Parser(bufferedReader);

                    double res[] = parser.getDoublesAnyPlus(8);
                    int truc = 1;
                }
                catch (IOException e)
                {
                    int truc = 1;
                }
                catch (ParserEOFException e)
                {
                    int truc = 2;
                }
                catch (ParseException e)
                {
                    int truc = 3;
                }
            }
        });
    }
}
