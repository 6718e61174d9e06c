// Stand-in for AndroidX ContextCompat (obfuscated form): b is getSystemService by class.
package z;

import android.content.Context;

public final class b_2 {
    public static <T> T b(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
