package app.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import n0.z_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base adapter that owns its own item list.
 */
public abstract class BaseListAdapter extends z_2 {
    public final ArrayList items = new ArrayList();

    // item count
    @Override
    public final int a() {
        return this.items.size();
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The caller's elements are copied. Passing this.items itself would clear it first and
        // leave the list empty.
        this.items.clear();
        this.items.addAll(list);
        // tells the observers that the whole data set changed
        a.b();
    }
}
