/*
 * Starts one of three screens from MainActivity, chosen by kind: this app's page in the system
 * application settings, a fixed web profile in whatever app handles a view intent, or the app's
 * SettingActivity.
 */
package app.collage.layout;

import app.collect.util.ViewUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import checks.Preconditions;

import callback.Action;

import dan.prod.image.activity.MainActivity;
import dan.prod.image.activity.SettingActivity;

public final class NavigationAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public NavigationAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void perform() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI is built from the activity's own package name, so the settings
                // page shown is this app's.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), (String) null));
                mainActivity.startActivity(intent);
                return;
            }
            case 1: {
                Preconditions.checkNotNull(mainActivity, "context");
                // Any Throwable from starting the intent, such as an ActivityNotFoundException
                // when nothing handles it, is caught and shown in a snackbar on the content view.
                // A null message becomes the empty string.
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_profile"));
                    mainActivity.startActivity(viewIntent);
                    return;
                } catch (Throwable error) {
                    View contentView = mainActivity.findViewById(android.R.id.content);
                    String message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    ViewUtils.showSnackbar(contentView, message);
                    return;
                }
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                Preconditions.checkNotNull(mainActivity, "context");
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            }
        }
    }
}
