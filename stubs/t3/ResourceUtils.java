// Stand-in for AndroidX core's drawable lookup (ContextCompat.getDrawable) under an obfuscated
// package.
package t3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
