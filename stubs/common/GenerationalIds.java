// Stand-in for WorkManager's helper that names a work spec by its id and generation.
package common;

import app.core.WorkGenerationalId;
import workmodel.WorkItemSpec;

public final class GenerationalIds {

    public static WorkGenerationalId toGenerationalId(WorkItemSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
