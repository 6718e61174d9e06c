/*
 * Handles the result of an app update check for MainActivity. When an update intent is present and
 * availability is 2, it records the offered version code and the current time in the activity's
 * model, flags a new version, shows the version view if the activity is resumed, and saves the
 * model as JSON. Whatever the result, it clears updateChecked and returns the shared EmptyHandler
 * instance.
 */
package app.collage.layout;

import app.collect.util.BillingUtils;

import android.app.PendingIntent;
import android.view.View;

import appupdate.UpdateInfo;

import functions.UnaryCallback;

import checks.Preconditions;

import common.EmptyHandler;

import dan.prod.image.activity.MainActivity;

public final class UpdateResultHandler implements UnaryCallback {
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object onUpdateInfo(Object obj) {
        // The argument must be an UpdateInfo; anything else fails this cast with a
        // ClassCastException.
        UpdateInfo updateInfo = (UpdateInfo) obj;
        int marker = MainActivity.initMarker;
        MainActivity mainActivity = this.activity;
        Preconditions.checkNotNull(mainActivity, "this$0");
        // both required update option flags are always set here
        byte optionFlags = (byte) ((byte) 1 | 2);
        if (optionFlags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((1 & optionFlags) == 0) {
                builder.append(" appUpdateType");
            }
            if ((optionFlags & 2) == 0) {
                builder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
        PendingIntent updateIntent = updateInfo.updateIntent;
        // The conditional just yields updateIntent, so this tests for an intent present and
        // availability equal to 2. If either fails, the method goes straight to clearing
        // updateChecked.
        if ((updateIntent == null ? null : updateIntent) != null && updateInfo.availability == 2) {
            mainActivity.getModel().versionCode = updateInfo.availableVersionCode;
            mainActivity.isNewVersion = true;
            mainActivity.getModel().timeVersion = System.currentTimeMillis();
            // When the activity is not resumed, only the model changes and the view is left alone.
            // A null versionView throws through throwUninitialized.
            if (mainActivity.resumed) {
                View view = mainActivity.versionView;
                if (view == null) {
                    Preconditions.throwUninitialized("versionView");
                    throw null;
                }
                // isNewVersion was set true just above, so on this path the view is always made
                // visible (0) rather than gone (8).
                view.setVisibility(mainActivity.isNewVersion ? 0 : 8);
            }
            BillingUtils.writeSettings(mainActivity, mainActivity.getModel().toJson());
        }
        // Cleared on every path, including when no update is offered.
        mainActivity.updateChecked = false;
        return EmptyHandler.INSTANCE;
    }
}
