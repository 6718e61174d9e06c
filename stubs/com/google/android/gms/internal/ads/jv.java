// Stand-in for the ads SDK's immutable list of futures.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class jv {
    public static final hv y = new hv();

    public final List<Object> items;

    public jv(List<Object> items) {
        this.items = items;
    }

    public static jv u(Collection<?> collection) {
        return new jv(new ArrayList<>(collection));
    }
}
