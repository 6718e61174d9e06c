// Stand-in for WorkManager's WorkerWrapper: the work spec being run.
package work;

import workmodel.WorkItemSpec;

public final class ScheduledItem {
    public final WorkItemSpec workSpec;

    public ScheduledItem(WorkItemSpec workSpec) {
        this.workSpec = workSpec;
    }
}
