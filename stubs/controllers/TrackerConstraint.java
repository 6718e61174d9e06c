// Stand-in for WorkManager's tracker-backed constraint controller (which condition is picked by
// kind); no work here has constraints.
package controllers;

import trackers.BatteryStateTracker;
import trackers.StateTracker;

import workmodel.WorkItemSpec;

public final class TrackerConstraint implements Constraint {
    public final StateTracker tracker;
    public final int kind;

    public TrackerConstraint(StateTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public TrackerConstraint(BatteryStateTracker tracker) {
        this(tracker, 1);
    }

    @Override
    public boolean hasConstraint(WorkItemSpec spec) {
        return false;
    }

    @Override
    public boolean isConstrained(WorkItemSpec spec) {
        return false;
    }

    @Override
    public Object track(Object constraints) {
        return tracker;
    }
}
