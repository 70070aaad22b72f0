/*
 * Mutable holder for one decoded barcode. It keeps the raw and display text, the format and
 * value-type codes, the raw bytes and the corner points, plus one sub-parcel for each kind of
 * structured value.
 */
package barcode;

import android.graphics.Point;

public class BarcodeParcel {
    public String rawValue;
    public String displayValue;
    public int format;
    public int valueType;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public PhoneParcel phone;
    public SmsParcel sms;
    public EmailParcel email;
    public GeoPointParcel geoPoint;
    public UrlParcel url;
    public WifiParcel wifi;
    public CalendarEventParcel calendarEvent;
    public DriverLicenseParcel driverLicense;
    public ContactParcel contactInfo;
}
