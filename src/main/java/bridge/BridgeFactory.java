/*
 * Single-method interface for something that builds a bridge object.
 */
package bridge;

public interface BridgeFactory {
    Object createBridge();
}
