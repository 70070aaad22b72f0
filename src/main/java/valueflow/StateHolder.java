/*
 * Holds one state that is swapped atomically through compare-and-set.
 */
package valueflow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import state.State;

public class StateHolder {
    /**
     * The updater needs a non-static volatile field named state, so renaming or retyping that
     * field makes class loading fail.
     */
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    private volatile Object state;

    public StateHolder(State initial) {
        this.state = initial;
    }

    /**
     * Compares by identity: it stores update and returns true only when the current state is
     * exactly expect.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
