/*
 * Checks that MessagingWrapper, built from a BarcodeParcel and the number 5, shows that parcel
 * through the ScannedCode interface. Each test fills a parcel by hand, wraps it and reads it back.
 * The checks cover plain fields, a bounding box worked out from corner points, typed payloads
 * turned into their own value objects, and absent payloads passed on as null. Contact info becomes
 * a positional record whose array members turn into lists.
 */
package app.messaging;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.AddressParcel;
import barcode.BarcodeParcel;
import barcode.CalendarEventParcel;
import barcode.ContactParcel;
import barcode.DateTimeParcel;
import barcode.DriverLicenseParcel;
import barcode.EmailParcel;
import barcode.GeoPointParcel;
import barcode.PersonNameParcel;
import barcode.PhoneParcel;
import barcode.SmsParcel;
import barcode.UrlParcel;
import barcode.WifiParcel;

import barcodevalues.AddressValue;
import barcodevalues.DriverLicenseValue;
import barcodevalues.EmailValue;
import barcodevalues.PhoneValue;

import common.TaggedValue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scanning.ScannedCode;

import values.RecordValue;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    /**
     * Builds a phone payload with the given number and its type fixed at 2, so tests can check
     * that both survive conversion.
     */
    private static PhoneParcel phone(String number) {
        PhoneParcel phone = new PhoneParcel();
        phone.number = number;
        phone.type = 2;
        return phone;
    }

    @Test
    public void readsBasics() {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.rawValue = "raw";
        parcel.displayValue = "shown";
        parcel.format = 256;
        parcel.valueType = 7;
        parcel.rawBytes = new byte[] {1, 2};
        // Three corners (2,5), (8,1) and (6,9) give the box asserted below: left is the smallest
        // x, 2, top the smallest y, 1, right the largest x, 8, and bottom the largest y, 9.
        parcel.cornerPoints = new Point[] {new Point(2, 5), new Point(8, 1), new Point(6, 9)};
        ScannedCode code = new MessagingWrapper(parcel, 5);
        assertEquals("raw", code.getRawValue());
        assertEquals("shown", code.getDisplayValue());
        assertEquals(256, code.getFormat());
        assertEquals(7, code.getValueType());
        assertArrayEquals(new byte[] {1, 2}, code.getByteData());
        // assertSame means the corner array is handed out as it is, not copied.
        assertSame(parcel.cornerPoints, code.getCorners());
        assertEquals(new Rect(2, 1, 8, 9), code.getBoundingRect());
        // Clearing the corners after wrapping changes the result, so the wrapper reads the parcel
        // on each call rather than keeping values taken at construction; no corners give no box.
        parcel.cornerPoints = null;
        assertNull(code.getBoundingRect());
    }

    @Test
    public void readsPayloads() throws Exception {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.phone = phone("555");
        parcel.sms = new SmsParcel();
        parcel.sms.message = "hi";
        parcel.email = new EmailParcel();
        parcel.email.address = "a@b.c";
        parcel.email.subject = "S";
        parcel.geoPoint = new GeoPointParcel();
        parcel.geoPoint.lat = 1.5;
        parcel.url = new UrlParcel();
        parcel.url.url = "https://example.org";
        parcel.wifi = new WifiParcel();
        parcel.wifi.ssid = "net";
        parcel.wifi.password = "pw";
        parcel.wifi.encryptionType = 2;
        parcel.calendarEvent = new CalendarEventParcel();
        parcel.calendarEvent.summary = "Meet";
        parcel.calendarEvent.end = new DateTimeParcel();
        parcel.calendarEvent.end.rawValue = "20261216";
        parcel.driverLicense = new DriverLicenseParcel();
        // Reflection fills every public field of the license parcel with its own name, which needs
        // every such field to take a String. The loop at the end then demands that every public
        // field of the value holds its own name. Each value field must therefore be copied from
        // the parcel field of the same name, and a field added on one side only fails the test.
        for (Field field : DriverLicenseParcel.class.getFields()) {
            field.set(parcel.driverLicense, field.getName());
        }
        ScannedCode code = new MessagingWrapper(parcel, 5);
        assertEquals("555", code.getPhone().number);
        assertEquals(2, code.getPhone().type);
        assertEquals("hi", code.getSms().message);
        assertEquals("a@b.c", code.getEmail().address);
        assertEquals("S", code.getEmail().subject);
        assertEquals(1.5, code.getGeoPoint().lat, 0);
        // The test never gives the URL payload a type, yet the result reports 12.
        assertEquals(12, code.getUrl().type);
        assertEquals("https://example.org", code.getUrl().url);
        assertEquals("net", code.getWifi().ssid);
        assertEquals("pw", code.getWifi().password);
        assertEquals(2, code.getWifi().encryptionType);
        // The calendar event comes back as a record with positional fields: the summary at index
        // 0, null at 5, and at 6 the end time as a TaggedValue with tag 6 around its raw date
        // string.
        Object[] event = code.getCalendarEvent().fields;
        assertEquals("Meet", event[0]);
        assertNull(event[5]);
        assertEquals("20261216", ((TaggedValue) event[6]).value);
        assertEquals(6, ((TaggedValue) event[6]).tag);
        DriverLicenseValue license = code.getDriverLicense();
        for (Field field : DriverLicenseValue.class.getFields()) {
            assertEquals(field.getName(), field.get(license));
        }
    }

    @Test
    public void missingPayloadsGiveNull() {
        // A bare parcel has no payloads, and every getter, contact info included, gives null
        // rather than an empty object.
        ScannedCode code = new MessagingWrapper(new BarcodeParcel(), 5);
        assertNull(code.getPhone());
        assertNull(code.getSms());
        assertNull(code.getEmail());
        assertNull(code.getGeoPoint());
        assertNull(code.getUrl());
        assertNull(code.getWifi());
        assertNull(code.getCalendarEvent());
        assertNull(code.getDriverLicense());
        assertNull(code.getContactInfo());
    }

    @Test
    public void readsContact() {
        BarcodeParcel parcel = new BarcodeParcel();
        ContactParcel contact = new ContactParcel();
        contact.name = new PersonNameParcel();
        contact.name.formattedName = "Ada L";
        contact.name.suffix = "Jr";
        contact.organization = "Org";
        // Null entries in the phone and email arrays, one at the front and one at the end, are
        // dropped when the arrays become lists, leaving one item in each.
        contact.phones = new PhoneParcel[] {null, phone("555")};
        EmailParcel email = new EmailParcel();
        email.address = "a@b.c";
        contact.emails = new EmailParcel[] {email, null};
        contact.urls = new String[] {"https://example.org"};
        AddressParcel address = new AddressParcel();
        address.lines = new String[] {"1 Main St"};
        contact.addresses = new AddressParcel[] {address};
        parcel.contactInfo = contact;
        // The contact record layout as read here: 0 the name record, 1 the organization, 3 phones,
        // 4 emails, 5 URLs, 6 addresses. Inside the name record, 0 is the formatted name and 6 the
        // suffix.
        Object[] fields = new MessagingWrapper(parcel, 5).getContactInfo().fields;
        Object[] name = ((RecordValue) fields[0]).fields;
        assertEquals("Ada L", name[0]);
        assertEquals("Jr", name[6]);
        assertEquals("Org", fields[1]);
        List phones = (List) fields[3];
        assertEquals(1, phones.size());
        assertEquals("555", ((PhoneValue) phones.get(0)).number);
        assertEquals("a@b.c", ((EmailValue) ((List) fields[4]).get(0)).address);
        assertEquals(1, ((List) fields[4]).size());
        assertEquals(Arrays.asList("https://example.org"), fields[5]);
        assertEquals("1 Main St", ((AddressValue) ((List) fields[6]).get(0)).lines[0]);

        // An empty contact shows the other rule: a missing name stays null, while missing arrays
        // in slots 3 to 6 become empty lists, so callers can iterate them without a null check.
        parcel.contactInfo = new ContactParcel();
        fields = new MessagingWrapper(parcel, 5).getContactInfo().fields;
        assertNull(fields[0]);
        for (int i = 3; i < 7; i++) {
            assertTrue(((List) fields[i]).isEmpty());
        }
    }
}
