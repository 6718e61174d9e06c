// Stand-in for AndroidX ActivityRecreator (obfuscated form): the reflective handles it uses on old
// platforms (b main thread, c token, d/e/f relaunch methods) and g, the main-thread handler. None
// of the handles is looked up here, so activities are always recreated directly.
package y;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class f_2 {
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());
}
