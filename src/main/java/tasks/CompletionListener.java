/*
 * Callback told when a task has completed.
 */
package tasks;

public interface CompletionListener {
    void onTaskComplete(TaskHandle task);
}
