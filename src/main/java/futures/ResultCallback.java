/*
 * Callback told either the result or the failure of some work.
 */
package futures;

public interface ResultCallback {
    void consume(Object result);

    void onFailure(Throwable throwable);
}
