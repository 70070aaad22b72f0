/*
 * Sends a request given a client and a source, both untyped.
 */
package gmscalls;

public interface RemoteInvocation {
    void sendRequest(Object client, Object source);
}
