/*
 * Callback that receives one event at a time.
 */
package events;

public interface EventHandler {
    void onEvent(Event event);
}
