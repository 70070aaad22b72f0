/*
 * Mutable holder for a phone number and its type code.
 */
package barcode;

public class PhoneParcel {
    public String number;
    public int type;
}
