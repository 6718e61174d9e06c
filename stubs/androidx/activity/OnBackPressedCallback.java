// Stand-in for AndroidX OnBackPressedCallback as the dispatcher calls it.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public OnBackPressedCallback(boolean enabled) {
    }

    public abstract void handleOnBackPressed();
}
