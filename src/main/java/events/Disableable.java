/*
 * Single-method interface for something that can be switched off.
 */
package events;

public interface Disableable {
    void disable();
}
