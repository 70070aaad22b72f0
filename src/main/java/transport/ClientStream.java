/*
 * One call stream: the method's full name, a flag for using GET, and shared transport state.
 */
package transport;

public class ClientStream {
    public final Method method;
    /**
     * Starts false and is never set by the constructor.
     */
    public boolean useGet;
    public final TransportState state;

    public ClientStream(String fullName, TransportState state) {
        this.method = new Method(fullName);
        this.state = state;
    }

    public static class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
