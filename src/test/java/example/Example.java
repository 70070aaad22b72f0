/*
 * Builds a notification bundle by hand, wraps it in MessagingWrapper and prints four params: a
 * title, a body read by its short name though stored under the long prefix, a count parsed to an
 * int, and light settings parsed into an int array.
 */
package example;

import android.os.Bundle;

import app.messaging.MessagingWrapper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads a notification message's params: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void readMessage() {
        Bundle data = new Bundle();
        data.putString("gcm.n.title", "Hello");
        data.putString("gcm.notification.body", "Your order has shipped");
        data.putString("gcm.n.notification_count", "3");
        // A colour, an on time and an off time; per the tests, a malformed array would print null.
        data.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
        MessagingWrapper message = new MessagingWrapper(data);
        System.out.println("title: " + message.getParam("gcm.n.title"));
        System.out.println("body: " + message.getParam("gcm.n.body"));
        System.out.println("badge: " + message.getIntParam("gcm.n.notification_count"));
        System.out.println("lights: " + Arrays.toString(message.getLightSettings()));
    }
}
