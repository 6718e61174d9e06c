// Stand-in for Play Billing's proxy of the remote billing service.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

import remote.ipc.RemoteProxy;

public final class f_2 extends RemoteProxy implements h {
    public f_2(IBinder binder) {
        super(binder, "com.android.vending.billing.IInAppBillingService", 0);
    }
}
