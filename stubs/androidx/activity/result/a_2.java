// Stand-in for AndroidX ActivityResult (obfuscated form): the result code and data of a started activity.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    // result code
    public final int x;
    // result data
    public final Intent y;

    public a_2(int resultCode, Intent data) {
        this.x = resultCode;
        this.y = data;
    }
}
