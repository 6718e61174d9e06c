// Stand-in for the Mobile Ads SDK's signal source: a_3 starts collecting and returns its future.
package com.google.android.gms.internal.ads;

public interface Cw {
    Object a_3();
}
