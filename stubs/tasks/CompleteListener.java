// Stand-in for Play services' completion listener (OnCompleteListener): told when a task finishes,
// whatever the outcome.
package tasks;

public interface CompleteListener {
    void onComplete(TaskResult task);
}
