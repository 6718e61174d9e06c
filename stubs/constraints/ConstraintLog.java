// Stand-in for WorkManager's constraints log tag.
package constraints;

public final class ConstraintLog {
    public static final String TAG = "WM-WorkConstraintsTrack";
}
