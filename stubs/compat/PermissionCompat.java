// Stand-in for AndroidX ContextCompat/ActivityCompat permission calls.
package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Unlike ActivityCompat, empty permission names go unchecked here.
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
