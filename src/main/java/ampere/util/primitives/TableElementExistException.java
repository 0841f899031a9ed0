/*
 * Checked exception that the table classes throw from add when an entry is already present.
 */
package ampere.util.primitives;

public class TableElementExistException extends Exception {
  static final long serialVersionUID = 0;
  public TableElementExistException() {
  }

  public TableElementExistException(String msg) {
    super(msg);
  }

}
