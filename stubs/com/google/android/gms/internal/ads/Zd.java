// Stand-in for a Mobile Ads SDK value passed through without being read.
package com.google.android.gms.internal.ads;

public final class Zd {
}
