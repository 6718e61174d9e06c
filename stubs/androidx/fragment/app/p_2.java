// Stand-in for AndroidX Fragment (obfuscated form): q hands it an activity result,
// onRequestPermissionsResult the answer to its permission request (ignored unless overridden).
package androidx.fragment.app;

import android.content.Intent;

public class p_2 {
    public int lastRequestCode = -1;
    public int lastResultCode;
    public Intent lastData;

    public void q(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
        lastData = data;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
