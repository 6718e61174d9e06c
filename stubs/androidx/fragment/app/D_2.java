// Stand-in for AndroidX FragmentManager (obfuscated form): C queues the fragments' pending launches,
// c is the fragment store (e(who) finds a fragment); t/p dispatch menu preparation and selection.
package androidx.fragment.app;

import com.google.android.gms.internal.ads.td;

import java.util.ArrayDeque;

public class D_2 {
    public final ArrayDeque C = new ArrayDeque();
    public final td c = new td();

    // prepares the fragments' options menus (there are none here)
    public void t() {
    }

    // whether a fragment handled the selected menu item (none does here)
    public boolean p() {
        return false;
    }
}
