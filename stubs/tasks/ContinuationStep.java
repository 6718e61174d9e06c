// Stand-in for Play services' success continuation (SuccessContinuation): the next task from a
// result.
package tasks;

public interface ContinuationStep {

    PendingResult then(Object result);
}
