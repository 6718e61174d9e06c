// Stand-in for WorkManager's battery-not-low tracker.
package trackers;

public final class BatteryStateTracker extends StateTracker {
}
