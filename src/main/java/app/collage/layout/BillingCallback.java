/*
 * Action run by the billing screen's controls. Action 0 posts a BillingRunnable that switches the
 * screen to its error state. Any other value shows the loading state and restarts the billing
 * client connection, passing the lifecycle object as the listener that receives the outcome.
 */
package app.collage.layout;

import callback.Action;
import store.BillingClient;
import checks.Preconditions;
import dan.prod.image.activity.BillingActivity;
import dan.prod.image.billing.BillingClientLifecycle;
import executor.TaskExecutor;

public final class BillingCallback implements Action {
    public final BillingActivity billingActivity;
    public final int action;

    public BillingCallback(BillingActivity billingActivity, int action) {
        this.action = action;
        this.billingActivity = billingActivity;
    }

    @Override
    public final void call() {
        switch (this.action) {
            case 0:
                // Posted to the main handler rather than run directly, so the view update happens
                // on that handler's thread whichever thread calls this.
                TaskExecutor.mainHandler.post(new BillingRunnable(this.billingActivity, 0));
                break;
            default:
                // The loading state is shown before reconnecting. Each read of the lifecycle or
                // its client throws through Preconditions if that field was never set.
                this.billingActivity.updateViewState(BillingState.LOADING);
                BillingClientLifecycle lifecycle = this.billingActivity.billingLifecycle;
                if (lifecycle == null) {
                    Preconditions.throwUninitializedPropertyAccessException("billingLifecycle");
                    throw null;
                }
                BillingClient currentClient = lifecycle.billingClient;
                if (currentClient == null) {
                    Preconditions.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Retry the connection
                if (currentClient.isReady()) {
                    currentClient = lifecycle.billingClient;
                    if (currentClient == null) {
                        Preconditions.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }

                    currentClient.endConnection();
                }

                currentClient = lifecycle.billingClient;
                if (currentClient == null) {
                    Preconditions.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                currentClient.startConnection(lifecycle);
                break;
        }
    }
}
