/*
 * Static helpers for a null check on a parameter and for null-safe equality.
 */
package checks;

public class Checks {
    /**
     * A null value throws NullPointerException naming the parameter, so name "x" gives "Parameter
     * x is null".
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    /**
     * Two nulls count as equal, and null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
