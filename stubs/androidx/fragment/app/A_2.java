// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo (obfuscated form): x is the fragment's
// who-id, y the request code it started with.
package androidx.fragment.app;

public final class A_2 {
    public final String x;
    public final int y;

    public A_2(String who, int requestCode) {
        this.x = who;
        this.y = requestCode;
    }
}
