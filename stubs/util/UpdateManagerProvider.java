// Stand-in for Play's in-app update manager: the update check always finds no update.
package util;

import android.content.Context;

import appupdate.UpdateInfo;

import tasks.NextPageAction;

public final class UpdateManagerProvider {
    public final Context context;

    public UpdateManagerProvider(Context context) {
        this.context = context;
    }

    public static UpdateManagerProvider get(Context context) {
        return new UpdateManagerProvider(context.getApplicationContext());
    }

    // The update info check, already complete: no update is available.
    public NextPageAction getManager() {
        NextPageAction check = new NextPageAction();
        check.trySetResult(new UpdateInfo(1, 0, null));
        return check;
    }
}
