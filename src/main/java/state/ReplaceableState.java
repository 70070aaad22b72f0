/*
 * State subclass that only passes its priority up to State.
 */
package state;

public class ReplaceableState extends State {
    public ReplaceableState(int priority) {
        super(priority);
    }
}
