/*
 * Robolectric tests that drive the settings and privacy screens through real clicks and check what
 * each click causes: the next started intent, the saved settings JSON, the resolution dialog and
 * label, a reported failure with its snackbar, or the activity finishing. Each test builds its
 * activity with open(), which runs the activity's setup and then settles the main looper and the
 * background executor. Every click goes through click(), which clears the debounce time, performs
 * the click and settles again, so its effects are visible to the next assertion.
 */
package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.collect.util.Analytics;
import app.collect.util.BillingUtils;
import app.collect.util.ClickDebounce;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import app.imageedit.binding.AccessibleSnackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import app.imageedit.model.EditorSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import crash.ErrorListener;
import dan.prod.image.activity.PrivacyActivity;
import dan.prod.image.activity.SettingActivity;
import dan.prod.image.activity.StartActivity;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import ui.dialog.IconDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;
    private EditorSettings model;
    private ErrorListener errors;

    @Before
    public void setUp() {
        // setUp runs before every test, so each test gets a new EditorSettings as
        // StartActivity.sharedState and a new ErrorListener with an empty error list.
        app = RuntimeEnvironment.getApplication();
        model = new EditorSettings();
        StartActivity.sharedState = model;
        Analytics.instance = FirebaseAnalytics.getInstance(app);
        errors = new ErrorListener();
        // Failures that CrashReporter reports are collected in this listener, which is how the
        // store test counts two failures.
        CrashReporter.errorListener = errors;
    }

    @Test
    public void shareOpensTheSendChooser() throws Exception {
        SettingActivity a = open();
        click(a.shareView);
        // getNextStartedActivity takes the oldest started intent off the shadow's queue and gives
        // null when there is none, which the store test relies on.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the action, type and text
        // are checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
    }

    @Test
    public void privacyOpensThePrivacyScreen() throws Exception {
        SettingActivity a = open();
        click(a.privacyView);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName(app, PrivacyActivity.class), next.getComponent());
    }

    @Test
    public void feedbackSendsToMailto() throws Exception {
        SettingActivity a = open();
        click(a.feedbackView);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void resolutionDialogSavesHighThenRegular() throws Exception {
        SettingActivity a = open();
        // Before any choice the label shows the low-resolution text.
        assertEquals(a.getString(R.string.txt_low), a.txtResolution.getText().toString());

        IconDialog dialog = openResolutionDialog(a);
        click(row(dialog, R.string.label_high_quality));
        assertFalse(dialog.isShowing());
        // The choice is stored as an int under "resolution": high gives 1 and standard gives 0. It
        // is read back from the file through readSettings, not from the screen.
        assertEquals(1, settings().getInt("resolution"));
        assertEquals(a.getString(R.string.txt_high), a.txtResolution.getText().toString());

        dialog = openResolutionDialog(a);
        click(row(dialog, R.string.label_standard_quality));
        assertFalse(dialog.isShowing());
        assertEquals(0, settings().getInt("resolution"));
        assertEquals(a.getString(R.string.txt_low), a.txtResolution.getText().toString());
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() throws Exception {
        SettingActivity a = open();
        click(a.rateView);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("/store/apps/details", rate.getData().getPath());
        click(a.appsView);
        Intent apps = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        assertEquals("/store/apps/developer", apps.getData().getPath());
    }

    @Test
    public void withoutAStoreAppRateAndMoreAppsReportTheFailure() throws Exception {
        SettingActivity a = open();
        // With checkActivities on, Robolectric's startActivity throws when no activity can handle
        // the intent. Both store links therefore fail, nothing is started, and each failure is
        // reported once, giving two errors.
        shadowOf(app).checkActivities(true);
        // The field is cleared first, so the snackbar read below can only come from these two
        // clicks.
        ViewUtils.currentSnackbar = null;
        click(a.rateView);
        click(a.appsView);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(2, errors.errors.size());
        // The user is told on the screen, which stays open.
        AccessibleSnackbar bar = ViewUtils.currentSnackbar;
        assertEquals("Can't open Play Store",
                ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().getText().toString());
        // A parent means the snackbar's view was actually attached and shown.
        assertNotNull(bar.view.getParent());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backCloses() throws Exception {
        SettingActivity a = open();
        click(a.imgBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyShowsTheBundledPage() throws Exception {
        // The privacy screen is built on its own here, not reached through the settings screen's
        // link.
        PrivacyActivity p = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        BillingActivityTest.settle();
        String html;
        try (InputStream in = app.getAssets().open("privacy.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page must reach the WebView through loadDataWithBaseURL, with exactly the text of
        // the bundled asset decoded as UTF-8.
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(p.wvPrivacy).getLastLoadDataWithBaseURL();
        assertEquals(html, shown.data);
        assertTrue(shown.mimeType.startsWith("text/html"));
        click(p.imgBack);
        assertTrue(p.isFinishing());
    }

    private SettingActivity open() throws Exception {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Settling lets the posts and background tasks started during setup finish before the test
        // clicks anything.
        BillingActivityTest.settle();
        return a;
    }

    private IconDialog openResolutionDialog(SettingActivity a) throws Exception {
        click(a.resolutionView);
        // This is the most recently created dialog. The cast fails if the resolution row opened
        // some other kind of dialog.
        IconDialog dialog = (IconDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // The dialog's row that shows the given label, as the user picks it.
    private static View row(IconDialog dialog, int label) {
        String text = dialog.getContext().getString(label);
        // Only the header and footer views are searched, so the two quality labels must sit there.
        // Any other label ends in the AssertionError below.
        for (View v : new View[] {dialog.headerView, dialog.footerView}) {
            if (text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no row labelled " + text);
    }

    private JSONObject settings() throws Exception {
        return new JSONObject(BillingUtils.readSettings(app));
    }

    private static void click(View v) throws Exception {
        // The debounce time is zeroed before each click, so two clicks in a row, such as rateView
        // then appsView, are not treated as one rapid double tap.
        ClickDebounce.lastClickTime = 0;
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(v.performClick());
        BillingActivityTest.settle();
    }
}
