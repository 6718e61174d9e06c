/*
 * Receives activity results for the gallery, with mode choosing the result type. Mode 0 takes a
 * Boolean and uses the stored cameraUri, mode 1 takes a picked Uri, and any other mode takes the
 * ActivityResult of the launched editor.
 */
package app.collage.layout;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import dan.prod.image.activity.GalleryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryResultCallback
        implements ActivityResultCallback {
    public final GalleryActivity activity;
    public final int mode;

    public GalleryResultCallback(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        GalleryActivity act = this.activity;

        switch (mode) {
            case 0: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                Boolean granted = (Boolean) result;
                // cameraUri is passed on and then cleared only when the result is true; on false
                // it keeps its value.
                if (granted) {
                    Uri uri = act.cameraUri;
                    act.handleSelectedUri(uri);
                    act.cameraUri = null;
                }
                break;
            }

            case 1: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                Uri uri = (Uri) result;
                // The Uri goes straight to handleSelectedUri without any check here.
                act.handleSelectedUri(uri);
                break;
            }

            default: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                ActivityResult activityResult = (ActivityResult) result;

                // Both fields are reset whatever the result code; the gallery finishes only on
                // RESULT_OK and otherwise stays open.
                act.launchingEditor = false;
                act.cameraUri = null;

                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    act.finish();
                }
                break;
            }
        }
    }
}
