// Stand-in for the ads SDK's ping queue: queued tasks are kept in memory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class en {
    public final List<Aj> queued = new ArrayList<>();

    public synchronized void b(Aj task) {
        queued.add(task);
    }
}
