/*
 * Editable FrozenOptions: insertOption adds a key or replaces its value, and a replaced key keeps
 * its first position.
 */
package options;

public class MutableOptions extends FrozenOptions implements EditableOptions {
    public MutableOptions() {
    }

    @Override
    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
