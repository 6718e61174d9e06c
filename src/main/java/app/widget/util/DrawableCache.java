package app.widget.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Loads drawables by resource id and keeps each one's constant state, so later loads of the
 * same id make a new drawable from it without reading the resource again.
 */
public final class DrawableCache {
    private static DrawableCache instance;
    private final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    public static synchronized DrawableCache get() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    public synchronized Drawable load(Context context, int resId) {
        Drawable.ConstantState state = states.get(resId);
        if (state != null) {
            return state.newDrawable(context.getResources());
        }
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null && drawable.getConstantState() != null) {
            states.put(resId, drawable.getConstantState());
        }
        return drawable;
    }
}
