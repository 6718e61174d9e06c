// Stand-in for WorkManager's network request constraint controller; no work here has constraints.
package constraints;

import android.net.ConnectivityManager;

import controllers.Constraint;

import workmodel.WorkItemSpec;

public final class NetworkConstraint implements Constraint {
    public final ConnectivityManager manager;

    public NetworkConstraint(ConnectivityManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean hasConstraint(WorkItemSpec spec) {
        // Never true here; WorkManager's is when a network is required.
        return false;
    }

    @Override
    public boolean isConstrained(WorkItemSpec spec) {
        return false;
    }

    @Override
    public Object track(Object constraints) {
        return manager;
    }
}
