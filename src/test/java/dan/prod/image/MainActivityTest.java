/*
 * Robolectric tests of the start and home screens. Each test puts an EditorSettings into
 * StartActivity.sharedState (or lets StartActivity build one), builds the screen, clicks its views
 * and reads which screen it started. The static state the app keeps between screens (settings
 * file, error listener, ad flags, sharedState) is reset before every test so no test sees
 * another's leftovers. The helpers share one order: main sets the settings and then builds and
 * settles; click drains old intents, clicks, settles and returns the intent it caused; next skips
 * the system's permission request.
 */
package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsclient.AdsInitManager;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.collect.util.AdConfig;
import app.collect.util.BillingUtils;
import app.collect.util.ClickDebounce;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import android.view.ViewGroup;
import com.google.android.material.snackbar.SnackbarContentLayout;
import app.imageedit.model.EditorSettings;
import crash.ErrorListener;
import dan.prod.image.activity.BillingActivity;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.MainActivity;
import dan.prod.image.activity.SettingActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import selection.EditorMode;

/** The start screen and the home screen's jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void fresh() {
        app = RuntimeEnvironment.getApplication();
        // Removing the stored settings makes each test a first start, so the first StartActivity
        // build must create and write defaults.
        new File(app.getFilesDir(), BillingUtils.SETTINGS_FILE).delete();
        // A new listener per test, so the error counts asserted later (one for a broken field,
        // none for ads) start at zero.
        CrashReporter.errorListener = new ErrorListener();
        // A fresh process: ads not yet initialised nor started.
        AdsInitManager.getInstance().initialized = false;
        AdConfig.started = false;
        // Cleared so a screen sees only settings that the test sets or that StartActivity creates.
        StartActivity.sharedState = null;
    }

    @Test
    public void startCreatesOrLoadsSettingsAndOpensMain() throws Exception {
        // No settings file yet: defaults are created and stored.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets the start's posted and background work finish before the stored file is read back.
        settle();
        JSONObject stored = new JSONObject(BillingUtils.readSettings(app));
        assertFalse(stored.getBoolean("isPro"));
        // This stored versionCode is the one updateCheckReportsNoUpdate expects the home screen's
        // model to keep.
        assertEquals(186, stored.getInt("versionCode"));
        assertMain(start);

        // A stored file is read back.
        BillingUtils.writeSettings(app, "{\"isPro\":true,\"saveCount\":5,\"resolution\":1,\"openPurchase\":true}");
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        assertMain(start);
        assertTrue(StartActivity.sharedState.isPro);
        assertEquals(5, StartActivity.sharedState.saveCount);
        assertEquals(1, StartActivity.sharedState.resolution);

        // A broken field keeps what was read before it, and the start still goes on.
        BillingUtils.writeSettings(app, "{\"isPro\":true,\"saveCount\":\"many\",\"resolution\":1}");
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        assertMain(start);
        assertTrue(StartActivity.sharedState.isPro);
        assertEquals(0, StartActivity.sharedState.resolution);
        assertEquals(1, CrashReporter.errorListener.errors.size());
    }

    /**
     * StartActivity must start MainActivity and finish itself, leaving sharedState set for the
     * home screen to read.
     */
    private static void assertMain(StartActivity start) {
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull("StartActivity opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertNotNull(StartActivity.sharedState);
    }

    @Test
    public void galleryButtonsOpenGalleryWithTheirType() throws Exception {
        // With access granted, the buttons go straight to the gallery instead of the permission
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // openPurchase is set so no billing screen is started on resume.
        MainActivity main = main(settings(false, true));
        assertGallery(main, R.id.photoView, EditorMode.PHOTO);
        assertGallery(main, R.id.layoutView, EditorMode.LAYOUT);
        assertGallery(main, R.id.shapeView, EditorMode.SHAPE);
        assertGallery(main, R.id.templateView, EditorMode.TEMPLATE);
    }

    /**
     * The editor type travels as the serializable extra "#templateType", the same key Launch can
     * fill from Class.CONSTANT.
     */
    private void assertGallery(MainActivity main, int id, EditorMode type) throws Exception {
        Intent next = click(main, id);
        assertNotNull("nothing opened for " + type, next);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getSerializableExtra("#templateType"));
    }

    @Test
    public void upgradeAndFirstResumeOpenBilling() throws Exception {
        // Not pro and openPurchase unset: the first resume opens the billing screen.
        MainActivity main = main(settings(false, false));
        // next skips the permission request that setup also queues, so the billing screen is the
        // first real screen.
        assertEquals(BillingActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtUpgrade).getVisibility());
        assertEquals(BillingActivity.class.getName(), click(main, R.id.txtUpgrade).getComponent().getClassName());

        // Once openPurchase is set, resuming opens nothing.
        main = main(settings(false, true));
        assertNull(next(main));

        // A pro user sees no upgrade button and no billing screen.
        main = main(settings(true, false));
        assertNull(next(main));
        assertEquals(View.GONE, main.findViewById(R.id.txtUpgrade).getVisibility());
    }

    @Test
    public void settingsAndLinksOpenTheirScreens() throws Exception {
        EditorSettings s = settings(false, true);
        // 190 is above the 186 written for a fresh install, so the stored version counts as newer.
        s.versionCode = 190;
        MainActivity main = main(s);
        assertEquals(SettingActivity.class.getName(), click(main, R.id.imgSetting).getComponent().getClassName());

        Intent social = click(main, R.id.txtInstagram);
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertTrue(social.getDataString().contains("instagram.com"));

        // A newer stored version shows the update button, which opens the store page.
        assertEquals(View.VISIBLE, main.findViewById(R.id.updateButton).getVisibility());
        Intent update = click(main, R.id.txtUpdate);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertTrue(update.getDataString().contains("play.google.com"));
    }

    @Test
    public void socialLinkWithNoAppShowsTheError() throws Exception {
        MainActivity main = main(settings(false, true));
        // Robolectric then throws ActivityNotFoundException for an intent no activity resolves, so
        // the Instagram link fails.
        shadowOf(app).checkActivities(true);
        // Cleared so a snackbar found afterwards can only come from this click.
        ViewUtils.currentSnackbar = null;
        assertNull(click(main, R.id.txtInstagram));
        assertNotNull("no snackbar", ViewUtils.currentSnackbar);
        View bar = ViewUtils.currentSnackbar.view;
        assertNotNull("snackbar not shown", bar.getParent());
        TextView message = ((SnackbarContentLayout) ((ViewGroup) bar).getChildAt(0)).getMessageView();
        // The snackbar shows the failure's message (Robolectric's ActivityNotFoundException names the action).
        assertEquals(Intent.ACTION_VIEW, message.getText().toString());
    }

    @Test
    public void storageAccessAskedOnceAndRefusalExplained() throws Exception {
        StartActivity.sharedState = settings(false, true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // The request is recorded during setup, before any click.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull("storage access not asked", asked);
        assertEquals(1001, asked.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // Asked only on the first resume.
        c.pause().resume();
        assertSame(asked, shadowOf(main).getLastRequestedPermission());

        // Refused without a rationale: the gallery stays shut and the dialog points at the settings.
        assertNull(click(main, R.id.photoView));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog after refusal", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.storage_permission_settings),
                ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        // The dialog's button is clicked directly, so the debounce is reset here rather than by
        // the click helper.
        ClickDebounce.lastClickTime = 0;
        assertTrue(dialog.findViewById(R.id.txt_confirm).performClick());
        settle();
        Intent settingsPage = next(main);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settingsPage.getAction());
        assertEquals("package:" + app.getPackageName(), settingsPage.getDataString());

        // With a rationale due, the dialog explains why and its one button asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        assertNull(click(main, R.id.layoutView));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.storage_permission_rationale),
                ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        // With confirm hidden, dismiss is the only button, and pressing it makes the screen
        // request access again.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_confirm).getVisibility());
        ClickDebounce.lastClickTime = 0;
        assertTrue(dialog.findViewById(R.id.txt_dismiss).performClick());
        settle();
        // Asking again reuses request code 1001, the one from the first resume.
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void updateCheckReportsNoUpdate() throws Exception {
        EditorSettings s = settings(false, true);
        // The last check time is set two hours back; the assertions below show the check ran with
        // it.
        s.timeVersion = System.currentTimeMillis() - 2 * 3600_000L;
        MainActivity main = main(s);
        // The check ran (its result clears updateChecked again) and found nothing to show.
        assertFalse(main.updateChecked);
        assertFalse(main.isNewVersion);
        // No newer version was found, so the model keeps the versionCode of a fresh install.
        assertEquals(186, main.getModel().versionCode);
        assertEquals(View.GONE, main.findViewById(R.id.updateButton).getVisibility());
    }

    @Test
    public void adsAndConsentRunForFreeUser() throws Exception {
        MainActivity main = main(settings(false, true));
        // AdConfig.started was cleared in fresh, so true here means this free user's screen
        // started the ads.
        assertTrue("ads never started", AdConfig.started);
        assertTrue(main.adsLoading);
        assertNull(main.consentStatus);
        assertTrue(CrashReporter.errorListener.errors.toString(), CrashReporter.errorListener.errors.isEmpty());

        // A pro user gets neither.
        AdConfig.started = false;
        main = main(settings(true, true));
        assertFalse(AdConfig.started);
        assertFalse(main.adsLoading);
    }

    // --- helpers ---

    private static EditorSettings settings(boolean pro, boolean openPurchase) {
        // Builds settings with only the two flags these tests vary; every other field keeps its
        // default.
        EditorSettings s = new EditorSettings();
        s.isPro = pro;
        s.openPurchase = openPurchase;
        return s;
    }

    private static MainActivity main(EditorSettings s) throws Exception {
        // MainActivity is built without StartActivity here, so the settings must be in place
        // before setup reads them.
        StartActivity.sharedState = s;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return c.get();
    }

    /** The next screen the activity started, passing over the system's permission request. */
    private static Intent next(Activity a) {
        // Loops because several permission requests may be queued ahead of the screen that is
        // wanted.
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i;
    }

    /** Clicks the view as the user would, lets its press animation end, returns the screen it opened. */
    private static Intent click(MainActivity main, int id) throws Exception {
        // Drains the intents already queued (a billing screen, a permission request), so the one
        // returned comes from this click.
        while (next(main) != null) { }
        // Reset so the debounce, which reads the real clock, does not reject a click that comes
        // soon after another.
        ClickDebounce.lastClickTime = 0;
        View view = main.findViewById(id);
        assertTrue(view.performClick());
        settle();
        return next(main);
    }

    private static void settle() throws InterruptedException {
        // A two-second horizon runs press animations and other near delays, not far ones.
        Settle.settle(2000);
    }
}
