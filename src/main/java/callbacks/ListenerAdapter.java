/*
 * Adapter that relays two kinds of callback to a target held as Object, casting the target to
 * whichever interface each call needs.
 */
package callbacks;

import functions.ValueConsumer;

import options.ImageListener;
import options.ImageSource;
import options.OptionKey;

/**
 * Hands calls on to the target: an image reader's listener hears the source in place of the reader
 * that called.
 */
public class ListenerAdapter implements ImageListener {
    private final Object source;
    private final Object target;

    public ListenerAdapter(Object source, int type, Object target) {
        this.source = source;
        this.target = target;
    }

    /**
     * The target must be an ImageListener or the cast throws ClassCastException. The reader
     * argument is dropped, and the stored source goes in its place.
     */
    @Override
    public void onImageAvailable(ImageSource reader) {
        ((ImageListener) target).onImageAvailable((ImageSource) source);
    }

    /**
     * FrozenOptions.findOptions calls this once per key, in insertion order. The target must be a
     * ValueConsumer or the cast throws.
     */
    public void onOptionMatched(OptionKey key) {
        ((ValueConsumer) target).accept(key);
    }
}
