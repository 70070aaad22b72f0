/*
 * Completes its own TaskImpl. A later call overwrites the stored value, and once any exception is
 * set the task stays unsuccessful.
 */
package tasks;

public class CompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
