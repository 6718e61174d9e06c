// Stand-in for the Mobile Ads SDK's ad web view: b0 tells it its page finished.
package com.google.android.gms.internal.ads;

public interface cf {
    void b0();
}
