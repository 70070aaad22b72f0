/*
 * Static versions of every OptionSet read method, each forwarding to the set that getOptions()
 * returns. A ReadableOptions class can therefore answer each method with one line of delegation.
 */
package imaging;

import options.OptionKey;
import options.OptionRank;
import options.ReadableOptions;

import java.util.Set;

/**
 * The default answers of a ReadableOptions: each asks the options its getOptions() gives.
 */
public class OptionDefaults {
    /**
     * getOptions() is called afresh on every call, so a change in the backing set shows at once. A
     * null backing set throws NullPointerException.
     */
    public static boolean containsKey(ReadableOptions options, OptionKey key) {
        return options.getOptions().containsKey(key);
    }

    public static OptionRank getPriority(ReadableOptions options, OptionKey key) {
        return options.getOptions().getPriority(key);
    }

    /**
     * Errors from the backing set pass through unchanged. With a FrozenOptions behind it, a
     * missing key or a rank other than OPTIONAL throws IllegalArgumentException.
     */
    public static Object retrieveWithPriority(ReadableOptions options, OptionKey key, OptionRank rank) {
        return options.getOptions().retrieveWithPriority(key, rank);
    }

    public static Object getOrElse(ReadableOptions options, OptionKey key, Object defaultValue) {
        return options.getOptions().getOrElse(key, defaultValue);
    }

    public static Set getPriorities(ReadableOptions options, OptionKey key) {
        return options.getOptions().getPriorities(key);
    }

    public static Set getKeys(ReadableOptions options) {
        return options.getOptions().getKeys();
    }

    /**
     * With a FrozenOptions behind it, a missing key throws instead of returning null; use
     * getOrElse when a default is wanted.
     */
    public static Object resolveOption(ReadableOptions options, OptionKey key) {
        return options.getOptions().resolveOption(key);
    }
}
