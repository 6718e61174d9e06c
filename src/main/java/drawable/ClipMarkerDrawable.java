package drawable;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

/**
 * A progress drawable that is already clipped to its level; TextViewHelper.adaptDrawable passes
 * it through unchanged instead of wrapping it again.
 */
public final class ClipMarkerDrawable extends ClipDrawable {
    public ClipMarkerDrawable(Drawable drawable, int gravity, int orientation) {
        super(drawable, gravity, orientation);
    }
}
