/*
 * Image reader contract. It gives the frame size, output surface, image limit and format, plus
 * listener registration, acquiring images, flushing and closing.
 */
package options;

import android.view.Surface;

import imaging.FrameImage;

import java.util.concurrent.Executor;

public interface ImageSource {
    int getHeight();

    int getWidth();

    Surface getSurface();

    int getMaxImages();

    int getImageFormat();

    void addListener(ImageListener listener, Executor executor);

    void close();

    FrameImage getPreviousImage();

    FrameImage acquireLatestImage();

    void flush();
}
