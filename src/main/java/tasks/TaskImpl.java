/*
 * Mutable task state that counts as successful only when complete, not canceled and without an
 * exception.
 */
package tasks;

public class TaskImpl implements TaskHandle {
    public boolean canceled;
    public boolean complete;
    public Object result;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
