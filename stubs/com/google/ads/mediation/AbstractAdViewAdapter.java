// Stand-in for the Mobile Ads SDK's mediation adapter base.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
