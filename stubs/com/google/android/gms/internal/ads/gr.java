// Stand-in for the Mobile Ads SDK's mediation listener: forwards to its remote listener y.
package com.google.android.gms.internal.ads;

import mediation.MediationListener;

public abstract class gr implements MediationListener {
    public Object y;
}
