/*
 * A task's outcome: a success flag and any failure.
 */
package tasks;

public interface TaskHandle {
    boolean isSuccessful();

    Exception getException();
}
