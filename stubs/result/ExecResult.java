// Stand-in for WorkManager's execution result handed from a work item to its runner.
package result;

public class ExecResult {
}
