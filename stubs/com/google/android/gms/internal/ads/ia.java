// Stand-in for the Mobile Ads SDK's internal interstitial: holds its remote delegate.
package com.google.android.gms.internal.ads;

import client.InterstitialDelegate;

import interstitial.InterstitialAd;

public abstract class ia extends InterstitialAd {
    public InterstitialDelegate c;
}
