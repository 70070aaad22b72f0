/*
 * Shared encoder that turns bytes into standard padded Base64, so three bytes give four
 * characters.
 */
package encoding;

import java.util.Base64;

public class BinaryEncoding {
    public static final BinaryEncoding BASE64 = new BinaryEncoding();

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
