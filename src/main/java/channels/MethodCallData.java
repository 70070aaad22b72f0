/*
 * Holds the name of the method being called, set once.
 */
package channels;

public class MethodCallData {
    public final String method;

    public MethodCallData(String method) {
        this.method = method;
    }
}
