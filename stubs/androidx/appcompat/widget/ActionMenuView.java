// Stand-in for AndroidX ActionMenuView: the platform ActionMenuView with the fields the code reads:
// Q its presenter, R the menu-builder callback, W the item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.editor.mode.ActionDispatcher;

public class ActionMenuView extends android.widget.ActionMenuView {
    public k.j_2 Q;
    public ActionDispatcher R;
    public k.m_2 W;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
