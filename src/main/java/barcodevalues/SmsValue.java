/*
 * Immutable SMS value of message text and phone number; the constructor takes the message first.
 */
package barcodevalues;

public class SmsValue {
    public final String message;
    public final String phoneNumber;

    public SmsValue(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
