/*
 * Receives a TaskResult through onSuccess or through onFailure.
 */
package unnamed;

public abstract class TaskCallback {
    public abstract void onSuccess(TaskResult result);
    public abstract void onFailure(TaskResult result);
}
