/*
 * Robolectric tests that check MessagingWrapper against each kind of object it wraps. They cover
 * connectivity checks through a method call and location dispatch. They also cover insets and app
 * bridging, forwarding to event, value, toggle and resource targets, and building objects by kind
 * number. The last cover collection item info, content info across platform levels, and text
 * views.
 */
package app.messaging;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;
import android.widget.TextView;

import bridge.AppBridge;
import bridge.AppHolder;
import bridge.Toggle;

import channels.MethodCallData;

import com.google.android.gms.location.LocationAvailability;

import contentinfo.PlatformContentInfo;

import events.Event;

import functions.ValueConsumer;

import handlers.EventForwarder;

import imaging.ReleasableResource;

import insets.InsetsValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import layout.InsetPadding;

import legacy.ContentInfoFallback;

import location.AvailabilityListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import replies.ReplyResult;

import results.ListenerRegistration;

import services.ConnectivityChecker;

import textviews.TextViewHelper;

import valueflow.StateHolder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The Robolectric application, used as context for views and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checksConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        MessagingWrapper checker = new MessagingWrapper(new ConnectivityChecker(manager), 0);
        ReplyResult result = new ReplyResult();
        // With no capabilities set, the test expects the emulated active network to report mobile
        // only.
        checker.onMethodCall(new MethodCallData("check"), result);
        assertEquals(Collections.singletonList("mobile"), result.reply);

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Replacing the active network's capabilities with a Wi-Fi-only set should change the next
        // answer to [wifi].
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        // The same ReplyResult is reused, and its reply is overwritten on each call.
        checker.onMethodCall(new MethodCallData("check"), result);
        assertEquals(Collections.singletonList("wifi"), result.reply);
        assertFalse(result.notImplemented);

        // An unknown method name must mark the result as not implemented instead of throwing.
        checker.onMethodCall(new MethodCallData("listen"), result);
        assertTrue(result.notImplemented);
    }

    @Test
    public void dispatchesLocationAvailability() {
        LocationAvailability availability = new LocationAvailability();
        List<LocationAvailability> heard = new ArrayList<>();
        // The cast decides which interface the method reference implements; the listener must
        // receive the very same availability object.
        new MessagingWrapper(availability, 23).dispatch((AvailabilityListener) heard::add);
        assertEquals(Collections.singletonList(availability), heard);
        // A null listener must fail with NullPointerException, not be silently skipped.
        assertThrows(NullPointerException.class,
                () -> new MessagingWrapper(new ListenerRegistration(null), 24).dispatch(null));
    }

    @Test
    public void appliesInsetsAndBridgesApp() {
        View view = new View(app);
        view.setPadding(1, 2, 3, 4);
        InsetsValue insets = new InsetsValue(10, 20, 30, 40);
        // The same insets object must come back, so callers can pass it on unchanged.
        assertSame(insets, new MessagingWrapper(new InsetPadding(view), 0).onApplyInsets(view, insets));
        assertEquals(10, view.getPaddingLeft());
        assertEquals(20, view.getPaddingTop());
        assertEquals(30, view.getPaddingRight());
        // Bottom padding stays at its original 4, while the other three sides take the inset
        // values.
        assertEquals(4, view.getPaddingBottom());

        // The created bridge must hold the same application that the holder was given.
        AppBridge bridge = (AppBridge) new MessagingWrapper(new AppHolder(app), 0).createBridge();
        assertSame(app, bridge.application);
    }

    @Test
    public void forwardsCalls() {
        List<Object> seen = new ArrayList<>();
        Event event = new Event();
        // Each cast decides which interface seen::add implements, so every call below should land
        // in the same list in order.
        new MessagingWrapper((EventForwarder) seen::add, 0).onEvent(event);
        new MessagingWrapper((ValueConsumer) seen::add, 0).forward("value");
        // disable() is expected to reach the toggle as setEnabled(false), which is why false
        // appears in the list.
        new MessagingWrapper((Toggle) seen::add, 0).disable();
        MessagingWrapper resource = new MessagingWrapper((ReleasableResource) () -> seen.add("closed"), 0);
        // Between them, consume and onFailure must close the resource exactly once, adding a
        // single closed entry.
        resource.consume("result");
        resource.onFailure(new RuntimeException());
        assertEquals(List.of(event, "value", false, "closed"), seen);

        // onError must not throw; the error is logged with its throwable under the tag checked
        // below.
        resource.onError(new IllegalStateException("boom"));
        assertEquals("boom", ShadowLog.getLogsForTag("ObserverToConsumerAdapter").get(0).throwable.getMessage());
    }

    @Test
    public void buildsKindByNumber() {
        // The single-number constructor builds an object chosen by kind: nothing for 3, an
        // AtomicLong for 6, a StateHolder for 13 and a HashSet for 40.
        assertNull(new MessagingWrapper(3).wrapped);
        assertTrue(new MessagingWrapper(6).wrapped instanceof AtomicLong);
        assertTrue(new MessagingWrapper(13).wrapped instanceof StateHolder);
        MessagingWrapper set = new MessagingWrapper(40);
        // The view must stay live: an element added to the backing set later shows through, while
        // writing through the view throws.
        Set view = set.getUnmodifiableSet();
        ((HashSet) set.wrapped).add("later");
        assertTrue(view.contains("later"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("x"));
    }

    @Test
    public void describesCollectionItem() {
        // Arguments map in order to selected, row index, row span, column index and column span,
        // and heading comes out false.
        CollectionItemInfo item = (CollectionItemInfo) MessagingWrapper.ofCollectionItem(true, 1, 2, 3, 4).wrapped;
        assertTrue(item.isSelected());
        assertFalse(item.isHeading());
        assertEquals(1, item.getRowIndex());
        assertEquals(2, item.getRowSpan());
        assertEquals(3, item.getColumnIndex());
        assertEquals(4, item.getColumnSpan());
    }

    @Test
    public void holdsContentInfoByPlatform() {
        Uri content = Uri.parse("content://images/1");
        Uri link = Uri.parse("https://example.org/1");
        ClipDescription description = new ClipDescription("image", new String[] {"image/png"});
        // At the running SDK level, the wrapper should build the platform-backed
        // PlatformContentInfo.
        PlatformContentInfo info = (PlatformContentInfo) new MessagingWrapper(content, description, link).wrapped;
        assertEquals(content, info.info.getContentUri());
        assertEquals(link, info.info.getLinkUri());
        // The platform constructor rejects a link whose scheme is not http or https, and that
        // error must surface from the wrapper's constructor.
        assertThrows(IllegalArgumentException.class,
                () -> new MessagingWrapper(content, description, Uri.parse("ftp://example.org/1")));

        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 24 should select ContentInfoFallback, which keeps the same link
        // object without checking it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            ContentInfoFallback fallback = (ContentInfoFallback) new MessagingWrapper(content, description, link).wrapped;
            assertSame(link, fallback.linkUri);
        } finally {
            // Restored in finally, so a failed assertion cannot leave the faked SDK level in place
            // for other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void wrapsTextView() {
        TextView text = new TextView(app);
        // The helper must wrap the very TextView that was passed in.
        assertSame(text, ((TextViewHelper) new MessagingWrapper(text).wrapped).view);
    }
}
