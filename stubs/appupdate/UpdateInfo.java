// Stand-in for Play's AppUpdateInfo: availability 1 is UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE.
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final int availableVersionCode;
    /**
     * Single intent; AppUpdateInfo keeps one per update type.
     */
    public final PendingIntent updateIntent;

    public UpdateInfo(int availability, int availableVersionCode, PendingIntent updateIntent) {
        this.availability = availability;
        this.availableVersionCode = availableVersionCode;
        this.updateIntent = updateIntent;
    }
}
