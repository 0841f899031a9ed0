/*
 * Static helpers that turn a boolean into 1 or 0 and wrap a string in double quotes.
 */
package ampere.util.primitives;

public class JavaToJython {

  public static int jBoolean(boolean b) {
    if (b) {
      return 1;
    } else {
      return 0;
    }
  }
  
  public static String quoted(String str){
    return "\"" + str+ "\"";
  }
  
}
