/*
 * Begin and end hooks for tracing, both doing nothing.
 */
package tracing;

public class Tracer {
    public static void begin() {
        // Tracing is off: nothing is recorded.
    }

    public static void end() {
    }
}
