// Stand-in for a touch forwarder: b receives the motion events.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class W4_2 {
    public final Receiver b;

    public W4_2(Receiver b) {
        this.b = b;
    }

    public interface Receiver {
        void a(MotionEvent event);
    }
}
