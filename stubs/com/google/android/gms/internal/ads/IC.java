// Stand-in for the Mobile Ads SDK's signal callback: receives result or error events.
package com.google.android.gms.internal.ads;

public interface IC {
    void m1(Object event);
}
