/*
 * Option set that can also hand over the set it reads from.
 */
package options;

public interface ReadableOptions extends OptionSet {
    OptionSet getOptions();
}
