// Stand-in for AndroidX FontsContractCompat.FontInfo (obfuscated form): a is the font file's uri, e
// the fetch result code (0 ok).
package G;

import android.net.Uri;

public final class h {
    public final Uri a;
    public final int e;

    public h(Uri uri, int resultCode) {
        this.a = uri;
        this.e = resultCode;
    }
}
