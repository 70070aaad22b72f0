/*
 * Holds one registered listener, set once, which may be null.
 */
package results;

public class ListenerRegistration {
    public final Object listener;

    public ListenerRegistration(Object listener) {
        this.listener = listener;
    }
}
