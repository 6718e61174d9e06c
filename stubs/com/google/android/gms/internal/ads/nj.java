// Stand-in for the Mobile Ads SDK's signal callback: received events are kept in memory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class nj implements IC {
    public final List<Object> events = new ArrayList<>();

    @Override
    public void m1(Object event) {
        events.add(event);
    }
}
