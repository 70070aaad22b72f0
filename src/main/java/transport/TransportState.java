/*
 * Transport state of headers and a path, both set by startStream, plus a lock object for callers
 * to synchronize on.
 */
package transport;

import rpc.Headers;

public class TransportState {
    public final Object lock = new Object();
    public Headers headers;
    public String path;

    public static void startStream(TransportState state, Headers headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
