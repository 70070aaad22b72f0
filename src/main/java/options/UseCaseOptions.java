/*
 * A use case's option set, plus a shared key for the capture type.
 */
package options;

public interface UseCaseOptions {
    OptionKey CAPTURE_TYPE = new OptionKey("capture.type");

    OptionSet getOptions();
}
