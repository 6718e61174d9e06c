/*
 * Runs one of two gallery actions chosen by mode: mode 0 closes the GalleryActivity, and any other
 * mode requests camera permission.
 */
package app.collage.layout;

import dan.prod.image.activity.GalleryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryCameraCallback
        implements callback.Action {
    public final GalleryActivity activity;
    public final int mode;

    public GalleryCameraCallback(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call_2() {
        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }

            default: {
                GalleryActivity act = activity;
                // Request code 1002 is passed along with the single-permission array so the
                // permission result can be matched to this request.
                Intrinsics.checkNotNullParameter(act, "act");

                // Request camera permission
                compat.PermissionCompat.requestPermissions(act,
                        new String[]{"android.permission.CAMERA"},
                        1002);
            }
        }
    }
}
