// Stand-in for AndroidX RecyclerView.Recycler (obfuscated form): c is the cache of detached holders.
package n0;

import java.util.ArrayList;

public final class M_2 {
    public final ArrayList c = new ArrayList();

    // drops the cached holder at index
    public final void e(int index) {
        c.remove(index);
    }

    // takes the holder out of the scrap (nothing is scrapped here)
    public final void j(W_2 holder) {
        c.remove(holder);
    }
}
