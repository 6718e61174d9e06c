// Stand-in for the Mobile Ads SDK's future callback: l on success, s on failure.
package com.google.android.gms.internal.ads;

public interface Mw {
    void l(Object result);

    void s(Throwable error);
}
