// Stand-in for the ads SDK's already-completed empty future.
package com.google.android.gms.internal.ads;

public final class Pw {
}
