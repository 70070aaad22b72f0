/*
 * Callback that receives a method call and a result object to answer into.
 */
package channels;

public interface CallHandler {
    void onMethodCall(MethodCallData call, CallResult result);
}
