/*
 * Read interface for keyed options with ranks. It supports lookup with or without a rank or
 * default, listing keys and ranks, and visiting each key through an adapter.
 */
package options;

import callbacks.ListenerAdapter;

import java.util.Set;

public interface OptionSet {
    boolean containsKey(OptionKey key);

    OptionRank getPriority(OptionKey key);

    Object retrieveWithPriority(OptionKey key, OptionRank rank);

    Object getOrElse(OptionKey key, Object defaultValue);

    Set getPriorities(OptionKey key);

    Set getKeys();

    Object resolveOption(OptionKey key);

    void findOptions(ListenerAdapter adapter);
}
