/*
 * Marker interface for the object a method call's answer is written into.
 */
package channels;

public interface CallResult {
}
