// Stand-in for AndroidX Fragment's special-effects controller (obfuscated form): e holds the
// pending cancellation signals, b() completes the operation once they are all gone.
package androidx.fragment.app;

import java.util.HashSet;

public class N_2 {
    public final HashSet e = new HashSet();
    public boolean completed;

    public void b() {
        completed = true;
    }
}
