/*
 * Holds an ordered array of untyped field values, stored as given.
 */
package values;

public class RecordValue {
    public final Object[] fields;

    public RecordValue(Object... fields) {
        this.fields = fields;
    }
}
