// Stand-in for AndroidX ProcessLifecycleOwner: counters of started (x) and resumed (y) activities,
// pause/stop flags (z, A) and the process lifecycle (C).
package androidx.lifecycle;

public final class ProcessLifecycleOwner implements r_2 {
    public int x;
    public int y;
    public boolean z = true;
    public boolean A = true;
    public final Lifecycle C = new Lifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return C;
    }
}
