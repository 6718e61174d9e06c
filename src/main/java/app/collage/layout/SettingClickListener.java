/*
 * Click handler for the settings screen, where the action value picks the row. 0 shares a text
 * through a chooser, 1 opens PrivacyActivity and 2 opens an email chooser. 3 shows the resolution
 * dialog, 4 calls ViewUtils.openPlayStore and 5 runs a DeferredAction after the press animation.
 * Any other value opens a store web page. Only actions 3 and 5 go through the shared ClickDebounce
 * timestamp; the rest start at once.
 */
package app.collage.layout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import app.core.MultiDispatcher;
import checks.Preconditions;
import dan.prod.image.R;
import dan.prod.image.activity.PrivacyActivity;
import dan.prod.image.activity.SettingActivity;
import deferred.DeferredAction;
import crash.ErrorListener;
import selection.ResolutionType;
import ui.dialog.ActionClickListener;
import ui.dialog.IconDialog;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity settingActivity;

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final SettingActivity activity = this.settingActivity;

        switch (action) {
            // Share
            case 0:
                int i = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                // The shared text comes from a string resource, and the chooser lets the user pick
                // the target app.
                Intent shareIntent = new Intent();
                shareIntent.setType("text/plain");
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(2131952071));
                activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                break;

            // Open Privacy Policy
            case 1:
                int i2 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;

            // Send email
            case 2:
                int i3 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                // A mailto URI with the SENDTO action limits the candidates to apps that handle
                // mailto links.
                Uri emailUri = Uri.fromParts("mailto", "support@mail.example", null);
                Intent emailIntent = new Intent("android.intent.action.SENDTO", emailUri);
                activity.startActivity(Intent.createChooser(emailIntent, "Send"));
                break;

            // Resolution dialog
            case 3:
                int i4 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                // Unlike action 5, this path doesn't check the view; it relies only on the 700 ms
                // debounce.
                long clickTime = System.currentTimeMillis();
                // Ignore clicks that come within 700 ms of the previous one
                if (clickTime - ClickDebounce.lastClickTime > 700L || clickTime < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = clickTime;
                    // Read first so the icons show the current choice: HIGH marks the first icon
                    // and REGULAR the second.
                    ResolutionType currentRe = activity.getReType();

                    IconDialog iconDialog = new IconDialog(activity);
                    iconDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    iconDialog.setContentView(2131558458);

                    Window dialogWindow = iconDialog.getWindow();
                    if (dialogWindow != null) {
                        // Removes the window's default background so only the layout's own drawing
                        // shows.
                        dialogWindow.setBackgroundDrawable(null);
                    }

                    // These views are bound before listeners are set. If the layout lacked one,
                    // findViewById returns null and the setOnClickListener calls below would
                    // throw.
                    iconDialog.iconView = iconDialog.findViewById(R.id.ic);
                    iconDialog.headerView = iconDialog.findViewById(R.id.header);
                    iconDialog.secondaryIconView = iconDialog.findViewById(R.id.ic_2);
                    iconDialog.footerView = iconDialog.findViewById(R.id.buy);

                    View header = iconDialog.headerView;
                    // The header uses ActionClickListener action 0 and the footer uses action 1.
                    header.setOnClickListener(new ActionClickListener(iconDialog, 0));

                    View footer = iconDialog.footerView;
                    footer.setOnClickListener(new ActionClickListener(iconDialog, 1));

                    IconDialog.updateIcon(iconDialog.iconView, currentRe == ResolutionType.HIGH);
                    IconDialog.updateIcon(iconDialog.secondaryIconView, currentRe == ResolutionType.REGULAR);

                    Window windowDialog = iconDialog.getWindow();
                    if (windowDialog != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the
                        // width and sizes its height to its content.
                        windowDialog.setLayout(-1, -2);
                    }

                    // The dispatcher is handed to the dialog through its animationHelper field
                    // before it is shown.
                    MultiDispatcher dispatcher = new MultiDispatcher(11, activity);
                    iconDialog.animationHelper = dispatcher;
                    iconDialog.show();
                }
                break;

            case 4:
                int i5 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");
                ViewUtils.openPlayStore(activity);
                break;

            case 5:
                int i6 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");

                DeferredAction deferredAction = new DeferredAction(12, activity);
                // Null or disabled views are ignored. The deferred action runs from
                // AnimationEndListener when the press animation ends.
                if (view != null && view.isEnabled()) {
                    long pressTime = System.currentTimeMillis();
                    if (pressTime - ClickDebounce.lastClickTime > 700L || pressTime < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = pressTime;
                        Animation animation = AnimationUtils.loadAnimation(
                                view.getContext(), 2130771992
                        );
                        animation.setAnimationListener(new AnimationEndListener(animation, deferredAction));
                        view.startAnimation(animation);
                    }
                }
                break;

            default:
                int i7 = SettingActivity.DEFAULT_FLAG;
                Preconditions.checkNotNullParameter(activity, "this$0");
                // If starting the view intent throws, for example when no app can handle it, a
                // snackbar is shown and the error is reported instead of crashing.
                try {
                    Uri rootPageUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                    activity.startActivity(new Intent("android.intent.action.VIEW", rootPageUri));
                } catch (Throwable throwable) {
                    ViewUtils.showSnackbar(
                            activity.findViewById(android.R.id.content),
                            "Can't open Play Store"
                    );
                    ErrorListener errorListener = CrashReporter.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(throwable);
                    }
                }
                break;

        }
    }
}
