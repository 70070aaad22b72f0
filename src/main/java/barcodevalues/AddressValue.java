/*
 * Immutable address type code and lines; the array is kept as given.
 */
package barcodevalues;

public class AddressValue {
    public final int type;
    public final String[] lines;

    public AddressValue(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
