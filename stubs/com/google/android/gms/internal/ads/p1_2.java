// Stand-in for the Mobile Ads SDK's parsed ad payload.
package com.google.android.gms.internal.ads;

public final class p1_2 {
}
