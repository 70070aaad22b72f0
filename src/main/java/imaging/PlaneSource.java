/*
 * One image plane's pixel buffer with its row and pixel strides.
 */
package imaging;

import java.nio.ByteBuffer;

public interface PlaneSource {
    ByteBuffer getImageBuffer();

    int getRowStride();

    int getPixelStride();
}
