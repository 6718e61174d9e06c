// Stand-in for WorkManager's network constraint controller; no work here has constraints.
package controllers;

import trackers.StateTracker;

import workmodel.WorkItemSpec;

public final class NetworkStateConstraint implements Constraint {
    public final StateTracker tracker;

    public NetworkStateConstraint(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean hasConstraint(WorkItemSpec spec) {
        // Never true here; WorkManager's is when the spec needs network.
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
