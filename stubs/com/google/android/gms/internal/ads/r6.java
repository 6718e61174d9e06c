// Stand-in for the ads SDK's pipeline stage: a builds its result future.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class r6 {
    public final Fr stage;

    public r6(Hr pipeline, Fr stage, Object input, Object future, List inputs, Hw output) {
        this.stage = stage;
    }

    public Er a() {
        return new Er(stage);
    }
}
