// Stand-in for the ads SDK's immutable list factory.
package com.google.android.gms.internal.ads;

public final class hv {
}
