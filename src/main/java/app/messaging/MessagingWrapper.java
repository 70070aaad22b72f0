/*
 * Wraps one object of varying kind behind many interfaces, with the int type tag set by each
 * constructor and the object stored in wrapped. Each interface method casts wrapped to the kind it
 * expects and forwards to it or reads from it, so a method only works on an instance built around
 * a matching object. The main groups are these: notification parameters read from a copied Bundle,
 * where "gcm.n." keys fall back to "gcm.notification." keys; barcode fields converted into value
 * objects; image reader and image plane access; camera option sets, including a stream-sharing
 * configuration; and a lock-free state holder updated by compare-and-set. The type tag only
 * changes behaviour in equals, hashCode, toString and dispatch.
 */
package app.messaging;

import android.app.Application;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import api.StatusException;

import barcode.AddressParcel;
import barcode.BarcodeParcel;
import barcode.CalendarEventParcel;
import barcode.ContactParcel;
import barcode.DateTimeParcel;
import barcode.DriverLicenseParcel;
import barcode.EmailParcel;
import barcode.GeoPointParcel;
import barcode.LogUtil;
import barcode.PersonNameParcel;
import barcode.PhoneParcel;
import barcode.SmsParcel;
import barcode.UrlParcel;
import barcode.WifiParcel;

import barcodevalues.AddressValue;
import barcodevalues.DriverLicenseValue;
import barcodevalues.EmailValue;
import barcodevalues.GeoPointValue;
import barcodevalues.PhoneValue;
import barcodevalues.SmsValue;

import binder.ParcelWriter;

import bridge.AppBridge;
import bridge.AppHolder;
import bridge.BridgeFactory;
import bridge.Toggle;

import callbacks.ListenerAdapter;

import channels.CallHandler;
import channels.CallResult;
import channels.MethodCallData;

import checks.Checks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import common.TaggedValue;

import contentinfo.PlatformContentInfo;

import encoding.BinaryEncoding;

import errors.InvalidStateError;

import events.Disableable;
import events.Event;
import events.EventHandler;

import functions.ValueConsumer;

import futures.ResultCallback;

import gmscalls.ListenerNotifier;
import gmscalls.RemoteInvocation;

import handlers.EventForwarder;

import imaging.FrameImage;
import imaging.OptionDefaults;
import imaging.PlaneSource;
import imaging.ReleasableResource;
import imaging.ResolutionValue;
import imaging.TaggedFrameImage;

import insets.InsetsListener;
import insets.InsetsValue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import layout.InsetPadding;

import legacy.ContentInfoFallback;

import links.LinkData;

import location.AvailabilityListener;
import location.LocationCallbackHolder;

import metadata.ImageMetadata;
import metadata.TargetOptions;

import options.CaptureKind;
import options.ConfigBuilder;
import options.DataObserver;
import options.EditableOptions;
import options.FrozenOptions;
import options.ImageListener;
import options.ImageSource;
import options.ImageTags;
import options.MutableOptions;
import options.OptionKey;
import options.OptionRank;
import options.OptionSet;
import options.ReadableOptions;
import options.UseCaseOptions;

import org.json.JSONArray;
import org.json.JSONException;

import quirks.Quirks;

import readers.ImageReaderHandle;

import replies.ReplyResult;

import results.ListenerRegistration;
import results.StatusResultHolder;

import rpc.Headers;

import scanning.ScannedCode;

import services.ApiClient;
import services.ClientContext;
import services.ConnectivityChecker;
import services.RemoteService;
import services.ServiceRequest;
import services.TaskCallbackStub;

import sharing.ImageInfoRecord;
import sharing.SharedStream;
import sharing.SharingConfig;

import state.InitialState;
import state.PrioritizedState;
import state.ReplaceableState;
import state.State;
import state.TerminalState;

import symbols.Symbols;

import tasks.CompletionListener;
import tasks.CompletionSource;
import tasks.TaskHandle;
import tasks.TaskImpl;

import textviews.TextViewHelper;

import tracing.Tracer;

import transport.ClientStream;
import transport.TransportState;

import valueflow.StateHolder;

import values.RecordValue;

import wifi.WifiValue;

/**
 * Wrapper that picks its behaviour by casting the single wrapped object, so calling a method whose
 * cast does not match the stored object throws ClassCastException.
 */
public class MessagingWrapper implements RemoteInvocation, ImageSource, PlaneSource, ResultCallback, InsetsListener, ReadableOptions, DataObserver, BridgeFactory, Disableable, EventHandler, CompletionListener, ListenerNotifier, CallHandler, ConfigBuilder, ScannedCode {
    public static volatile MessagingWrapper instance;
    /**
     * The object every method works on. It is fixed at construction, and its kind is tied to the
     * constructor that was used.
     */
    public final Object wrapped;
    /**
     * Tag chosen by the constructor; it is 2, 4, 11, 14, 18 or 26, or the caller's value. Only
     * equals, hashCode, toString and dispatch switch on it.
     */
    public final int type;

    /**
     * True when the flag key holds "1" under either its short "gcm.n.e" form or its long
     * "gcm.notification.e" form; any other value, or a missing key, gives false.
     */
    public static boolean hasNotificationFlag(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @NonNull
    public static String stripPrefix(@NonNull String key) {
        // The prefix "gcm.n." is 6 characters long, so "gcm.n.title" becomes "title". Keys without
        // the prefix are returned as they are, which keeps log messages short.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    public MessagingWrapper(Object wrapped, int type) {
        this.type = type;
        this.wrapped = wrapped;
    }

    /**
     * Stores only the request for sendRequest to write later; the context argument is not kept.
     */
    public MessagingWrapper(ClientContext context, ServiceRequest request) {
        this.type = 2;
        this.wrapped = request;
    }

    /**
     * Returns null for a null image, so callers of getPreviousImage and acquireLatestImage see
     * null when the reader had nothing.
     */
    @Nullable
    public static TaggedFrameImage wrapImage(@Nullable FrameImage image) {
        if (image == null) {
            return null;
        } else {
            // Builds metadata from the source image's timestamp with empty tags, and takes the
            // size from the image's own width and height.
            return new TaggedFrameImage(image, new Size(image.getWidth(), image.getHeight()), new ImageMetadata(new ImageInfoRecord(null, ImageTags.EMPTY, image.getInfo().getTimestamp())));
        }
    }

    /**
     * The option lookups below all go through OptionDefaults with this as the source, and that
     * source reaches the wrapped set through getOptions.
     */
    @Override
    public boolean containsKey(OptionKey key) {
        return OptionDefaults.containsKey(this, key);
    }

    @Override
    public int getHeight() {
        return ((ImageReaderHandle) this.wrapped).getHeight();
    }

    /**
     * Wraps the wrapped MutableOptions, as returned by FrozenOptions.from, in a SharingConfig.
     */
    @Override
    public UseCaseOptions getUseCaseOptions() {
        return new SharingConfig(FrozenOptions.from(((MutableOptions) wrapped)));
    }

    @Override
    public int getWidth() {
        return ((ImageReaderHandle) this.wrapped).getWidth();
    }

    /**
     * Errors from the observed stream are only logged, never rethrown.
     */
    @Override
    public void onError(Throwable throwable) {
        LogUtil.error("ObserverToConsumerAdapter",
                "Unexpected error in Observable", throwable);
    }

    /**
     * Sends the wrapped ServiceRequest to the remote service as a one-way call, and reports the
     * result through a callback stub that completes the given CompletionSource.
     */
    @Override
    public void sendRequest(Object var1, Object var2) {
        ApiClient var3 = (ApiClient) var1;
        CompletionSource var4 = (CompletionSource) var2;
        // The stub is handed over as a binder, so the remote side can call back into it and
        // complete var4.
        TaskCallbackStub var10 = new TaskCallbackStub(1, var4);
        RemoteService var11 = (RemoteService) var3.getService();
        // The writes that follow set the parcel's layout in order: callback binder, then the
        // request parcelable, then a null binder. The receiver reads them in that same order, so
        // their sequence must not change.
        Parcel var5 = var11.obtainData();
        ParcelWriter.writeBinder(var5, var10);
        ParcelWriter.writeParcelable(var5, (ServiceRequest) this.wrapped);
        var5.writeStrongBinder(null);
        // Transaction code 2, sent one-way, so this call does not wait for a reply.
        var11.transactOneway(var5, 2);
    }

    /**
     * Adapts the caller's image listener through ListenerAdapter with this wrapper, so callbacks
     * can reach the wrapped reader's images, and registers it with the given executor.
     */
    @Override
    public void addListener(ImageListener var1, Executor var2) {
        ListenerAdapter var3 = new ListenerAdapter(this, 8, var1);
        ((ImageReaderHandle) wrapped).addListener(var3, var2);
    }

    @Override
    public void onEvent(Event var1) {
        ((EventForwarder) wrapped).handle(var1);
    }

    @Override
    public void close() {
        ((ImageReaderHandle) wrapped).close();
    }

    /**
     * Answers only the "check" method, with the list of network types for the active network;
     * every other method name is reported as not implemented.
     */
    @Override
    public void onMethodCall(MethodCallData call, CallResult result) {
        if ("check".equals(call.method)) {
            ConnectivityManager var3 = (ConnectivityManager) ((ConnectivityChecker) this.wrapped).connectivityManager;
            // getActiveNetwork may return null when no network is up, and whatever capabilities
            // result are passed straight to getNetworkTypes.
            ArrayList var4 = ConnectivityChecker.getNetworkTypes(var3.getNetworkCapabilities(var3.getActiveNetwork()));
            ((ReplyResult) result).success(var4);
        } else {
            ((ReplyResult) result).notImplemented();
        }
    }

    /**
     * Both image getters pass the reader's image through wrapImage, so a null from the reader
     * stays null.
     */
    @Override
    public FrameImage getPreviousImage() {
        return wrapImage(((ImageReaderHandle) wrapped).getPreviousImage());
    }

    @Override
    public FrameImage acquireLatestImage() {
        return wrapImage(((ImageReaderHandle) wrapped).acquireLatestImage());
    }

    @Override
    public void forward(Object var1) {
        ((ValueConsumer) wrapped).accept(var1);
    }

    /**
     * The wrapped object must be an OptionSet for this wrapper to act as a ReadableOptions.
     */
    @Override
    public OptionSet getOptions() {
        return (OptionSet) this.wrapped;
    }

    /**
     * Reads a string from the wrapped Bundle. If the exact key is absent and starts with "gcm.n.",
     * it tries the same key with that prefix swapped for "gcm.notification.". For example, a
     * missing "gcm.n.title" is looked up as "gcm.notification.title".
     */
    @Nullable
    public String getParam(String key) {
        Bundle var2 = (Bundle) this.wrapped;
        // The long form is only used when the short key is missing and the long key is present;
        // otherwise the original key is read, which gives null when it is absent.
        if (!var2.containsKey(key) && key.startsWith("gcm.n.")) {
            String var3 = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (var2.containsKey(var3)) {
                key = var3;
            }
        }

        return var2.getString(key);
    }

    /**
     * Returns a copy of the bundle holding only keys that start with "google.c.a." or equal
     * "from". The wrapped bundle itself is not changed.
     */
    public Bundle stripNonGoogleKeys() {
        Bundle var1 = (Bundle) this.wrapped;
        // Keys are removed from the copy while the original's key set is iterated, which avoids
        // changing a set during its own iteration.
        Bundle var2 = new Bundle(var1);
        Iterator var3 = var1.keySet().iterator();

        while (true) {
            while (var3.hasNext()) {
                String var4 = (String) var3.next();
                if (!var4.startsWith("google.c.a.") && !var4.equals("from")) {
                    var2.remove(var4);
                }
            }

            return var2;
        }
    }

    /**
     * The barcode getters read fields from the wrapped BarcodeParcel; each typed getter returns
     * null when its field is null.
     */
    @Nullable
    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.wrapped).rawValue;
    }

    /**
     * The holder keeps Symbols.NULL instead of null, so that marker is mapped back to null here.
     */
    @Nullable
    public State getState() {
        StateHolder holder = (StateHolder) wrapped;
        TaggedValue marker = Symbols.NULL;
        Object obj = StateHolder.STATE.get(holder);
        return (State) (obj == marker ? null : obj);
    }

    /**
     * Atomically replaces the held state, following fixed precedence rules, and retries until its
     * compare-and-set succeeds against the value it read.
     */
    public void updateState(@NonNull State newState) {
        Checks.checkParameter(newState, "newState");
        // Each pass re-reads the current state, so a change made by another thread between the
        // read and the CAS makes the CAS fail and the whole decision run again.
        while (true) {
            StateHolder holder = (StateHolder) wrapped;
            Object marker = Symbols.NULL;
            Object obj = StateHolder.STATE.get(holder);
            if (obj == marker) {
                obj = null;
            }
            State oldValue = (State) obj;
            State preferred;
            // A terminal state is never replaced; it stays even if newState is offered.
            if (oldValue instanceof TerminalState) {
                preferred = oldValue;
            } else {
                // A replaceable state, or the initial state, always gives way to newState.
                if (oldValue instanceof ReplaceableState || Checks.areEqual(oldValue, InitialState.INSTANCE)) {
                    preferred = newState;
                } else {
                    // Any state that is not terminal, replaceable, initial or prioritized makes
                    // the update fail with InvalidStateError.
                    if (!(oldValue instanceof PrioritizedState)) {
                        throw new InvalidStateError(17);
                    }
                    int oldPriority = oldValue.priority;
                    int newPriority = newState.priority;
                    // The new state wins only with a strictly higher priority. With old priority
                    // 2, a new priority of 3 replaces it, while a new priority of 2 keeps the old
                    // state.
                    preferred = newPriority > oldPriority ? newState : oldValue;
                }
            }
            // The holder stores a marker object instead of null.
            if (obj == null) {
                obj = marker;
            }
            Object update = preferred;
            if (update == null) {
                update = marker;
            }
            // Both the expected and the new value are in marker form here, matching what the
            // holder stores.
            if (holder.compareAndSet(obj, update)) {
                return;
            }
        }
    }

    /**
     * The lock is held only while the view is created. The returned set is a read-only view backed
     * by the wrapped HashSet, so later changes to that set show through it.
     */
    public Set getUnmodifiableSet() {
        synchronized (this.wrapped) {
            return Collections.unmodifiableSet((HashSet) this.wrapped);
        }
    }

    /**
     * Wraps accessibility collection-item info with tag 1. The argument order differs from
     * obtain's order, so selected is passed last.
     */
    public static MessagingWrapper ofCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new MessagingWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 1);
    }

    /**
     * Returns null when the value is missing, empty or not an integer. For example, "42" gives 42,
     * while "4x" is logged and gives null.
     */
    public Integer getIntParam(String key) {
        String var2 = this.getParam(key);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing key skips parsing.
        if (!TextUtils.isEmpty(var2)) {
            try {
                return Integer.parseInt(var2);
            } catch (NumberFormatException var4) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + var2 + ") into an int");
            }
        }

        return null;
    }

    /**
     * True for "1" or for any case of "true"; a missing key gives null, which Boolean.parseBoolean
     * reads as false.
     */
    public boolean getBooleanParam(String key) {
        String var3 = this.getParam(key);
        return "1".equals(var3) || Boolean.parseBoolean(var3);
    }

    /**
     * Same parsing as getIntParam but for a long; a missing, empty or unparsable value gives null.
     */
    public Long getEventTime() {
        String var2 = this.getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(var2)) {
            try {
                return Long.parseLong(var2);
            } catch (NumberFormatException var4) {
                Log.w(
                        "NotificationParams",
                        "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + var2 + ") into a long");
            }
        }

        return null;
    }

    /**
     * Returns colour, then the two integers from a three-element JSON array, or null if the array
     * is absent or invalid. For example, ["#FF0000", 100, 200] gives the parsed red colour, 100
     * and 200.
     */
    public int[] getLightSettings() {
        JSONArray var2 = this.getJsonArray("gcm.n.light_settings");
        if (var2 == null) {
            return null;
        } else {
            int[] var3 = new int[3];

            try {
                // An array of any length other than 3 is rejected as a whole, and only logged.
                if (var2.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                // Color.parseColor throws IllegalArgumentException for an unknown colour string,
                // and that lands in the second catch below.
                int var4 = Color.parseColor(var2.optString(0));
                // A colour that parses to Color.BLACK is rejected with its own message. optInt
                // turns non-numeric entries into 0 rather than failing.
                if (var4 == Color.BLACK) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                var3[0] = var4;
                var3[1] = var2.optInt(1);
                var3[2] = var2.optInt(2);
                return var3;
            } catch (JSONException var5) {
                Log.w("NotificationParams", "LightSettings is invalid: " + var2 + ". Skipping setting LightSettings");
            } catch (IllegalArgumentException var6) {
                Log.w("NotificationParams", "LightSettings is invalid: " + var2 + ". " + var6.getMessage() + ". Skipping setting LightSettings");
            }
            return null;
        }
    }

    /**
     * Parses the parameter as a JSON array; a missing, empty or malformed value gives null, and
     * malformed text is also logged.
     */
    @Nullable
    public JSONArray getJsonArray(@NonNull String key) {
        String var3 = this.getParam(key);

        if (!TextUtils.isEmpty(var3)) {
            try {
                return new JSONArray(var3);
            } catch (JSONException var5) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + var3 + ", falling back to default");
            }
        }

        return null;
    }

    /**
     * The localization key is stored under the parameter name plus "_loc_key", for example
     * "gcm.n.title_loc_key".
     */
    public String getLocKey(String key) {
        return this.getParam(key.concat("_loc_key"));
    }

    /**
     * Turns the "_loc_args" JSON array into strings, one per element in order, for use as format
     * arguments.
     */
    public Object[] getLocArgs(String key) {
        JSONArray var2 = this.getJsonArray(key.concat("_loc_args"));
        if (var2 == null) {
            return null;
        } else {
            int var3 = var2.length();
            String[] var4 = new String[var3];

            for (int var5 = 0; var5 < var3; ++var5) {
                var4[var5] = var2.optString(var5);
            }

            return var4;
        }
    }

    /**
     * Resolves a display string: the plain parameter if it is set, otherwise a string resource in
     * package var2 named by the "_loc_key" parameter, formatted with the "_loc_args" values when
     * there are any.
     */
    public String getLocalizedString(Resources var1, String var2, String var3) {
        String var4 = this.getParam(var3);
        // A directly supplied value always takes precedence over the localized lookup.
        if (!TextUtils.isEmpty(var4)) {
            return var4;
        } else {
            String var5 = this.getLocKey(var3);
            if (TextUtils.isEmpty(var5)) {
                return null;
            } else {
                int var6 = var1.getIdentifier(var5, "string", var2);
                // getIdentifier returns 0 when no such resource exists, and that case falls back
                // to null.
                if (var6 == 0) {
                    Log.w("NotificationParams", stripPrefix(var3.concat("_loc_key")) + " resource not found: " + var3 + " Default value will be used.");
                    return null;
                } else {
                    // Without an args array the resource is returned unformatted.
                    Object[] var7 = this.getLocArgs(var3);
                    if (var7 == null) {
                        return var1.getString(var6);
                    } else {
                        try {
                            // Too few arguments for the format's placeholders raises
                            // MissingFormatArgumentException, which is logged, and the method
                            // returns null.
                            return var1.getString(var6, var7);
                        } catch (MissingFormatArgumentException var9) {
                            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(var3) + ": " + Arrays.toString(var7) + " Default value will be used.", var9);
                            return null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void flush() {
        ((ImageReaderHandle) this.wrapped).flush();
    }

    /**
     * Returns the vibration timing array as longs, or null when it is absent, has fewer than two
     * entries, or fails to parse.
     */
    @Nullable
    public long[] getVibrateTimings() {
        JSONArray var2 = this.getJsonArray("gcm.n.vibrate_timings");
        if (var2 == null) {
            return null;
        } else {
            try {
                // An array with 0 or 1 entries is rejected; for example, [100] is logged and
                // skipped.
                if (var2.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                } else {
                    int var3 = var2.length();
                    long[] var4 = new long[var3];

                    for (int var5 = 0; var5 < var3; ++var5) {
                        // optLong gives 0 for entries that are not numbers, so non-numeric entries
                        // do not cause rejection.
                        var4[var5] = var2.optLong(var5);
                    }

                    return var4;
                }
            } catch (JSONException | NumberFormatException var6) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + var2 + ". Skipping setting vibrateTimings.");
                return null;
            }
        }
    }

    /**
     * Uses the platform-backed content info on API 25 (N_MR1) and later, and the fallback with tag
     * 2 on older versions.
     */
    public MessagingWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 4;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.wrapped = new PlatformContentInfo(contentUri, description, linkUri);
        } else {
            this.wrapped = new ContentInfoFallback(contentUri, description, linkUri, 2);
        }
    }

    public MessagingWrapper(TextView textView) {
        this.type = 18;
        this.wrapped = new TextViewHelper(textView);
    }

    @Override
    public Point[] getCorners() {
        return ((BarcodeParcel) this.wrapped).cornerPoints;
    }

    /**
     * Returns the smallest axis-aligned rectangle holding every corner point, or null when there
     * are no corners.
     */
    @Override
    public Rect getBoundingRect() {
        BarcodeParcel var1 = (BarcodeParcel) this.wrapped;
        if (var1.cornerPoints != null) {
            // Mins start at Integer.MAX_VALUE and maxes at Integer.MIN_VALUE, so the first point
            // sets all four bounds.
            int var5 = Integer.MAX_VALUE;
            int var6 = Integer.MAX_VALUE;
            int var4 = Integer.MIN_VALUE;
            int var7 = Integer.MIN_VALUE;

            // For corners (1,5), (4,2) and (3,8), the loop gives left 1, top 2, right 4 and bottom
            // 8.
            for (int var8 = 0; var8 < var1.cornerPoints.length; ++var8) {
                Point var9 = var1.cornerPoints[var8];
                var5 = Math.min(var5, var9.x);
                var4 = Math.max(var4, var9.x);
                var6 = Math.min(var6, var9.y);
                var7 = Math.max(var7, var9.y);
            }

            // An empty but non-null array leaves the starting values, which gives Rect(MAX_VALUE,
            // MAX_VALUE, MIN_VALUE, MIN_VALUE).
            return new Rect(var5, var6, var4, var7);
        }

        return null;
    }

    /**
     * The tag also picks what to wrap: 3 looks up the device's extra-cropping quirk, 6 makes an
     * AtomicLong, 13 makes a state holder starting at the initial state, and any other tag makes
     * an empty HashSet.
     */
    public MessagingWrapper(int version) {
        this.type = version;
        switch (version) {
            case 3:
                this.wrapped = Quirks.DEVICE.get(ExtraCroppingQuirk.class);
                break;
            case 6:
                this.wrapped = new AtomicLong();
                break;
            case 13:
                this.wrapped = new StateHolder(InitialState.INSTANCE);
                break;
            default:
                this.wrapped = new HashSet();
        }
    }

    /**
     * Keeps its own Bundle copy, so keys the caller adds to or removes from its bundle later do
     * not affect these lookups.
     */
    public MessagingWrapper(@NonNull Bundle data) {
        this.type = 14;
        if (data == null) {
            throw new NullPointerException("data");
        } else {
            this.wrapped = new Bundle(data);
        }
    }

    /**
     * Tag 11 makes equals, hashCode and toString delegate to this ResolutionValue.
     */
    public MessagingWrapper(@NonNull Size var1, @NonNull Rect var2, int var3) {
        this.type = 11;
        this.wrapped = new ResolutionValue(var1, var2, var3);
    }

    /**
     * Turns the given options into a stream-sharing configuration in place: it checks the target
     * class, then sets the capture type and target class, and adds a generated target name if none
     * is set.
     */
    public MessagingWrapper(@NonNull MutableOptions var1) {
        this.type = 26;
        this.wrapped = var1;
        OptionKey var2 = TargetOptions.TARGET_CLASS;
        Class var3 = (Class) var1.getOrElse(var2, null);
        // Only an unset target class or SharedStream itself is accepted; any other class throws
        // before the options are changed.
        if (var3 != null && !var3.equals(SharedStream.class)) {
            StringBuilder var4 = new StringBuilder();
            var4.append("Invalid target class configuration for ");
            var4.append(this);
            var4.append(": ");
            var4.append(var3);
            IllegalArgumentException var5 = new IllegalArgumentException(var4.toString());
            throw var5;
        } else {
            CaptureKind var6 = CaptureKind.STREAM_SHARING;
            // Capture type and target class are always written, even when the class was already
            // SharedStream.
            var1.insertOption(UseCaseOptions.CAPTURE_TYPE, var6);
            var1.insertOption(var2, SharedStream.class);
            OptionKey var7 = TargetOptions.TARGET_NAME;
            Object var8 = var1.getOrElse(var7, null);
            // An existing target name is kept. Otherwise the name is the SharedStream canonical
            // name, a dash and a random UUID, so each such configuration gets a distinct default
            // name.
            if (var8 == null) {
                StringBuilder var9 = new StringBuilder();
                String var10 = SharedStream.class.getCanonicalName();
                var9.append(var10);
                var9.append("-");
                String var11 = UUID.randomUUID().toString();
                var9.append(var11);
                var8 = var9.toString();
                var1.insertOption(var7, var8);
            }
        }
    }

    /**
     * These three getters read the wrapped Image.Plane; the row and pixel strides describe how the
     * buffer's bytes map to pixels.
     */
    @Override
    public ByteBuffer getImageBuffer() {
        return ((Image.Plane) this.wrapped).getBuffer();
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.wrapped).getRowStride();
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.wrapped).getPixelStride();
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.wrapped).format;
    }

    @Override
    public byte[] getByteData() {
        return ((BarcodeParcel) this.wrapped).rawBytes;
    }

    /**
     * Starts the wrapped client stream with the given headers and a path of "/" plus the method's
     * full name. All of this runs between Tracer.begin and Tracer.end, even when it throws.
     */
    public void writeBody(Headers headers, byte[] body) {
        Tracer.begin();
        try {
            String var1 = "/" + ((ClientStream) this.wrapped).method.fullName;
            // With a body, the call is switched to GET and the body is sent as a base64 query
            // string, so "/Svc/M" becomes "/Svc/M?<base64 body>". A null body leaves the path
            // plain.
            if (body != null) {
                ((ClientStream) this.wrapped).useGet = true;
                var1 = var1 + "?" + BinaryEncoding.BASE64.encode(body);
            }

            // Stream start runs under the transport state's lock, so it does not interleave with
            // other work that holds that lock.
            synchronized (((ClientStream) this.wrapped).state.lock) {
                TransportState.startStream(((ClientStream) this.wrapped).state, headers, var1);
            }
        } finally {
            Tracer.end();
        }
    }

    @Override
    public void consume(Object var1) {
        // Nothing to do when the operation succeeds.
    }

    /**
     * On failure the wrapped resource is closed.
     */
    @Override
    public void onFailure(Throwable throwable) {
        ((ReleasableResource) this.wrapped).close();
    }

    /**
     * For tag 11, equality is the wrapped ResolutionValue's equality. Another wrapper is unwrapped
     * first, so two tag-11 wrappers compare their values. Every other tag uses identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (type) {
            case 11:
                return ((ResolutionValue) wrapped).equals(obj instanceof MessagingWrapper ? ((MessagingWrapper) obj).wrapped : obj);
            default:
                return super.equals(obj);
        }
    }

    /**
     * Matches equals: tag 11 hashes the wrapped value, and every other tag uses the identity hash.
     */
    @Override
    public int hashCode() {
        switch (type) {
            case 11:
                return ((ResolutionValue) wrapped).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Tag 11 prints the wrapped value; every other tag gets the default class name and hash text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 11:
                return ((ResolutionValue) wrapped).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public OptionRank getPriority(OptionKey key) {
        return OptionDefaults.getPriority(this, key);
    }

    @Override
    public Object retrieveWithPriority(OptionKey key, OptionRank rank) {
        return OptionDefaults.retrieveWithPriority(this, key, rank);
    }

    @Override
    public Object getOrElse(OptionKey key, Object defaultValue) {
        return OptionDefaults.getOrElse(this, key, defaultValue);
    }

    @Override
    public Set getPriorities(OptionKey key) {
        return OptionDefaults.getPriorities(this, key);
    }

    @Override
    public Set getKeys() {
        return OptionDefaults.getKeys(this);
    }

    @Override
    public Object resolveOption(OptionKey key) {
        return OptionDefaults.resolveOption(this, key);
    }

    /**
     * Goes through getOptions, so this also needs the wrapped object to be an OptionSet.
     */
    @Override
    public void findOptions(ListenerAdapter adapter) {
        getOptions().findOptions(adapter);
    }

    @Nullable
    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) wrapped).displayValue;
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) wrapped).valueType;
    }

    /**
     * The reader getters below pass the wrapped ImageReaderHandle's values through unchanged.
     */
    @Override
    public Surface getSurface() {
        return ((ImageReaderHandle) wrapped).getSurface();
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderHandle) wrapped).getMaxImages();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderHandle) wrapped).getImageFormat();
    }

    /**
     * For tag 23, notifies var1, as an AvailabilityListener, of the wrapped location availability.
     */
    @Override
    public void dispatch(final Object var1) {
        switch (type) {
            case 23:
                ((AvailabilityListener) var1).onAvailabilityChanged((LocationAvailability) this.wrapped);
                break;
            default:
                LocationCallbackHolder var2 = (LocationCallbackHolder) var1;
                ((ListenerRegistration) this.wrapped).listener.getClass();
                break;
        }
    }

    /**
     * Disables the wrapped toggle; nothing here turns it back on.
     */
    @Override
    public void disable() {
        ((Toggle) this.wrapped).setEnabled(false);
    }

    /**
     * Turns a finished task into a Status on the wrapped holder: success, cancellation, the status
     * carried by a StatusException, or an internal error for any other failure.
     */
    @Override
    public void onTaskComplete(TaskHandle task) {
        StatusResultHolder var2 = (StatusResultHolder) this.wrapped;
        if (task.isSuccessful()) {
            var2.setResult(Status.RESULT_SUCCESS);
            return;
        }
        // Cancellation is checked before the exception, so a cancelled task reports
        // RESULT_CANCELED whatever its exception is.
        if (((TaskImpl) task).canceled) {
            var2.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        Exception var3 = task.getException();
        if (var3 instanceof StatusException) {
            var2.setFailedResult(((StatusException) var3).status);
            return;
        }
        // Any other exception, or none at all on a failed task, becomes RESULT_INTERNAL_ERROR.
        var2.setFailedResult(Status.RESULT_INTERNAL_ERROR);
    }

    /**
     * Each call creates a new AppBridge around the holder's application.
     */
    @NonNull
    @Override
    public Object createBridge() {
        Application application = (Application) ((AppHolder) this.wrapped).application;
        return new AppBridge(application);
    }

    /**
     * Copies the left, top and right insets into the wrapped padding and applies it. Bottom is not
     * copied, and the insets are returned unchanged so they keep propagating.
     */
    @Override
    public InsetsValue onApplyInsets(View view, InsetsValue insets) {
        int var1 = insets.getLeft();
        InsetPadding var2 = (InsetPadding) this.wrapped;
        var2.left = var1;
        var2.top = insets.getTop();
        var2.right = insets.getRight();
        var2.apply();
        return insets;
    }

    /**
     * Null when the barcode has no phone field; otherwise a value with the same number and type.
     */
    @Override
    public PhoneValue getPhone() {
        PhoneParcel var1 = ((BarcodeParcel) this.wrapped).phone;
        PhoneValue var2;
        if (var1 != null) {
            var2 = new PhoneValue(var1.number, var1.type);
        } else {
            var2 = null;
        }

        return var2;
    }

    @Override
    public SmsValue getSms() {
        SmsParcel var1 = ((BarcodeParcel) this.wrapped).sms;
        SmsValue var2;
        if (var1 != null) {
            var2 = new SmsValue(var1.message, var1.phoneNumber);
        } else {
            var2 = null;
        }

        return var2;
    }

    @Override
    public EmailValue getEmail() {
        EmailParcel var1 = ((BarcodeParcel) this.wrapped).email;
        EmailValue var2;
        String var5;
        String var6;
        int var7;
        String var8;
        if (var1 != null) {
            var5 = var1.subject;
            var6 = var1.body;
            var7 = var1.type;
            var8 = var1.address;
            // EmailValue takes type and address first, then subject and body, which differs from
            // the order the fields are read in.
            var2 = new EmailValue(var7, var8, var5, var6);
        } else {
            var2 = null;
        }

        return var2;
    }

    @Override
    public GeoPointValue getGeoPoint() {
        GeoPointParcel var1 = ((BarcodeParcel) this.wrapped).geoPoint;
        GeoPointValue var2;
        if (var1 != null) {
            var2 = new GeoPointValue(var1.lat, var1.lng);
        } else {
            var2 = null;
        }

        return var2;
    }

    /**
     * The URL value is built with the title, the fixed code 12 and the URL.
     */
    @Override
    public LinkData getUrl() {
        UrlParcel var1 = ((BarcodeParcel) this.wrapped).url;
        LinkData var2;
        if (var1 != null) {
            var2 = new LinkData(var1.title, 12, var1.url);
        } else {
            var2 = null;
        }

        return var2;
    }

    /**
     * WifiValue's argument order is encryption type, SSID, then password.
     */
    @Override
    public WifiValue getWifi() {
        WifiParcel var1 = ((BarcodeParcel) this.wrapped).wifi;
        if (var1 != null) {
            String var2 = var1.password;
            int var3 = var1.encryptionType;
            String var4 = var1.ssid;
            return new WifiValue(var3, var4, var2);
        }
        return null;
    }

    /**
     * Returns null without a calendar event; a missing start or end becomes a null TaggedValue,
     * while the other fields are copied as they are.
     */
    @Override
    public RecordValue getCalendarEvent() {
        CalendarEventParcel var1 = ((BarcodeParcel) this.wrapped).calendarEvent;
        TaggedValue var2 = null;
        if (var1 == null) {
            return null;
        }
        DateTimeParcel var3 = var1.start;
        TaggedValue var4;
        if (var3 == null) {
            var4 = null;
        } else {
            var4 = new TaggedValue(var3.rawValue, 6);
        }
        DateTimeParcel var5 = var1.end;
        if (var5 != null) {
            var2 = new TaggedValue(var5.rawValue, 6);
        }
        return new RecordValue(var1.summary, var1.description, var1.location, var1.organizer, var1.status, var4, var2);
    }

    /**
     * Copies all fourteen licence fields in order into the value, or returns null when the barcode
     * has none.
     */
    @Override
    public DriverLicenseValue getDriverLicense() {
        DriverLicenseParcel var1 = ((BarcodeParcel) this.wrapped).driverLicense;
        if (var1 == null) {
            return null;
        }
        return new DriverLicenseValue(var1.documentType, var1.firstName, var1.middleName, var1.lastName,
                var1.gender, var1.addressStreet, var1.addressCity, var1.addressState, var1.addressZip,
                var1.licenseNumber, var1.issueDate, var1.expiryDate, var1.birthDate, var1.issuingCountry);
    }

    /**
     * Returns the wrapped options directly, not a copy, so edits through it change the wrapped
     * set.
     */
    @Override
    public EditableOptions getConfig() {
        return (MutableOptions) this.wrapped;
    }

    /**
     * Builds a contact record from the barcode's contact parcel, or returns null when there is
     * none.
     */
    @Override
    public RecordValue getContactInfo() {
        ContactParcel var1 = ((BarcodeParcel) this.wrapped).contactInfo;
        if (var1 == null) {
            return null;
        } else {
            PersonNameParcel var2 = var1.name;
            RecordValue var3 = null;
            // A missing name part gives a null name record; the contact is still built.
            if (var2 != null) {
                String var16 = var2.lastName;
                String var4 = var2.suffix;
                String var5 = var2.formattedName;
                String var6 = var2.pronunciation;
                String var7 = var2.prefix;
                String var8 = var2.firstName;
                String var9 = var2.middleName;
                var3 = new RecordValue(var5, var6, var7, var8, var9, var16, var4);
            }

            // Null arrays become empty lists, and null entries inside arrays are skipped, so the
            // phone, email and address lists never contain nulls.
            ArrayList phones = new ArrayList<>();
            PhoneParcel[] var20 = var1.phones;
            if (var20 != null) {
                for (int var10 = 0; var10 < var20.length; ++var10) {
                    PhoneParcel var15 = var20[var10];
                    if (var15 != null) {
                        phones.add(new PhoneValue(var15.number, var15.type));
                    }
                }
            }

            ArrayList emails = new ArrayList<>();
            EmailParcel[] var17 = var1.emails;
            if (var17 != null) {
                for (int var10 = 0; var10 < var17.length; ++var10) {
                    EmailParcel var11 = var17[var10];
                    if (var11 != null) {
                        String var18 = var11.subject;
                        String var12 = var11.body;
                        int var13 = var11.type;
                        String var14 = var11.address;
                        emails.add(new EmailValue(var13, var14, var18, var12));
                    }
                }
            }

            String[] var22 = var1.urls;
            // Arrays.asList gives a fixed-size list backed by the parcel's array, unlike the other
            // lists, which are new ArrayLists.
            List urls = var22 != null ? Arrays.asList(var22) : new ArrayList<>();

            ArrayList addresses = new ArrayList<>();
            AddressParcel[] var27 = var1.addresses;
            if (var27 != null) {
                for (int var10 = 0; var10 < var27.length; ++var10) {
                    AddressParcel var29 = var27[var10];
                    if (var29 != null) {
                        int var30 = var29.type;
                        addresses.add(new AddressValue(var30, var29.lines));
                    }
                }
            }

            String var31 = var1.organization;
            String var32 = var1.title;
            // The name record, organization and title come first, followed by the phone, email,
            // URL and address lists.
            return new RecordValue(var3, var31, var32, phones, emails, urls, addresses);
        }
    }

}
