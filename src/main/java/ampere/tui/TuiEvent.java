/*
 * Plain value carrier passed from widgets and setters to components and listeners. Each
 * constructor sets noField and a different subset of the slots: three each of int, float, double
 * and Number, plus one String and one boolean. Slots a constructor does not set keep the Java
 * defaults of 0, false or null, so the receiver must know which slots a given event uses. source
 * and fieldName are set only by direct assignment or setFieldName.
 */
package ampere.tui;

///////////////////////////////////////////////////////////////////////////////
/**
 * carry information about focus or change fields (source, field name, values)
 */
public class TuiEvent {
    /**
     * No constructor sets this; it stays null unless assigned directly.
     */
    public Object source;
    /**
     * Field number; the -1 here is overwritten by every constructor, and the setDouble methods
     * pass -1 explicitly.
     */
    public int noField = -1;
    public String fieldName;
    public int i1, i2, i3;
    public float f1, f2, f3;
    public double d1, d2, d3;
    public Number n1, n2, n3;
    public String s;
    public boolean b;
    //-------------------------------------------------------------------------
    // copy constructor (in this case, change the index)
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, TuiEvent tuiEvent) {
        // Copies every payload slot but not source or fieldName, and takes the new field number
        // from the argument; the Number and String references are shared with the original event.
        this.noField = noField;
        this.i1 = tuiEvent.i1;
        this.i2 = tuiEvent.i2;
        this.i3 = tuiEvent.i3;
        this.f1 = tuiEvent.f1;
        this.f2 = tuiEvent.f2;
        this.f3 = tuiEvent.f3;
        this.d1 = tuiEvent.d1;
        this.d2 = tuiEvent.d2;
        this.d3 = tuiEvent.d3;
        this.n1 = tuiEvent.n1;
        this.n2 = tuiEvent.n2;
        this.n3 = tuiEvent.n3;
        this.s = tuiEvent.s;
        this.b = tuiEvent.b;
    }
    //-------------------------------------------------------------------------
    // 1 boolean
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, boolean b) {
        this.noField = noField;
        this.b = b;
    }
    //-------------------------------------------------------------------------
    // 1 int
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1) {
        // The overloads differ only by parameter type, so the literal picks the slot: new
        // TuiEvent(0, 5) fills i1, new TuiEvent(0, 5f) fills f1 and new TuiEvent(0, 5.0) fills d1.
        this.noField = noField;
        this.i1 = i1;
    }
    //-------------------------------------------------------------------------
    // 2 int
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, int i2) {
        this.noField = noField;
        this.i1 = i1;
        this.i2 = i2;
    }
    //-------------------------------------------------------------------------
    // 3 int
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, int i2, int i3) {
        this.noField = noField;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
    }
    //-------------------------------------------------------------------------
    // 1 float
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, float f1) {
        this.noField = noField;
        this.f1 = f1;
    }
    //-------------------------------------------------------------------------
    // 2 float
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, float f1, float f2) {
        this.noField = noField;
        this.f1 = f1;
        this.f2 = f2;
    }
    //-------------------------------------------------------------------------
    // 3 float
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, float f1, float f2, float f3) {
        this.noField = noField;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }
    //-------------------------------------------------------------------------
    // 1 double
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, double d1) {
        this.noField = noField;
        this.d1 = d1;
    }
    //-------------------------------------------------------------------------
    // 2 double
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, double d1, double d2) {
        this.noField = noField;
        this.d1 = d1;
        this.d2 = d2;
    }
    //-------------------------------------------------------------------------
    // 3 double
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, double d1, double d2, double d3) {
        this.noField = noField;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
    }
    //-------------------------------------------------------------------------
    // 1 Number
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, Number n1) {
        // A boxed Double or Integer selects this overload over the primitive ones, because Java
        // tries subtyping before unboxing.
        this.noField = noField;
        this.n1 = n1;
    }
    //-------------------------------------------------------------------------
    // 2 Number
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, Number n1, Number n2) {
        this.noField = noField;
        this.n1 = n1;
        this.n2 = n2;
    }
    //-------------------------------------------------------------------------
    // 3 Number (3D)
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, Number n1, Number n2, Number n3) {
        this.noField = noField;
        this.n1 = n1;
        this.n2 = n2;
        this.n3 = n3;
    }
    //-------------------------------------------------------------------------
    // string
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, String s) {
        this.noField = noField;
        this.s = s;
    }
    //-------------------------------------------------------------------------
    // 2 int and a String
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, int i2, String s) {
        this.noField = noField;
        this.i1 = i1;
        this.i2 = i2;
        this.s = s;
    }
    //-------------------------------------------------------------------------
    // 1 int and 3 float
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, float f1, float f2, float f3) {
        this.noField = noField;
        this.i1 = i1;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }

    //-------------------------------------------------------------------------
    // 1 int and 1 boolean
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, Boolean b) {
        // The Boolean is unboxed into the primitive slot, so passing null throws
        // NullPointerException.
        this.noField = noField;
        this.b = b;
        this.i1 = i1;
    }

    //-------------------------------------------------------------------------
    // 1 int and 1 Number
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, int i1, Number n1) {
        this.noField = noField;
        this.i1 = i1;
        this.n1 = n1;
    }
    //-------------------------------------------------------------------------
    // 1 Number, 1 string and 1 boolean
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, Number n1, String s, Boolean b) {
        // Here too the Boolean is unboxed, so a null b throws NullPointerException.
        this.noField = noField;
        this.n1 = n1;
        this.s = s;
        this.b = b;
    }
    //-------------------------------------------------------------------------
    // 1 Number and 1 string
    //-------------------------------------------------------------------------
    public TuiEvent(int noField, Number n1, String s) {
        this.noField = noField;
        this.n1 = n1;
        this.s = s;
    }
    //-------------------------------------------------------------------------
    // setFieldName
    //-------------------------------------------------------------------------
    public void setFieldName(String fieldName) {
        // Apart from direct field access, this is the only way to label the event, since no
        // constructor sets fieldName.
        this.fieldName = fieldName;
    }
}
