/*
 * FrameImage that keeps another image but reports its own size and metadata in place of the
 * wrapped image's.
 */
package imaging;

import android.util.Size;

import metadata.ImageMetadata;

public class TaggedFrameImage implements FrameImage {
    public final FrameImage image;
    private final Size size;
    private final ImageMetadata info;

    public TaggedFrameImage(FrameImage image, Size size, ImageMetadata info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    /**
     * Width and height come only from the stored Size, so they can differ from the wrapped image's
     * own dimensions.
     */
    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageMetadata getInfo() {
        return info;
    }
}
