/*
 * State subclass that only passes its priority up to State.
 */
package state;

public class TerminalState extends State {
    public TerminalState(int priority) {
        super(priority);
    }
}
