/*
 * Callback told when a reader has a new image ready.
 */
package options;

public interface ImageListener {
    void onImageAvailable(ImageSource reader);
}
