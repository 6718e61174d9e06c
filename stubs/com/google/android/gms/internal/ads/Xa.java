// Stand-in for the Mobile Ads SDK's remote mediation listener: c is closed, s is opened.
package com.google.android.gms.internal.ads;

public interface Xa {
    void c();

    void s();
}
