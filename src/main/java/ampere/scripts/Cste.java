/*
 * Shared int constants for script kinds and debug levels, plus a mutable static debug level that
 * starts at NO_DEBUG. Codes repeat across the two groups (PYTHON and DEBUG_1 are both 1), so
 * compare a value only within its own group.
 */
package ampere.scripts;

public class Cste {

    public static int PYTHON = 1;
    public static int DOS = 2;
    public static int UNIX = 3;
    public static int LINUX = 4;
    public static int NO_DEBUG = 0;
    public static int DEBUG_1 = 1;
    public static int DEBUG_2 = 2;
    public static int DEBUG_3 = 3;
    public static int debug = NO_DEBUG;
}
