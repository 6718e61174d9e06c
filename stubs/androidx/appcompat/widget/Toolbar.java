// Stand-in for AndroidX Toolbar: the platform Toolbar with x its menu view and g0 its menu host
// (z: the menu providers).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    public static final class MenuHost {
        public final CopyOnWriteArrayList z = new CopyOnWriteArrayList();
    }

    public ActionMenuView x;
    public final MenuHost g0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
