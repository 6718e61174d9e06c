/*
 * Drives the purchase screen under Robolectric and checks what it shows, logs and stores: on
 * opening, on a cancelled, a paid and a mismatched purchase, on a retry after the store had no
 * product, and on back. setUp installs fresh shared state before each screen is built: an
 * EditorSettings as StartActivity.sharedState, an analytics instance, a zeroed click debounce, no
 * test purchase, and an ErrorListener for reported errors. Every test opens the screen through
 * open() and clicks through click(), and both wait in settle() before asserting. tearDown puts the
 * store back to one "magic_cut_pro" product, so a test that empties the catalogue does not carry
 * that into the next one.
 */
package dan.prod.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import app.collect.util.Analytics;
import app.collect.util.BillingUtils;
import app.collect.util.ClickDebounce;
import app.collect.util.CrashReporter;
import crash.ErrorListener;
import app.imageedit.model.EditorSettings;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import dan.prod.image.activity.BillingActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.activity.StartActivity;
import executor.TaskExecutor;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import store.BillingClient;
import store.ProductDetails;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    private Application app;
    private EditorSettings model;
    private ErrorListener errors;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        model = new EditorSettings();
        // The tests read model.isPro and model.openPurchase afterwards, so the screen has to be
        // handed this same instance through the shared field.
        StartActivity.sharedState = model;
        Analytics.instance = FirebaseAnalytics.getInstance(app);
        // Zeroed so the debounce cannot swallow the first click of a test.
        ClickDebounce.lastClickTime = 0;
        // With no test purchase set, a purchase click comes back cancelled;
        // purchaseWithoutPaymentStaysNotPro depends on that.
        BillingClient.testPurchase = null;
        errors = new ErrorListener();
        // Errors reported through CrashReporter collect in this listener's list, which the
        // cancelled-purchase test reads.
        CrashReporter.errorListener = errors;
    }

    @After
    public void tearDown() {
        BillingClient.testPurchase = null;
        // Clearing before adding leaves exactly one product, whatever the test did to the
        // catalogue.
        BillingClient.catalogue.clear();
        BillingClient.catalogue.add(new ProductDetails("magic_cut_pro"));
    }

    @Test
    public void opensWithTheStoreProduct() throws Exception {
        BillingActivity a = open().get();
        assertEquals("magic_cut_pro", a.productDetails.productId);
        assertEquals(View.VISIBLE, a.purchaseView.getVisibility());
        assertEquals(View.VISIBLE, a.txtPurchase.getVisibility());
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertEquals(View.GONE, a.errorView.getVisibility());
        // Opening the screen alone does not grant pro.
        assertFalse(model.isPro);
    }

    @Test
    public void firstResumeLogsAndSetsOpenPurchase() throws Exception {
        ActivityController<BillingActivity> c = open();
        assertTrue(Analytics.instance.events.contains("OPEN_BILLING"));
        assertTrue(model.openPurchase);
        // The same flag is also written to the stored settings, and settings() parses that text as
        // JSON.
        assertTrue(settings().getBoolean("openPurchase"));
        // A later resume (back from the store's flow) does not store the settings again.
        new java.io.File(app.getFilesDir(), BillingUtils.SETTINGS_FILE).delete();
        c.pause().resume();
        settle();
        assertNull(BillingUtils.readSettings(app));
    }

    @Test
    public void purchaseWithoutPaymentStaysNotPro() throws Exception {
        BillingActivity a = open().get();
        click(a.txtPurchase);
        // The store's flow ran and came back cancelled.
        assertEquals("ERROR_PURCHASE_UPDATE 1 User canceled.", errors.errors.get(0).getMessage());
        assertFalse(model.isPro);
        assertEquals(View.VISIBLE, a.txtPurchase.getVisibility());
        assertFalse(settings().getBoolean("isPro"));
    }

    @Test
    public void paidPurchaseSavesProAndHidesAds() throws Exception {
        BillingActivity a = open().get();
        // The product id matches the one the screen offers, so the click takes the paid path.
        BillingClient.testPurchase = new Purchase("{\"productId\":\"magic_cut_pro\",\"purchaseToken\":\"tok\"}");
        click(a.txtPurchase);
        assertTrue(model.isPro);
        assertTrue(settings().getBoolean("isPro"));
        assertEquals(View.GONE, a.txtPurchase.getVisibility());
        // The next screen with ads keeps its ad container hidden and loads no banner.
        LayoutActivity next = Robolectric.buildActivity(LayoutActivity.class).setup().get();
        assertEquals(View.GONE, next.adContainer.getVisibility());
        assertNull(next.bannerAd);
    }

    @Test
    public void purchaseOfAnotherProductShowsErrorAndStaysNotPro() throws Exception {
        BillingActivity a = open().get();
        // The id differs from magic_cut_pro, so the purchase must not count.
        BillingClient.testPurchase = new Purchase("{\"productId\":\"other\",\"purchaseToken\":\"tok\"}");
        click(a.txtPurchase);
        assertFalse(model.isPro);
        assertEquals(View.VISIBLE, a.errorView.getVisibility());
    }

    @Test
    public void retryReconnectsAfterTheStoreFailed() throws Exception {
        // With an empty catalogue the product lookup at open finds nothing, so the error view and
        // retry button show and productDetails stays null.
        BillingClient.catalogue.clear();
        BillingActivity a = open().get();
        assertEquals(View.VISIBLE, a.errorView.getVisibility());
        assertEquals(View.VISIBLE, a.txtRetry.getVisibility());
        assertNull(a.productDetails);
        // Restoring the product before the retry click lets the reconnect find it.
        BillingClient.catalogue.add(new ProductDetails("magic_cut_pro"));
        click(a.txtRetry);
        assertEquals(View.GONE, a.errorView.getVisibility());
        assertEquals(View.VISIBLE, a.purchaseView.getVisibility());
        assertNotNull(a.productDetails);
    }

    @Test
    public void backCloses() throws Exception {
        BillingActivity a = open().get();
        click(a.imgBack);
        assertTrue(a.isFinishing());
    }

    /**
     * setup() takes the activity through create, start and resume, so first-resume work such as
     * the OPEN_BILLING log has run when this returns.
     */
    private ActivityController<BillingActivity> open() throws Exception {
        ActivityController<BillingActivity> c = Robolectric.buildActivity(BillingActivity.class).setup();
        settle();
        return c;
    }

    private JSONObject settings() throws Exception {
        return new JSONObject(BillingUtils.readSettings(app));
    }

    /**
     * performClick returns true only when a click listener ran, so the assertion fails for a view
     * without one.
     */
    private static void click(View v) throws Exception {
        ClickDebounce.lastClickTime = 0;
        assertTrue(v.performClick());
        settle();
    }

    /**
     * The same wait the collage tests use, handing 2000 to the shared Settle helper.
     */
    static void settle() throws InterruptedException {
        Settle.settle(2000);
    }
}
