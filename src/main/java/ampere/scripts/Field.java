/*
 * Holds a variable name and at most one listener. textHasChanged reports the name to that
 * listener, and a later addListener replaces an earlier one.
 */
package ampere.scripts;

public class Field {

    String varName;
    FieldListener fieldListener;
    ScriptStarter outer;

    public Field(String varName, ScriptStarter outer) {
        this.outer = outer;
        this.varName = varName;
    }

    public void addListener(FieldListener fieldListener) {
        this.fieldListener = fieldListener;

    }

    public String getVarName() {
        return varName;
    }

    public void setText(String text) {
    }

    public void textHasChanged() {

        if (fieldListener != null) {
            fieldListener.fieldHasChanged(varName);
        }
    }

    public String getText() {
        return "";
    }
}
