/*
 * Mutable holder for an SMS message body and its phone number.
 */
package barcode;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
