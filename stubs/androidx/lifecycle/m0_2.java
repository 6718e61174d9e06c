// Stand-in for an obfuscated utility class that the code files under this package: t hands the
// photo overlay's adjustment to a paint. Nothing in the app builds an adjustment, so one that is not
// a colour filter (null included) clears the paint's filter.
package androidx.lifecycle;

import android.graphics.ColorFilter;
import android.graphics.Paint;

public final class m0_2 {
    public static void t(Paint paint, Object adjust) {
        if (paint != null) {
            paint.setColorFilter(adjust instanceof ColorFilter ? (ColorFilter) adjust : null);
        }
    }
}
