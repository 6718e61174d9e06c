/*
 * Drives a Google Play purchase of the single product "magic_cut_pro" and reports the outcome
 * through three optional callbacks. c builds a BillingClient and starts its connection, and b ends
 * a ready connection. Once setup succeeds, queryProductDetails checks the purchases it is given.
 * An acknowledged pro purchase fires ownedCallback; otherwise it asks for product details, and
 * onProductDetailsResponse passes the match to purchaseListener. onPurchasesUpdated picks the pro
 * purchase and hands it to acknowledgePurchase. reconnect and acknowledgePurchase each give up
 * after a bounded count and then call failureCallback.
 */
package dan.prod.image.billing;

import callback.PathsCallback;

import app.photo.task.TaskRunnable;

import crash.ErrorListener;
import checks.Preconditions;

import app.collage.layout.BillingCallback;

import jobs.ClientCall;
import executor.TaskExecutor;

import billingsetup.BillingSetup;

import store.BillingClient;
import store.BillingClientV2;
import store.BillingResult;
import store.BillingResults;
import store.ClientBuilder;
import store.ConsumeParams;
import store.ProductDetails;
import store.ProductParams;
import store.ProductWrapper;
import store.PurchaseQueryListener;

import listeners.AcknowledgeResponseListener;
import action.EditTextHelper;

import collections.ListUtils;

import app.dispatch.MultiDispatcher;

import retry.AcknowledgeAttempt;

import config.PendingPurchasesConfig;

import app.collect.util.CrashReporter;

import android.text.TextUtils;

import androidx.lifecycle.d;
import androidx.lifecycle.r_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.y_2;

import dan.prod.image.activity.BillingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class BillingClientLifecycle implements d {

    /**
     * Counts reconnect calls since the last give-up; reconnect resets it to 0 when it gives up.
     */
    public int reconnectAttempts;
    /**
     * Assigned only in c. Every method that reads it throws an uninitialized-property exception if
     * c has not run yet.
     */
    public BillingClient billingClient;
    /**
     * failureCallback, purchaseListener and ownedCallback may each stay null; every use checks for
     * null first, so an unset callback is simply skipped.
     */
    public BillingCallback failureCallback;
    public EditTextHelper purchaseListener;
    public final ArrayList productIds;
    public final BillingActivity activity;
    public PathsCallback ownedCallback;

    /**
     * Closes the connection only when the client reports ready. It still needs c to have run, or
     * it throws.
     */
    @Override
    public final void b(r_2 owner) {
        BillingClient client = this.billingClient;
        if (client == null) {
            Preconditions.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        if (client.isReady()) {
            BillingClient readyClient = this.billingClient;
            if (readyClient == null) {
                Preconditions.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            readyClient.endConnection();
        }
    }

    /**
     * Builds a fresh client each time it runs and registers this instance with startConnection.
     * The listener and pending-purchase checks cannot fail here because both fields were just set.
     */
    @Override
    public final void c(r_2 owner) {
        PendingPurchasesConfig pendingConfig = new PendingPurchasesConfig(2);
        BillingActivity activity = this.activity;
        ClientBuilder builder = new ClientBuilder(activity);
        builder.pendingPurchases = pendingConfig;
        builder.listener = this;
        if ((BillingClientLifecycle) builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((PendingPurchasesConfig) builder.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((PendingPurchasesConfig) builder.pendingPurchases).getClass();
        BillingClient billingClient;
        if ((BillingClientLifecycle) builder.listener != null) {
            // isV2Enabled chooses between BillingClientV2 and BillingClient; both get the same
            // config, activity and this instance.
            billingClient = builder.isV2Enabled() ? new BillingClientV2((PendingPurchasesConfig) builder.pendingPurchases, activity, (BillingClientLifecycle) builder.listener) : new BillingClient((PendingPurchasesConfig) builder.pendingPurchases, activity, (BillingClientLifecycle) builder.listener);
        } else {
            billingClient = builder.isV2Enabled() ? new BillingClientV2((PendingPurchasesConfig) builder.pendingPurchases, activity) : new BillingClient((PendingPurchasesConfig) builder.pendingPurchases, activity);
        }
        this.billingClient = billingClient;
        billingClient.startConnection(this);
    }

    public BillingClientLifecycle(BillingActivity activity) {
        this.activity = activity;
        // productIds starts with exactly one id, which keeps the product list in
        // queryProductDetails non-empty unless the list is later changed.
        String[] elements = new String[]{"magic_cut_pro"};
        ArrayList ids = ListUtils.arrayListOf(elements);
        this.productIds = ids;
    }

    /**
     * Each call below the limit raises the counter, reports the disconnect and schedules a
     * TaskRunnable with delay 1000. The counter goes 0, 1, …, 6 over six calls. The seventh call
     * sees 6 > 5, calls failureCallback and resets to 0.
     */
    public final void reconnect() {
        // Give up after too many attempts and report the failure
        if (this.reconnectAttempts > 5) {
            BillingCallback failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.call();
            }
            this.reconnectAttempts = 0;
            return;
        }
        ++this.reconnectAttempts;
        ErrorListener listener = CrashReporter.errorListener;
        if (listener != null) {
            listener.onError(new Exception("Billing Service Disconnected"));
        }
        TaskRunnable task = new TaskRunnable(7, this);
        TaskExecutor.schedule(task, 1000L);
    }

    public final void onBillingSetupFinished(BillingResult result) {
        Preconditions.checkNotNullParameter(result, "result");
        // Any response code other than 0 is ignored here without calling a callback.
        if (result.responseCode == 0) {
            BillingResult billingResult;
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Preconditions.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // A client that is not ready, or a call that executeAsync could not submit (null
            // return), goes straight to queryProductDetails with a failure result. When submission
            // succeeds, nothing more happens in this method.
            if (!billingClient.isReady()) {
                int errorCode = 2;
                billingResult = BillingResults.DISCONNECTED;
                billingClient.logEvent(errorCode, 9, billingResult);
                y_2 listStub = B_2.y;
                this.queryProductDetails(billingResult, (List) S_2.B);
            } else if (TextUtils.isEmpty("inapp")) {
                o0_2.f("BillingClient", "Please provide a valid product type.");
                billingResult = BillingResults.PRODUCT_TYPE_ERROR;
                billingClient.logEvent(50, 9, billingResult);
                y_2 listStub = B_2.y;
                this.queryProductDetails(billingResult, (List) S_2.B);
            } else if (BillingClient.executeAsync(new ClientCall(billingClient, 2, this), 30000L, new PurchaseQueryListener(billingClient, this, 0), billingClient.getHandler(), billingClient.getExecutor()) == null) {
                billingResult = billingClient.createFailureResult();
                billingClient.logEvent(25, 9, billingResult);
                y_2 listStub = B_2.y;
                this.queryProductDetails(billingResult, (List) S_2.B);
            }
        }
    }

    /**
     * On code 0 the loop keeps the last entry whose productId is "magic_cut_pro". A success with
     * no such entry falls through to the same error report as a failed response.
     */
    public final void onProductDetailsResponse(BillingResult result, ArrayList arrayList) {
        Preconditions.checkNotNullParameter(result, "result");
        if (result.responseCode == 0) {
            ProductDetails matched = null;
            for (ProductDetails details : (ArrayList<ProductDetails>) arrayList) {
                if (Preconditions.equals(details.productId, "magic_cut_pro")) {
                    matched = details;
                }
            }
            if (matched != null) {
                EditTextHelper purchaseListener = this.purchaseListener;
                if (purchaseListener != null) {
                    purchaseListener.onProductDetails(matched);
                }
                return;
            }
        }
        // The message reads "ERROR_PRODUCT", the code and the debug message. For example, code 3
        // with "unavailable" gives "ERROR_PRODUCT 3 unavailable".
        StringBuilder sb = new StringBuilder();
        sb.append("ERROR_PRODUCT ");
        sb.append(result.responseCode);
        sb.append(" ");
        sb.append(result.debugMessage);
        String message = sb.toString();
        Preconditions.checkNotNullParameter(message, "message");
        ErrorListener listener = CrashReporter.errorListener;
        if (listener != null) {
            listener.onError(new Exception(message));
        }
        BillingCallback failureCallback = this.failureCallback;
        if (failureCallback != null) {
            failureCallback.call();
        }
    }

    /**
     * Only code 0 with a non-empty list is processed. Any other response, including a null list,
     * is only reported; failureCallback is not called.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        Preconditions.checkNotNullParameter(result, "result");
        int responseCode = result.responseCode;
        if (responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            Purchase purchase = null;
            // The outer label stops at the first purchase whose product list contains the pro id,
            // even if later purchases also match.
            outer:
            for (Object element : purchases) {
                Purchase candidate = (Purchase) element;
                for (Object productId : candidate.a()) {
                    if ("magic_cut_pro".equals((String) productId)) {
                        purchase = candidate;
                        break outer;
                    }
                }
            }
            // A successful update without the pro product counts as a failure.
            if (purchase == null) {
                BillingCallback failureCallback = this.failureCallback;
                if (failureCallback != null) {
                    failureCallback.call();
                }
                return;
            }
            this.acknowledgePurchase(purchase, 0);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ERROR_PURCHASE_UPDATE ");
        sb.append(result.responseCode);
        sb.append(" ");
        sb.append(result.debugMessage);
        String message = sb.toString();
        Preconditions.checkNotNullParameter(message, "message");
        ErrorListener listener = CrashReporter.errorListener;
        if (listener != null) {
            listener.onError(new Exception(message));
        }
    }

    /**
     * result is only null-checked; the decision rests on purchases alone. A purchase with no
     * "acknowledged" key counts as acknowledged because optBoolean defaults to true.
     */
    public final void queryProductDetails(BillingResult result, List purchases) {
        Preconditions.checkNotNullParameter(result, "result");
        Preconditions.checkNotNullParameter(purchases, "purchases");
        // The pro product counts as owned only through an acknowledged purchase
        boolean found = false;
        outer:
        for (Object element : purchases) {
            Purchase purchase = (Purchase) element;
            if (!purchase.c.optBoolean("acknowledged", true)) continue;
            for (Object productId : purchase.a()) {
                if (!"magic_cut_pro".equals((String) productId)) continue;
                found = true;
                break outer;
            }
        }
        // With no owned pro purchase, a product-details request is built for every id in
        // productIds and sent with this instance as the receiver.
        if (!found) {
            BillingSetup paramsBuilder = new BillingSetup();
            ArrayList wrappers = new ArrayList();
            for (Object item : this.productIds) {
                String productId = (String) item;
                ProductParams productParams = new ProductParams();
                productParams.productId = productId;
                wrappers.add(new ProductWrapper(productParams));
            }
            if (wrappers.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Every wrapper adds "inapp", so the set holds at most one entry and the same-type
            // check passes with this code.
            HashSet productTypes = new HashSet();
            for (ProductWrapper wrapper : (ArrayList<ProductWrapper>) wrappers) {
                wrapper.getClass();
                productTypes.add("inapp");
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            B_2 productList = (B_2) (paramsBuilder.value = B_2.t(wrappers));
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Preconditions.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (productList == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            billingClient.queryProductDetailsAsync(new MultiDispatcher(paramsBuilder), this);
            return;
        }
        PathsCallback ownedCallback = this.ownedCallback;
        if (ownedCallback != null) {
            ownedCallback.call();
        }
    }

    /**
     * attempt numbers above 4 stop and call failureCallback. The attempt, this instance and the
     * purchase travel in the AcknowledgeAttempt passed with the request.
     */
    public final void acknowledgePurchase(Purchase purchase, int attempt) {
        if (attempt > 4) {
            BillingCallback failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.call();
            }
            return;
        }
        JSONObject json = purchase.c;
        // The token is read from the purchase JSON: "token" is used if present, otherwise
        // "purchaseToken".
        String token = json.optString("token", json.optString("purchaseToken"));
        Preconditions.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
        AcknowledgeAttempt callback = new AcknowledgeAttempt(0);
        callback.attempt = attempt;
        callback.lifecycle = this;
        callback.purchase = purchase;
        ConsumeParams params = new ConsumeParams();
        params.purchaseToken = token;
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Preconditions.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient.consumeAsync(params, new AcknowledgeResponseListener(this, 5, callback));
    }
}
