// Stand-in for Play services' task result view (com.google.android.gms.tasks.Task as a
// continuation sees it).
package tasks;

public interface TaskResult {

    boolean isComplete();

    boolean isSuccessful();

    Object getResult();

    Exception getException();

    // No task here is ever cancelled.
    default boolean isCanceled() {
        return false;
    }
}
