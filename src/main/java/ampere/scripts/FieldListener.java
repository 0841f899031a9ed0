/*
 * Callback that receives the variable name of a field whose text changed.
 */
package ampere.scripts;

public interface FieldListener {

    void fieldHasChanged(String name);
}
