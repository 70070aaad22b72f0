/*
 * Option set that also accepts new or replaced values.
 */
package options;

public interface EditableOptions extends OptionSet {
    void insertOption(OptionKey key, Object value);
}
