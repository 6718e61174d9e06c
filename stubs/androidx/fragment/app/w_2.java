// Stand-in for AndroidX FragmentManager's menu provider (obfuscated form): a is its manager.
package androidx.fragment.app;

public final class w_2 {
    public final D_2 a;

    public w_2(D_2 a) {
        this.a = a;
    }
}
