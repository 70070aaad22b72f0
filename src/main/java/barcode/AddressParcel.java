/*
 * Plain mutable holder for an address's type code and its text lines.
 */
package barcode;

public class AddressParcel {
    public int type;
    public String[] lines;
}
