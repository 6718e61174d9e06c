// Stand-in for AndroidX OnBackPressedCallback as the dispatcher calls it.
package androidx.activity;

public interface OnBackPressedCallback {
    void handleOnBackPressed();
}
