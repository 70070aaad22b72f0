/*
 * Observer that is handed values and errors.
 */
package options;

public interface DataObserver {
    void forward(Object value);

    void onError(Throwable throwable);
}
