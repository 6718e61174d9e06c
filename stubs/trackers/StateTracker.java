// Stand-in for WorkManager's constraint tracker: the last known state of one device condition.
package trackers;

public class StateTracker {
    public Object state;
}
