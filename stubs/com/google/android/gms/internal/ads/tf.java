// Stand-in for the Mobile Ads SDK's ad web view page listener.
package com.google.android.gms.internal.ads;

public interface tf {
    void m(String url, int errorCode, String description, boolean loaded);
}
