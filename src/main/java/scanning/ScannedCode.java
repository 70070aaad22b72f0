/*
 * Read contract for one scanned barcode. It covers raw and display text, format and value type,
 * raw bytes, corner points and bounding box. It also has one getter for each kind of structured
 * value: phone, SMS, email, location, link, Wi-Fi, calendar event, driver licence and contact.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

import barcodevalues.DriverLicenseValue;
import barcodevalues.EmailValue;
import barcodevalues.GeoPointValue;
import barcodevalues.PhoneValue;
import barcodevalues.SmsValue;

import links.LinkData;

import values.RecordValue;

import wifi.WifiValue;

public interface ScannedCode {
    String getRawValue();

    String getDisplayValue();

    int getFormat();

    byte[] getByteData();

    int getValueType();

    Point[] getCorners();

    Rect getBoundingRect();

    PhoneValue getPhone();

    SmsValue getSms();

    EmailValue getEmail();

    GeoPointValue getGeoPoint();

    LinkData getUrl();

    WifiValue getWifi();

    RecordValue getCalendarEvent();

    DriverLicenseValue getDriverLicense();

    RecordValue getContactInfo();
}
