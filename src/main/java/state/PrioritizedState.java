/*
 * State subclass that only passes its priority up to State.
 */
package state;

public class PrioritizedState extends State {
    public PrioritizedState(int priority) {
        super(priority);
    }
}
