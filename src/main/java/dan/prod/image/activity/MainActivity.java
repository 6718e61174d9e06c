/*
 * Runs the home screen and wires eight debounced buttons. On each resume it toggles the update
 * button, and it checks for an app update when the saved version time is over an hour off. It
 * requests storage permission once and opens BillingActivity for users who are not pro and have
 * not seen it. checkStoragePermission picks the media permissions by SDK level and either requests
 * them or explains a denial in a dialog, and startGallery opens GalleryActivity only when it
 * returns true. loadConsentForm builds a consent form on the main thread and hands it two
 * callbacks, while startAds starts ads once and clears the consent status so the form is no longer
 * loaded.
 */
package dan.prod.image.activity;

import callback.PathsCallback;

import action.EditTextHelper;

import listener.UpdateListener;

import W1.L_2;
import consent.ConsentInfo;
import W1.b_2;
import W1.c_2;
import W1.i_2;
import W1.j_2;
import W1.u_2;

import app.collage.layout.AdBaseActivity;
import app.collage.layout.ConsentCallbacks;
import app.collage.layout.DebouncedClickListener;
import app.collage.layout.NavigationAction;
import app.collage.layout.PermissionOrBillingAction;
import app.collage.layout.StartupTask;
import app.collage.layout.UpdateResultHandler;

import app.collect.util.AdConfig;
import app.collect.util.CrashReporter;
import util.UpdateManagerProvider;

import tasks.MainExecutor;
import tasks.NextPageAction;

import executor.TaskExecutor;

import app.imageedit.model.EditorSettings;

import ui.dialog.MessageDialog;

import compat.PermissionCompat;

import selection.EditorMode;

import com.google.android.gms.internal.measurement.K1_2;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dan.prod.image.R;

public final class MainActivity extends AdBaseActivity {
    public static final int initMarker = 0;
    public View shapeView;
    public View photoView;
    public View layoutView;
    public TextView txtUpgrade;
    public TextView txtUpdate;
    public View versionView;
    public View templateView;
    public ImageView imgSetting;
    public TextView txtInstagram;

    public boolean isNewVersion;
    public boolean resumed;

    public boolean updateChecked;
    public boolean permissionRequested;

    public ConsentInfo consentStatus;

    /**
     * Passes request=false, so a missing permission shows the explanation dialog instead of a new
     * system request. The gallery opens only when access is already granted.
     */
    public static final void startGallery(MainActivity main, EditorMode type) {
        if (main.checkStoragePermission(false)) {
            Intent intent = new Intent(main, GalleryActivity.class);
            intent.putExtra("#templateType", type);

            main.startActivity(intent);
        }
    }

    public final boolean checkStoragePermission(boolean request) {
        int sdkInt = Build.VERSION.SDK_INT;

        // On API 34 and up, either full image access or the partial user-selected access counts as
        // granted.
        if (sdkInt >= 34) {
            boolean permGranted = false;

            if (PermissionCompat.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != 0) {
                if (PermissionCompat.checkPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == 0) {
                    permGranted = true;
                }
            } else {
                permGranted = true;
            }

            if (permGranted) { return true; }

        } else {
            // API 33 needs READ_MEDIA_IMAGES alone, while older versions need both external
            // storage read and write.
            if (sdkInt >= 33) {
                if (PermissionCompat.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == 0) {
                    // Permission has already been granted
                    return true;
                }

            } else if (PermissionCompat.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0 &&
                    PermissionCompat.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                return true;
            }
        }

        // Every path that reaches here returns false. With request true, the permissions for this
        // SDK level are requested with code 1001; otherwise a dialog explains the denial.
        if (request) {
            if (sdkInt >= 34) {
                PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 1001);
            } else if (sdkInt >= 33) {
                PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1001);
            } else {
                PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            }

        } else {
            boolean showRationale;
            String message;

            MessageDialog alert = new MessageDialog(this);

            // A rationale is used if the system would show one for any of the permissions checked
            // for this SDK level.
            if (sdkInt >= 34) {
                showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_IMAGES);
                if (!showRationale) {
                    showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
                }

            } else if (sdkInt >= 33) {
                showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_MEDIA_IMAGES);

            } else {
                showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!showRationale) {
                    showRationale = PermissionCompat.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            // With a rationale, the dialog hides its confirm button and title view and keeps a
            // dismiss button with a cancel listener. Without one, it sets a confirm listener and a
            // different message.
            if (showRationale) {
                alert.cancelListener = new PermissionOrBillingAction(this, 0);

                message = getString(2131951977);
                alert.dismissButton.setText(message);

                View bottomView = alert.confirmButton;
                if (bottomView != null) {
                    bottomView.setVisibility(View.GONE);
                }
                View bottomDivider = alert.titleView;
                if (bottomDivider != null) {
                    bottomDivider.setVisibility(View.GONE);
                }

                message = getString(2131951658);
                alert.messageView.setText(message);

            } else {
                alert.confirmListener = new NavigationAction(this, 0);

                message = getString(2131951655);
                alert.messageView.setText(message);
            }

            alert.show();
        }
        return false;
    }

    public final void loadConsentForm() {
        // A null consentStatus makes this a no-op. startAds sets it to null, so the form is not
        // loaded once ads have started.
        if (consentStatus == null) { return; }

        ConsentCallbacks formLoadedCallback = new ConsentCallbacks(this);
        ConsentCallbacks formDismissedCallback = new ConsentCallbacks(this);

        // Builds the consent form on the main thread and loads it into the callbacks
        i_2 consentManager = (i_2) ((W1.H_2) b_2.c(this).B).a_3();
        Handler mainHandler = u_2.a;
        // Must run on the main thread; calling from another thread throws IllegalStateException
        // before any form is looked up.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        j_2 availableForm = (j_2) consentManager.b.get();
        // With no available form, the dismissed callback gets an error built from a message and
        // code 3, and the loaded callback is not called.
        if (availableForm == null) {
            formDismissedCallback.onConsentFormDismissed(new L_2("No available form can be built.", 3).a());
        } else {
            c_2 formLoaderFactory = (c_2) consentManager.a.a_3();
            b_2 component = formLoaderFactory.a;
            K3.c_2 contextHolder = (K3.c_2) component.y;
            W1.H_2 scopedProvider = W1.H_2.b(new PathsCallback(17, contextHolder));
            K3.c_2 formHolder = new K3.c_2(19, availableForm);
            EditTextHelper delegateFactory = new EditTextHelper(15, false);
            K3.c_2 sharedHolder;
            W1.H_2 secondaryProvider;
            I1.f_2 formBuilderFactory = new I1.f_2(sharedHolder = (K3.c_2) component.y, scopedProvider,
                    (W1.H_2) component.C, (W1.d) component.E, delegateFactory,
                    secondaryProvider = (W1.H_2) component.z, 3);
            K1_2 wrappedFactory = new K1_2(scopedProvider, 7, formBuilderFactory);
            W1.H_2 formProvider = W1.H_2.b(new I1.f_2(sharedHolder, (W1.H_2) component.A, scopedProvider,
                    secondaryProvider, formHolder, wrappedFactory, 2));
            // The delegate holder was just created, so its delegate must still be unset before the
            // form provider is assigned. The object it then yields receives the loaded and
            // dismissed callbacks.
            if (delegateFactory.delegate != null) {
                throw new IllegalStateException();
            }
            delegateFactory.delegate = formProvider;
            ((W1.h) delegateFactory.get()).a(formLoadedCallback, formDismissedCallback);
        }
    }

    public final void startAds() {
        // AdConfig.started is a static flag, so after the first call, later calls return here
        // without loading ads again.
        if (AdConfig.started) { return; }

        // Clearing consentStatus makes later loadConsentForm calls return immediately.
        consentStatus = null;
        AdConfig.started = true;

        loadAds();
    }

    @Override
    public final void onPause() {

        // resumed is cleared before super.onPause, so it is already false while the base class
        // pauses.
        resumed = false;

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;

        EditorSettings editorSettings = getModel();
        // A saved versionCode above 186 counts as a newer version and shows the update button
        // instead of running an update check.
        isNewVersion = editorSettings.versionCode > 186;

        versionView.setVisibility(isNewVersion ? View.VISIBLE : View.GONE);

        if (!isNewVersion && !updateChecked) {
            editorSettings = getModel();

            // Math.abs makes the one-hour test work even if timeVersion lies in the future. With
            // timeVersion two hours away in either direction, the difference is 7,200,000 ms,
            // which is above 3,600,000, so the check runs.
            long timeDiff = Math.abs(System.currentTimeMillis() - editorSettings.timeVersion);

            if (timeDiff > 3600000L) {
                try {
                    // Set before the call, so a throwing update manager is not retried on every
                    // resume of this instance.
                    updateChecked = true;

                    NextPageAction updateManager = UpdateManagerProvider.get(this).getManager();
                    UpdateResultHandler resultHandler = new UpdateResultHandler(this);
                    UpdateListener updateListener = new UpdateListener(7, resultHandler);

                    updateManager.addListener(MainExecutor.INSTANCE, updateListener);

                } catch (Throwable error) {
                    if (CrashReporter.errorListener != null) {
                        CrashReporter.errorListener.onError(error);
                    }
                }
            }
        }

        // Storage permission is requested once per activity instance, on its first resume, with
        // request=true.
        if (!permissionRequested) {
            permissionRequested = true;
            checkStoragePermission(true);
        }

        // Opens the billing screen while the user is not pro and the screen has not been opened
        // yet. BillingActivity sets openPurchase on its first resume, which stops this.
        if (!getModel().isPro && !getModel().openPurchase) {
            startActivity(new Intent(this, BillingActivity.class));
        }

        txtUpgrade.setVisibility(getModel().isPro ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_main);

        txtUpdate = findViewById(R.id.txtUpdate);
        shapeView = findViewById(R.id.shapeView);
        photoView = findViewById(R.id.photoView);
        imgSetting = findViewById(R.id.imgSetting);
        layoutView = findViewById(R.id.layoutView);
        txtUpgrade = findViewById(R.id.txtUpgrade);

        this.versionView = findViewById(R.id.updateButton);

        templateView = findViewById(R.id.templateView);
        txtInstagram = findViewById(R.id.txtInstagram);

        // The startup task is queued on the shared executor only for users who are not pro.
        if (!getModel().isPro) {
            TaskExecutor.executor.execute(new StartupTask(this, 0));
        }

        // Each button uses the debounced listener class with its own tag from 0 to 7.
        txtUpdate.setOnClickListener(new DebouncedClickListener(this, 0));
        shapeView.setOnClickListener(new DebouncedClickListener(this, 1));
        photoView.setOnClickListener(new DebouncedClickListener(this, 2));
        txtUpgrade.setOnClickListener(new DebouncedClickListener(this, 3));
        imgSetting.setOnClickListener(new DebouncedClickListener(this, 4));
        layoutView.setOnClickListener(new DebouncedClickListener(this, 5));
        templateView.setOnClickListener(new DebouncedClickListener(this, 6));
        txtInstagram.setOnClickListener(new DebouncedClickListener(this, 7));
    }
}
