/*
 * Loads a drawable by resource id through the shared instance returned by DrawableCache.get.
 */
package app.collect.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.widget.util.DrawableCache;

public abstract class DrawableLoader
{
    public static Drawable loadDrawable(Context context, int resId) {
        DrawableCache instance = DrawableCache.get();
        return instance.load(context, resId);
    }
}
