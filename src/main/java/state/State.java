/*
 * Base state holding one fixed integer priority.
 */
package state;

public class State {
    public final int priority;

    public State(int priority) {
        this.priority = priority;
    }
}
