// Stand-in for AndroidX emoji2's lookup of the downloadable emoji font: no font provider exists
// here, so there is never a config.
package common;

import android.content.Context;

public final class EmojiFontLoader {

    public static androidx.emoji2.text.f_2 load(Context context) {
        return null;
    }
}
