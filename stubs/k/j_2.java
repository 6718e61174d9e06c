// Stand-in for AndroidX ActionMenuPresenter (obfuscated form): f() hides the overflow menu and
// tells whether it was showing.
package k;

public class j_2 {
    public boolean overflowShowing;

    public boolean f() {
        boolean was = overflowShowing;
        overflowShowing = false;
        return was;
    }
}
