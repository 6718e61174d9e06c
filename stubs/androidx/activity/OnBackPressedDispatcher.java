// Stand-in for AndroidX OnBackPressedDispatcher: a(owner, callback) adds a callback for as long as
// its owner lives; a back press goes to the newest callback that handles it.
package androidx.activity;

import androidx.lifecycle.d;
import androidx.lifecycle.r_2;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public void a(r_2 owner, Object callback) {
        callbacks.add(callback);
        owner.getLifecycle().addObserver(new d() {
            @Override
            public void b(r_2 destroyed) {
                callbacks.remove(callback);
            }
        });
    }

    // false when no callback took the back press
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i) instanceof OnBackPressedCallback) {
                ((OnBackPressedCallback) callbacks.get(i)).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
