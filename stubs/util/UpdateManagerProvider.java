// Stand-in for Play's in-app update manager factory (AppUpdateManagerFactory): there is no store
// here, so the update-info task fails and no update is ever found.
package util;

import android.content.Context;

import tasks.NextPageAction;

public final class UpdateManagerProvider {

    public static UpdateManagerProvider get(Context context) {
        return new UpdateManagerProvider();
    }

    /** The update-info task; it has already failed, so success listeners never run. */
    public NextPageAction getManager() {
        NextPageAction task = new NextPageAction();
        task.trySetException(new IllegalStateException("In-app updates are not available"));
        return task;
    }
}
