// Stand-in for Play services' task completion source (TaskCompletionSource): pending is the task
// it completes.
package tasks;

public class ResultSource {
    public final PendingResult pending = new PendingResult();

    public void setResult(Object value) {
        if (!pending.trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!pending.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
