/*
 * Immutable phone number with its type code, stored as given.
 */
package barcodevalues;

public class PhoneValue {
    public final String number;
    public final int type;

    public PhoneValue(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
