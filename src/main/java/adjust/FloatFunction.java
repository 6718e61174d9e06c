package adjust;

import android.graphics.Matrix;

import dan.prod.image.ui.view.ClipImageView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.CollageView;
import function.UnaryFunction;

/**
 * Applies a gesture's step matrix to an image. Kind 2 moves the image inside the collage's
 * selected shape; any other kind moves the image of a ClipImageView.
 */
public final class FloatFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    public FloatFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        Matrix step = (Matrix) value;
        if (kind == 2) {
            CollageView collageView = (CollageView) target;
            // Nothing is selected: the step is dropped.
            if (collageView.selectedView != null) {
                ClipShapeView clipView = collageView.selectedView.getClipView();
                clipView.getImageMatrix().postConcat(step);
                clipView.invalidate();
            }
        } else if (target != null) {
            ClipImageView clipImageView = (ClipImageView) target;
            clipImageView.getModel().matrix.postConcat(step);
            clipImageView.invalidate();
        }
        return null;
    }
}
