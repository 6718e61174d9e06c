// Stand-in for Play Billing's BillingClient: connects at once, sells the one product, and finds
// no purchase unless a test sets one in testPurchase. Results come on the main thread.
package store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import config.PendingPurchasesConfig;

import dan.prod.image.billing.BillingClientLifecycle;

import purchase.BillingParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClient {
    // Test hook: the purchase the store holds for this user. Only test code sets it; without it
    // nothing is owned and no purchase flow completes.
    public static Purchase testPurchase;

    // The products the store sells.
    public static final List<ProductDetails> catalogue = new ArrayList<>(Collections.singletonList(new ProductDetails("magic_cut_pro")));

    public final PendingPurchasesConfig pendingPurchases;
    public final Context context;
    public final BillingClientLifecycle listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean ready;

    public BillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    public BillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingClientLifecycle listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientLifecycle stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResults.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public Handler getHandler() {
        return handler;
    }

    // Work runs on the main thread after the caller returns.
    public Executor getExecutor() {
        return handler::post;
    }

    // The library's own usage log; the stand-in keeps none.
    public void logEvent(int errorCode, int operation, BillingResult result) {
    }

    public BillingResult createFailureResult() {
        return BillingResults.DISCONNECTED;
    }

    // Runs call on executor; if it has not finished after timeoutMillis it is cancelled and
    // onTimeout runs on handler.
    public static Future<?> executeAsync(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask<?> task = new FutureTask<>(call);
        executor.execute(task);
        handler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    // The purchases the user owns.
    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        if (testPurchase != null) {
            purchases.add(testPurchase);
        }
        return purchases;
    }

    public void queryProductDetailsAsync(Object params, BillingClientLifecycle detailsListener) {
        handler.post(() -> detailsListener.onProductDetailsResponse(BillingResults.OK, new ArrayList<>(catalogue)));
    }

    // Completes with the test purchase when one is set; otherwise the user backs out of the flow.
    public BillingResult launchBillingFlow(Activity activity, BillingParams params) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (testPurchase != null) {
                listener.onPurchasesUpdated(BillingResults.OK, queryPurchases());
            } else {
                listener.onPurchasesUpdated(BillingResults.USER_CANCELED, null);
            }
        });
        return BillingResults.OK;
    }

    // Succeeds only for the token of an owned purchase.
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean owned = testPurchase != null && params.purchaseToken.equals(
                testPurchase.c.optString("token", testPurchase.c.optString("purchaseToken")));
        BillingResult result = owned ? BillingResults.OK : new BillingResult(8, "Item not owned.");
        handler.post(() -> consumeListener.onConsumeResponse(result, params.purchaseToken));
    }
}
