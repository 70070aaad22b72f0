/*
 * Checks further MessagingWrapper constructors that adapt camera-side objects: an image reader as
 * an ImageSource, an image plane as a PlaneSource, and a MutableOptions set up for stream sharing.
 * It also covers an option reader with priority lookups and a value built from size, crop
 * rectangle and rotation. Each test wraps a hand-made fake, drives the wrapper and checks what
 * reaches the fake or what comes back, including where the wrapper rewraps objects instead of
 * passing them through.
 */
package app.messaging;

import android.graphics.Rect;
import android.media.Image;
import android.util.Size;
import android.view.Surface;

import callbacks.ListenerAdapter;

import functions.ValueConsumer;

import imaging.FrameImage;
import imaging.PlaneSource;
import imaging.TaggedFrameImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import metadata.ImageMetadata;
import metadata.TargetOptions;

import options.CaptureKind;
import options.ImageListener;
import options.ImageSource;
import options.ImageTags;
import options.MutableOptions;
import options.OptionKey;
import options.OptionRank;
import options.OptionSet;
import options.UseCaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import readers.ImageReaderHandle;

import sharing.ImageInfoRecord;
import sharing.SharedStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CameraOptionsTest {
    /**
     * Shared key used to plant a value and look it up again.
     */
    private static final OptionKey KEY = new OptionKey("key");

    /** Plays the camera's reader: answers fixed values and records what reaches it. */
    private static class Reader implements ImageReaderHandle {
        /**
         * Returned by both image getters; it stays null until a test sets it, which exercises the
         * null path.
         */
        FrameImage image;
        /**
         * Kept from addListener so the test can fire onImageAvailable by hand; the executor is
         * ignored.
         */
        ImageListener listener;
        /**
         * Records flush and close in call order.
         */
        final List<String> calls = new ArrayList<>();

        public int getHeight() { return 480; }
        public int getWidth() { return 640; }
        public Surface getSurface() { return null; }
        public int getMaxImages() { return 4; }
        public int getImageFormat() { return 35; }
        public void addListener(ImageListener listener, Executor executor) { this.listener = listener; }
        public void close() { calls.add("close"); }
        public FrameImage getPreviousImage() { return image; }
        public FrameImage acquireLatestImage() { return image; }
        public void flush() { calls.add("flush"); }
    }

    @Test
    public void adaptsImageReader() {
        Reader reader = new Reader();
        MessagingWrapper source = new MessagingWrapper(reader, 8);
        // With no image in the reader, the adapter gives null rather than wrapping nothing.
        assertNull(source.acquireLatestImage());
        // A 32 by 24 image with timestamp 99 and its own fresh tags.
        reader.image = new TaggedFrameImage(null, new Size(32, 24),
                new ImageMetadata(new ImageInfoRecord(null, new ImageTags(), 99L)));
        FrameImage latest = source.acquireLatestImage();
        assertEquals(32, latest.getWidth());
        assertEquals(24, latest.getHeight());
        assertEquals(99L, latest.getInfo().getTimestamp());
        // The adapted image keeps the size and timestamp, but its tags are ImageTags.EMPTY, so the
        // adapter builds a new info record instead of passing on the reader's tags.
        assertSame(ImageTags.EMPTY, latest.getInfo().record.tags);
        // The previous image comes back wrapped, with the reader's own image inside.
        assertSame(reader.image, ((TaggedFrameImage) source.getPreviousImage()).image);

        ImageSource[] heard = new ImageSource[1];
        // Runnable::run runs the callback at once on this thread. When the reader fires with
        // itself, the listener hears the adapter, so the wrapper rewraps the listener.
        source.addListener(r -> heard[0] = r, Runnable::run);
        reader.listener.onImageAvailable(reader);
        assertSame(source, heard[0]);

        assertEquals(640, source.getWidth());
        assertEquals(480, source.getHeight());
        assertEquals(4, source.getMaxImages());
        assertEquals(35, source.getImageFormat());
        // flush and close are forwarded in that order, each once.
        source.flush();
        source.close();
        assertEquals(Arrays.asList("flush", "close"), reader.calls);
    }

    @Test
    public void adaptsPlane() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The plane's buffer is handed out by getImageBuffer as the same instance, and both
        // strides pass through unchanged.
        PlaneSource plane = new MessagingWrapper(new Image.Plane() {
            public int getRowStride() { return 8; }
            public int getPixelStride() { return 2; }
            public ByteBuffer getBuffer() { return buffer; }
        }, 9);
        assertSame(buffer, plane.getImageBuffer());
        assertEquals(8, plane.getRowStride());
        assertEquals(2, plane.getPixelStride());
    }

    @Test
    public void setsStreamSharingOptions() {
        MutableOptions options = new MutableOptions();
        // The constructor writes into the options it is given: capture kind stream sharing, target
        // class SharedStream, and a target name made of the class name plus a suffix that differs
        // between two wrappers. getConfig gives back the same object.
        MessagingWrapper config = new MessagingWrapper(options);
        assertSame(CaptureKind.STREAM_SHARING, options.resolveOption(UseCaseOptions.CAPTURE_TYPE));
        assertSame(SharedStream.class, options.resolveOption(TargetOptions.TARGET_CLASS));
        String name = (String) options.resolveOption(TargetOptions.TARGET_NAME);
        assertTrue(name.startsWith("sharing.SharedStream-"));
        assertNotEquals(name, new MessagingWrapper(new MutableOptions()).getConfig().resolveOption(TargetOptions.TARGET_NAME));
        assertSame(options, config.getConfig());

        // The use-case options are a snapshot: a key added afterwards does not show up, and the
        // snapshot holds exactly the three keys the constructor set.
        OptionSet frozen = config.getUseCaseOptions().getOptions();
        options.insertOption(KEY, "later");
        assertFalse(frozen.containsKey(KEY));
        assertEquals(3, frozen.getKeys().size());

        // A target name already present is kept, not overwritten.
        MutableOptions named = new MutableOptions();
        named.insertOption(TargetOptions.TARGET_NAME, "mine");
        new MessagingWrapper(named);
        assertEquals("mine", named.resolveOption(TargetOptions.TARGET_NAME));

        // A target class other than SharedStream makes the constructor throw, and the options
        // still hold only that one key, so nothing is written before the check fails.
        MutableOptions wrong = new MutableOptions();
        wrong.insertOption(TargetOptions.TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new MessagingWrapper(wrong));
        assertEquals(1, wrong.getKeys().size());
    }

    @Test
    public void readsOptionsThroughCallback() {
        MutableOptions options = new MutableOptions();
        options.insertOption(KEY, "value");
        // Lookups on a missing key split two ways: resolveOption, getPriority and
        // retrieveWithPriority throw IllegalArgumentException, while getOrElse gives the default
        // and getPriorities gives an empty set. The planted key reports only the OPTIONAL rank.
        MessagingWrapper read = new MessagingWrapper(options, 7);
        OptionKey missing = new OptionKey("missing");
        assertTrue(read.containsKey(KEY));
        assertFalse(read.containsKey(missing));
        assertEquals("value", read.resolveOption(KEY));
        assertEquals("default", read.getOrElse(missing, "default"));
        assertThrows(IllegalArgumentException.class, () -> read.resolveOption(missing));
        assertThrows(IllegalArgumentException.class, () -> read.getPriority(missing));
        assertSame(OptionRank.OPTIONAL, read.getPriority(KEY));
        assertEquals(Collections.singleton(OptionRank.OPTIONAL), read.getPriorities(KEY));
        assertTrue(read.getPriorities(missing).isEmpty());
        assertEquals("value", read.retrieveWithPriority(KEY, OptionRank.OPTIONAL));
        assertThrows(IllegalArgumentException.class, () -> read.retrieveWithPriority(missing, OptionRank.OPTIONAL));
        Set keys = read.getKeys();
        // The key set can't be changed through the reader.
        assertThrows(UnsupportedOperationException.class, () -> keys.clear());
        List<Object> found = new ArrayList<>();
        // findOptions hands each key to the adapter's consumer; with one key planted, only KEY
        // arrives.
        read.findOptions(new ListenerAdapter(read, 0, (ValueConsumer) found::add));
        assertEquals(Collections.singletonList(KEY), found);
    }

    @Test
    public void comparesResolutionValues() {
        // Two values built from equal size, rectangle and rotation are equal and have equal hash
        // codes. A rotation of 90 against 0 makes them differ, and toString includes the rotation.
        MessagingWrapper value = new MessagingWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        MessagingWrapper same = new MessagingWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(value, same);
        assertEquals(value.hashCode(), same.hashCode());
        assertTrue(Collections.singletonList(value).contains(value));
        assertNotEquals(value, new MessagingWrapper(new Size(640, 480), new Rect(0, 0, 640, 480), 0));
        assertTrue(value.toString().contains("90"));
    }
}
