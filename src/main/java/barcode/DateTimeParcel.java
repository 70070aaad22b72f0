/*
 * Holds a date-time only as its unparsed raw string.
 */
package barcode;

public class DateTimeParcel {
    public String rawValue;
}
