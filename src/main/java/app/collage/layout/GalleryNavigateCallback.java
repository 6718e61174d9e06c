/*
 * Runs one of two navigation actions from the gallery. Mode 0 starts the layout or collage editor
 * with the selected photos, and any other mode opens the system app-details settings page for this
 * package.
 */
package app.collage.layout;

import android.content.Intent;
import android.net.Uri;

import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.LayoutActivity;
import selection.EditorMode;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryNavigateCallback
        implements callback.Action {
    public final int mode;
    public final GalleryActivity activity;

    public GalleryNavigateCallback(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call_2() {
        switch (mode) {
            case 0: {
                GalleryActivity act = activity;

                // At least two photos are needed; with zero or one, only the error message appears
                // and nothing is launched.
                if (act.selectedUris.size() < 2) {
                    // Show error: need 2+ photos
                    String msg = act.getResources().getString(2131951883);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    act.showError(msg);
                } else {
                    // Determine launch target
                    Intent intent;
                    // Only EditorMode.LAYOUT goes to LayoutActivity; every other mode goes to
                    // CollageActivity. The mode itself is passed along as an extra either way.
                    if (act.mode == EditorMode.LAYOUT) {
                        intent = new Intent(act, LayoutActivity.class);
                    } else {
                        intent = new Intent(act, CollageActivity.class);
                    }

                    // Add selected photos + mode
                    intent.putParcelableArrayListExtra("#uris", act.selectedUris);
                    intent.putExtra("#templateType", act.mode);

                    // Launch
                    act.launchingEditor = true;
                    // launchingEditor is set before launch, and the default branch of
                    // GalleryResultCallback clears it when the editor returns.
                    act.editorLauncher.launch(intent);
                }
                break;
            }

            default: {
                // Open the app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                GalleryActivity act = activity;
                // Uri.fromParts builds a uri of the form package:<package name>, which tells the
                // settings action which app to show.
                Uri fromParts = Uri.fromParts("package", act.getPackageName(), null);
                intent.setData(fromParts);
                act.startActivity(intent);
            }
        }
    }
}
