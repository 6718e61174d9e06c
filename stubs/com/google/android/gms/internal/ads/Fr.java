// Stand-in for the ads SDK's signal collection stages.
package com.google.android.gms.internal.ads;

public enum Fr {
    SIGNALS,
    REQUEST_PARCEL
}
