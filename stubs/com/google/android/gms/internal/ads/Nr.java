// Stand-in for the ads SDK's ping listener.
package com.google.android.gms.internal.ads;

public final class Nr {
}
