// Stand-in for Play services' continuation (com.google.android.gms.tasks.Continuation): a value
// from a finished task.
package tasks;

public interface TaskContinuation {

    Object runWithResult(TaskResult task);
}
