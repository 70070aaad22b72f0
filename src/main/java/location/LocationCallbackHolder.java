/*
 * Marker interface with no methods.
 */
package location;

public interface LocationCallbackHolder {
}
