/*
 * Single-method interface that takes one event to handle.
 */
package handlers;

import events.Event;

public interface EventForwarder {
    void handle(Event event);
}
