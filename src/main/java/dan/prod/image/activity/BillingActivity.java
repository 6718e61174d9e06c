/*
 * Shows the upgrade screen. It wires the back, retry and purchase controls and the billing
 * client's callbacks. It switches the error, loading and purchase panels from a BillingState plus
 * the saved pro flag. On its first resume it records in the saved settings that it has been
 * opened, and MainActivity reads that flag to decide whether to launch this screen on its own.
 */
package dan.prod.image.activity;

import app.collage.layout.BaseModelActivity;
import app.collage.layout.BillingCallback;
import app.collage.layout.BillingClickListener;
import app.collage.layout.BillingState;

import callback.PathsCallback;

import action.EditTextHelper;

import app.imageedit.model.EditorSettings;

import panel.AdjustPanel;

import app.collect.util.Analytics;
import app.collect.util.BillingUtils;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import dan.prod.image.R;
import dan.prod.image.billing.BillingClientLifecycle;

public final class BillingActivity extends BaseModelActivity {
    public static final int DEFAULT_FLAG = 0;
    public View imgBack;
    public TextView txtRetry;
    public View errorView;
    public TextView txtPurchase;
    public View loadingView;
    public View purchaseView;

    public AdjustPanel adjustPanel;

    public BillingClientLifecycle billingLifecycle;
    // The pro product, once its details are loaded; null until then.
    public store.ProductDetails productDetails;

    @Override
    public final void onResume() {
        super.onResume();

        // Only the first resume writes the settings. MainActivity.onResume starts this screen only
        // while both isPro and openPurchase are false, so saving the flag keeps it from reopening
        // automatically.
        if (getModel().openPurchase) { return; }

        getModel().openPurchase = true;
        BillingUtils.writeSettings(this, getModel().toJson());
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_billing);

        imgBack = findViewById(R.id.imgBack);
        txtRetry = findViewById(R.id.txtRetry);
        errorView = findViewById(R.id.errorView);
        txtPurchase = findViewById(R.id.txtPurchase);
        loadingView = findViewById(R.id.loadingView);
        purchaseView = findViewById(R.id.purchaseView);

        billingLifecycle = new BillingClientLifecycle(this);
        // As a lifecycle observer, the billing client follows this activity's lifecycle without
        // explicit calls here.
        getLifecycle().addObserver(billingLifecycle);

        FirebaseAnalytics analytics = Analytics.instance;
        if (analytics != null) {
            analytics.a("OPEN_BILLING");
        }

        // The tags 0, 1 and 2 tell the shared listener class apart for back, retry and purchase.
        imgBack.setOnClickListener(new BillingClickListener(this, 0));
        txtRetry.setOnClickListener(new BillingClickListener(this, 1));
        txtPurchase.setOnClickListener(new BillingClickListener(this, 2));

        billingLifecycle.failureCallback = new BillingCallback(this, 0);
        billingLifecycle.purchaseListener = new EditTextHelper(9, this);
        billingLifecycle.ownedCallback = new PathsCallback(10, this);
    }

    public final void updateViewState(BillingState state) {
        EditorSettings model = getModel();

        boolean isPro = model.isPro;
        txtPurchase.setVisibility(isPro ? View.GONE : View.VISIBLE);

        txtRetry.setVisibility(state == BillingState.ERROR ? View.VISIBLE : View.GONE);

        errorView.setVisibility(state == BillingState.ERROR ? View.VISIBLE : View.GONE);

        loadingView.setVisibility(state == BillingState.LOADING ? View.VISIBLE : View.GONE);

        // The panels are separate toggles, so several can show at once. With isPro true and state
        // LOADING, the loading view and the purchase view are both visible while the purchase
        // button is gone.
        purchaseView.setVisibility(state == BillingState.PURCHASE || isPro ? View.VISIBLE : View.GONE);
    }
}
