/*
 * Option key carrying an id; compared by identity, not by id.
 */
package options;

public class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }
}
