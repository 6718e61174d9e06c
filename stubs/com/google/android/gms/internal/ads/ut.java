// Stand-in for the Mobile Ads SDK's timing listener.
package com.google.android.gms.internal.ads;

public interface ut {
    void d(int eventId, long startTime);

    void h(int eventId, long startTime, String detail);
}
