package ampere.util.primitives;

/**
 * A key and its value, as read from one field of a ParametersLine.
 */
public class DoubleString {

  public String key;
  public String value;

  public DoubleString(String key, String value){
    this.key = key;
    this.value = value;
  }
}
