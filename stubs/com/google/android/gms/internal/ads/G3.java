// Stand-in for the Mobile Ads SDK's event listener.
package com.google.android.gms.internal.ads;

public interface G3 {
    void g(H3_2 event);
}
