// Stand-in for the ads SDK's attribution reporting client.
package com.google.android.gms.internal.ads;

public final class Ht {
}
