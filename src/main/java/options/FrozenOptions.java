/*
 * Option set backed by an insertion-ordered map, where every key has exactly one value at the
 * single rank OPTIONAL. from() copies another set key by key. The lookups differ mainly in how
 * they treat a missing key: resolveOption, retrieveWithPriority and getPriority throw, getOrElse
 * falls back to its default, and containsKey and getPriorities report the absence.
 */
package options;

import callbacks.ListenerAdapter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Options in insertion order, each held at the one rank OPTIONAL.
 */
public class FrozenOptions implements OptionSet {
    /**
     * Protected so that MutableOptions can insert. Putting an existing key again replaces its
     * value but keeps its first position. OptionKey does not override equals, so keys match by
     * identity: a new OptionKey with the same id is a different key.
     */
    protected final Map<OptionKey, Object> options = new LinkedHashMap<>();

    public static FrozenOptions from(OptionSet source) {
        FrozenOptions copy = new FrozenOptions();
        // Goes through resolveOption, so if the source lists a key it cannot resolve, the copy
        // throws.
        for (Object key : source.getKeys()) {
            copy.options.put((OptionKey) key, source.resolveOption((OptionKey) key));
        }
        return copy;
    }

    @Override
    public boolean containsKey(OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public OptionRank getPriority(OptionKey key) {
        // Called only for its check: a missing key throws IllegalArgumentException before OPTIONAL
        // is returned.
        resolveOption(key);
        return OptionRank.OPTIONAL;
    }

    @Override
    public Object retrieveWithPriority(OptionKey key, OptionRank rank) {
        if (rank != OptionRank.OPTIONAL) {
            throw new IllegalArgumentException("Option " + key.id + " has no value at " + rank);
        }
        return resolveOption(key);
    }

    @Override
    public Object getOrElse(OptionKey key, Object defaultValue) {
        // Checks containsKey first, so a key stored with a null value returns null and not the
        // default.
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    @Override
    public Set getPriorities(OptionKey key) {
        return options.containsKey(key) ? Collections.singleton(OptionRank.OPTIONAL) : Collections.emptySet();
    }

    @Override
    public Set getKeys() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Object resolveOption(OptionKey key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    @Override
    public void findOptions(ListenerAdapter adapter) {
        // Visits keys in insertion order. Inserting into this map from inside the callback would
        // break the iteration.
        for (OptionKey key : options.keySet()) {
            adapter.onOptionMatched(key);
        }
    }
}
