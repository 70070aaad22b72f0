/*
 * Unchecked error whose message names a numeric state code.
 */
package errors;

public class InvalidStateError extends IllegalStateException {
    public InvalidStateError(int code) {
        super("Invalid state: " + code);
    }
}
