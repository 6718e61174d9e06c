// Stand-in for AndroidX ResourcesCompat (obfuscated form): field a is its TypedValue cache, a(...)
// loads a font resource.
package A;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class q_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface a(Context context, int id, TypedValue value, int style, Object fontCallback,
                             boolean fromLayoutInflater, boolean cachedOnly) {
        return context.getResources().getFont(id);
    }
}
