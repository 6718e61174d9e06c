// Stand-in for Material's animation interpolator constants: the fallbacks used when the theme
// names no motion easing.
package easing;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public final class MotionEasing {
    /** Fades run linearly. */
    public static final TimeInterpolator FADE = new LinearInterpolator();
    /** Scales start fast and settle slowly. */
    public static final TimeInterpolator SCALE = new PathInterpolator(0f, 0f, 0.2f, 1f);

    private MotionEasing() {
    }
}
