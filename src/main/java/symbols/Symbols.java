/*
 * Shared marker value named NULL, with tag 0.
 */
package symbols;

import common.TaggedValue;

public class Symbols {
    public static final TaggedValue NULL = new TaggedValue("NULL", 0);
}
