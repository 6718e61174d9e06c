// Stand-in for WorkManager's execution listener (ExecutionListener): told when a piece of work ends
// and whether it is to run again.
package work;

import app.core.WorkGenerationalId;

public interface TaskListener {

    void onComplete(WorkGenerationalId id, boolean reschedule);
}
