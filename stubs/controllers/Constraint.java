// Stand-in for WorkManager's constraint controller.
package controllers;

import workmodel.WorkItemSpec;

public interface Constraint {
    boolean hasConstraint(WorkItemSpec spec);

    boolean isConstrained(WorkItemSpec spec);

    Object track(Object constraints);
}
