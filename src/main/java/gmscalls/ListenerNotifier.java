/*
 * Delivers a notification to a listener passed as Object.
 */
package gmscalls;

public interface ListenerNotifier {
    void dispatch(Object listener);
}
