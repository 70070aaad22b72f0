/*
 * Immutable pair of a string value and an int tag.
 */
package common;

public class TaggedValue {
    public final String value;
    public final int tag;

    public TaggedValue(String value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
