/*
 * Connects the gallery to photo loading. call_2 opens the camera when the activity allows another
 * item, and m turns a load status into either a selected photo or an error message.
 */
package app.collage.layout;

import android.net.Uri;

import dan.prod.image.activity.GalleryActivity;
import app.imageedit.model.TimestampedUri;
import state.LoadState;

public final class GalleryLoadCallback
        implements callback.Action, callback.PairCallback {
    public final GalleryActivity activity;

    public GalleryLoadCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call_2() {
        int requestId = GalleryActivity.requestId;
        GalleryActivity act = activity;
        // When canAddItem is false nothing happens and no message is shown.
        if (act.canAddItem()) {
            act.openCamera();
        }
    }

    @Override
    public void m(Object timestampedUri, Object status) {
        LoadState state = (LoadState) status;
        TimestampedUri uri = (TimestampedUri) timestampedUri;
        GalleryActivity act = activity;

        // Dispatch is by ordinal: 1 passes the uri on, 2 and 0 show errors, and any other value
        // throws NoBranchException.
        switch (state.ordinal()) {
            case 1: {
                Uri resolved = uri.uri;
                int requestId = GalleryActivity.requestId;
                act.handleSelectedUri(resolved);
                break;
            }

            case 2: {
                act.showError("Can't load photo");
                break;
            }

            case 0: {
                act.showError("Photo is loading");
                break;
            }

            default: {
                throw new errors.NoBranchException(0);
            }
        }
    }
}
