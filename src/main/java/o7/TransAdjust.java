package o7;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** A colour adjustment of PhotoExtraView's blend layer, set on its paint as the colour filter. */
public final class TransAdjust extends ColorMatrixColorFilter {
    public TransAdjust(ColorMatrix matrix) {
        super(matrix);
    }
}
