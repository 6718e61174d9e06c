// Stand-in for the Mobile Ads SDK's query info generator: queries fill nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import query.QueryCallback;

public final class hc {
    public final Context context;
    public final Object params;

    public hc(Context context, int format, Object params) {
        this.context = context;
        this.params = params;
    }

    public void n(QueryCallback callback) {
        callback.onFailure("No fill.");
    }
}
