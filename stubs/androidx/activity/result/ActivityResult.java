// Stand-in for AndroidX ActivityResult: the readable getters over the obfuscated a_2.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult extends a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() {
        return x;
    }

    public Intent getData() {
        return y;
    }
}
