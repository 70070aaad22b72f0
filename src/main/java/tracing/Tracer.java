package tracing;

public class Tracer {
    public static final Tracer impl = new Tracer();

    public static void begin() {
        // Tracing is off: nothing is recorded.
    }
}
