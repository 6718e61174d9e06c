// Stand-in for the Mobile Ads SDK's overlay event: a is the event code, b the token.
package com.google.android.gms.internal.ads;

public final class du {
    public int a;
    public String b;
}
