// Stand-in for WorkManager's set of constraint trackers.
package trackerset;

import trackers.BatteryStateTracker;
import trackers.StateTracker;

public final class Trackers {
    public final Object context;
    /**
     * These are plain state holders, whereas WorkManager's trackers follow device changes.
     */
    public final StateTracker chargingTracker = new StateTracker();
    public final BatteryStateTracker batteryTracker = new BatteryStateTracker();
    public final StateTracker storageTracker = new StateTracker();
    public final StateTracker networkTracker = new StateTracker();

    public Trackers(Object context) {
        this.context = context;
    }
}
