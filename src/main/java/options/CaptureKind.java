/*
 * Capture types, of which stream sharing is the only one.
 */
package options;

public enum CaptureKind {
    STREAM_SHARING
}
