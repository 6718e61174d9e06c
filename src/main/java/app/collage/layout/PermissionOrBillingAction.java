/*
 * Runs one of three MainActivity actions, chosen by kind: requesting read access to images,
 * opening the gallery in TEMPLATE mode, or starting BillingActivity.
 */
package app.collage.layout;

import android.content.Intent;
import android.os.Build;

import compat.PermissionCompat;

import checks.Preconditions;

import callback.Action;

import selection.EditorMode;

import dan.prod.image.activity.BillingActivity;
import dan.prod.image.activity.MainActivity;

public final class PermissionOrBillingAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public PermissionOrBillingAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void perform() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNull(mainActivity, "act");
                // The permission set follows the SDK level. Level 34 and up asks for media images
                // plus user-selected visual media, 33 asks for media images only, and older levels
                // ask for external storage read and write. Every branch uses request code 1001.
                if (Build.VERSION.SDK_INT >= 34) {
                    PermissionCompat.requestPermissions(mainActivity, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, 1001);
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    PermissionCompat.requestPermissions(mainActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1001);
                    return;
                } else {
                    PermissionCompat.requestPermissions(mainActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1001);
                    return;
                }
            }
            case 1: {
                MainActivity.startGallery(mainActivity, EditorMode.TEMPLATE);
                return;
            }
            // Any kind other than 0 and 1, such as 2, starts BillingActivity.
            default: {
                Preconditions.checkNotNull(mainActivity, "context");
                mainActivity.startActivity(new Intent(mainActivity, BillingActivity.class));
                return;
            }
        }
    }
}
