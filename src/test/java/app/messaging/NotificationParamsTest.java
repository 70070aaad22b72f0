/*
 * Checks MessagingWrapper built from a Bundle of notification keys. Params are asked for by their
 * short gcm.n. name and are also found under the long gcm.notification. prefix. Typed reads parse
 * the string and give null, with a log line, on bad input. Text can be localized through
 * resources, light and vibrate settings are parsed from JSON arrays, and non-Google keys can be
 * stripped.
 */
package app.messaging;

import android.content.res.Resources;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Takes alternating keys and values; an odd count would read past the end and throw.
     */
    private static Bundle bundle(String... entries) {
        Bundle data = new Bundle();
        for (int i = 0; i < entries.length; i += 2) {
            data.putString(entries[i], entries[i + 1]);
        }
        return data;
    }

    private static MessagingWrapper message(String... entries) {
        return new MessagingWrapper(bundle(entries));
    }

    @Test
    public void readsParams() {
        // Title is set under both prefixes, body only under the long one.
        MessagingWrapper m = message("gcm.n.title", "Short", "gcm.notification.title", "Long",
                "gcm.notification.body", "Body", "gcm.n.count", "7", "gcm.n.sticky", "TRUE", "gcm.n.local", "1",
                "gcm.n.event_time", "1700000000000", "gcm.n.list", "[1,2]");
        // With both keys present the short one wins, and the body is still found by its short
        // name.
        assertEquals("Short", m.getParam("gcm.n.title"));
        assertEquals("Body", m.getParam("gcm.n.body"));
        assertNull(m.getParam("gcm.n.missing"));
        assertEquals(Integer.valueOf(7), m.getIntParam("gcm.n.count"));
        assertNull(m.getIntParam("gcm.n.missing"));
        // "TRUE" and "1" read as true, while any other string, such as the title, reads as false.
        assertTrue(m.getBooleanParam("gcm.n.sticky"));
        assertTrue(m.getBooleanParam("gcm.n.local"));
        assertFalse(m.getBooleanParam("gcm.n.title"));
        assertEquals(Long.valueOf(1700000000000L), m.getEventTime());
        assertEquals(2, m.getJsonArray("gcm.n.list").length());
        // The flag is found for a long-prefixed "1" but not for a short-prefixed "true".
        assertTrue(MessagingWrapper.hasNotificationFlag(bundle("gcm.notification.e", "1")));
        assertFalse(MessagingWrapper.hasNotificationFlag(bundle("gcm.n.e", "true")));
        // stripPrefix drops the short prefix and returns other keys unchanged.
        assertEquals("title", MessagingWrapper.stripPrefix("gcm.n.title"));
        assertEquals("from", MessagingWrapper.stripPrefix("from"));
    }

    @Test
    public void unparseableValuesGiveNullAndWarn() {
        MessagingWrapper m = message("gcm.n.count", "many", "gcm.n.event_time", "soon", "gcm.n.list", "[1,");
        assertNull(m.getIntParam("gcm.n.count"));
        assertNull(m.getEventTime());
        assertNull(m.getJsonArray("gcm.n.list"));
        // Each of the three failed parses logs once under this tag.
        assertEquals(3, ShadowLog.getLogsForTag("NotificationParams").size());
    }

    @Test
    public void copiesTheBundleAndRejectsNull() {
        Bundle data = bundle("gcm.n.title", "Before");
        // The constructor copies the bundle, so a later put on the original is not seen; a null
        // bundle throws at once.
        MessagingWrapper m = new MessagingWrapper(data);
        data.putString("gcm.n.title", "After");
        assertEquals("Before", m.getParam("gcm.n.title"));
        assertThrows(NullPointerException.class, () -> new MessagingWrapper((Bundle) null));
    }

    @Test
    public void localizesText() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String key = "ringtone_default_with_actual";
        // A plain body comes back as set. With a body_loc_key naming a string resource, the body
        // is that resource formatted with body_loc_args, where one argument fills %1$s. Without
        // args the format string comes back raw; an empty args array, an unknown key or no keys
        // give null.
        assertEquals("Hi", message("gcm.n.body", "Hi").getLocalizedString(res, "android", "gcm.n.body"));
        assertEquals("Default (Bell)", message("gcm.n.body_loc_key", key, "gcm.n.body_loc_args", "[\"Bell\"]")
                .getLocalizedString(res, "android", "gcm.n.body"));
        assertEquals("Default (%1$s)", message("gcm.n.body_loc_key", key).getLocalizedString(res, "android", "gcm.n.body"));
        assertNull(message("gcm.n.body_loc_key", key, "gcm.n.body_loc_args", "[]")
                .getLocalizedString(res, "android", "gcm.n.body"));
        assertNull(message("gcm.n.body_loc_key", "no_such_string").getLocalizedString(res, "android", "gcm.n.body"));
        assertNull(message().getLocalizedString(res, "android", "gcm.n.body"));
    }

    @Test
    public void readsLightSettingsAndVibrateTimings() {
        // The colour string becomes an ARGB int with full alpha, followed by the on and off times;
        // two entries or an unparseable colour give null.
        assertArrayEquals(new int[] {0xFFFF0000, 100, 200},
                message("gcm.n.light_settings", "[\"#FF0000\",100,200]").getLightSettings());
        assertNull(message("gcm.n.light_settings", "[\"#FF0000\",100]").getLightSettings());
        assertNull(message("gcm.n.light_settings", "[\"red-ish\",100,200]").getLightSettings());
        assertNull(message().getLightSettings());
        // Vibrate timings parse to longs; a single entry gives null.
        assertArrayEquals(new long[] {100, 200}, message("gcm.n.vibrate_timings", "[100,200]").getVibrateTimings());
        assertNull(message("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
    }

    @Test
    public void stripsNonGoogleKeys() {
        MessagingWrapper m = message("google.c.a.e", "1", "from", "sender", "gcm.n.title", "Hi");
        // A new bundle keeps from and the google.c. key and drops the gcm.n. params, while the
        // message itself still answers for the title.
        Bundle stripped = m.stripNonGoogleKeys();
        assertEquals(2, stripped.size());
        assertEquals("sender", stripped.getString("from"));
        assertEquals("1", stripped.getString("google.c.a.e"));
        assertEquals("Hi", m.getParam("gcm.n.title"));
    }
}
