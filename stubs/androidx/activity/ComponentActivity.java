// Stand-in for AndroidX ComponentActivity: an Activity with a lifecycle, a back-press dispatcher
// (i()) and activity-result launchers; onActivityResult routes each result to the launcher that
// started it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.b_2;
import androidx.activity.result.c_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

import java.util.ArrayList;

public class ComponentActivity extends Activity implements r_2 {
    // Launchers in registration order; each one's request code is its index.
    public final ArrayList<c_2> launchers = new ArrayList<>();
    public final Lifecycle lifecycle = new Lifecycle(this);
    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    // getOnBackPressedDispatcher
    public final OnBackPressedDispatcher i() {
        return backDispatcher;
    }

    // A registered callback takes the back press; otherwise the activity finishes.
    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }

    public final c_2 k(b_2 callback, z_2 contract) {
        c_2 launcher = new c_2(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final c_2 registerForActivityResult(z_2 contract, ActivityResultCallback<?> callback) {
        return k(callback, contract);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).dispatch(resultCode, data);
        }
    }
}
