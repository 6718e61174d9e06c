/*
 * Runnable posted by billing code. Action 0 shows the error state. Any other value marks the
 * shared model as pro, shows the purchased state and saves the model's JSON through BillingUtils.
 */
package app.collage.layout;

import app.collect.util.BillingUtils;

import dan.prod.image.activity.BillingActivity;

public final class BillingRunnable implements Runnable {
    public final BillingActivity billingActivity;
    public final int action;

    public BillingRunnable(BillingActivity billingActivity, int action) {
        this.action = action;
        this.billingActivity = billingActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.billingActivity.updateViewState(BillingState.ERROR);
                break;
            default:
                // isPro is set before saving so toJson includes it. Any loadAds that reads this
                // shared model afterwards takes the pro path and hides the ad slot.
                this.billingActivity.getModel().isPro = true;
                this.billingActivity.updateViewState(BillingState.PURCHASE);
                BillingUtils.writeSettings(this.billingActivity, this.billingActivity.getModel().toJson());
                break;
        }
    }
}
