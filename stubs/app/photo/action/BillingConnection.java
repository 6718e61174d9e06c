// Stand-in for the Play Billing library's service connection: holds the bound billing service
// (none here) and records reported failures nowhere.
package app.photo.action;

import android.content.Context;

import store.BillingResult;

public final class BillingConnection {
    public final Context context;
    public com.google.android.gms.internal.play_billing.h service;

    public BillingConnection(Context context) {
        this.context = context;
    }

    public void reportFailure(int reason, int operation, BillingResult result) {
    }
}
