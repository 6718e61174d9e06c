/*
 * Shows a stored bitmap through a color matrix. setBitmap only records the bitmap; setColorMatrix
 * installs a ColorMatrixColorFilter and then sets the stored bitmap as the image, so setBitmap has
 * to come first, and a null stored bitmap clears the image.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import filter.FilterListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class FilterImageView extends AppCompatImageView {
    public static final int DEFAULT_FLAG = 0;

    public FilterListener filter;
    public Bitmap sourceBitmap;

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
    }

    public final void setBitmap(Bitmap bitmap) {
        // Nothing is displayed until the next setColorMatrix call.
        this.sourceBitmap = bitmap;
    }

    public final void setColorMatrix(ColorMatrix matrix) {
        Preconditions.checkNotNullParameter(matrix, "matrix");
        this.setColorFilter(new ColorMatrixColorFilter(matrix));
        this.setImageBitmap(this.sourceBitmap);
    }
}
