// Stand-in for AndroidX ActivityResultRegistry's launcher (obfuscated form): starts the activity for
// a result under its request code and hands the parsed result to its callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.z_2;

public final class c_2 extends ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final z_2 contract;
    public final b_2 callback;

    public c_2(Activity activity, int requestCode, z_2 contract, b_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public void a(Object input) {
        launch(input);
    }

    // Called by the activity's onActivityResult for this launcher's request code.
    public void dispatch(int resultCode, Intent data) {
        callback.f(contract.parseResult(resultCode, data));
    }
}
