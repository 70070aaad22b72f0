/*
 * Reports a frame image's width, height and metadata.
 */
package imaging;

import metadata.ImageMetadata;

public interface FrameImage {
    int getWidth();

    int getHeight();

    ImageMetadata getInfo();
}
