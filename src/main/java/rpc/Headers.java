/*
 * Header names mapped to values, kept in insertion order.
 */
package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> entries = new LinkedHashMap<>();
}
