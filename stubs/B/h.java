// Stand-in for AndroidX core's typeface helper (TypefaceCompat, obfuscated): a is its
// implementation, whose b builds a typeface from downloaded font files; with no font provider
// here it gives the default typeface.
package B;

import android.content.Context;
import android.graphics.Typeface;

public final class h {
    public static final Impl a = new Impl();

    public static final class Impl {

        // createFromFontInfo
        public Typeface b(Context context, Object[] fonts, int style) {
            return Typeface.defaultFromStyle(style);
        }
    }
}
