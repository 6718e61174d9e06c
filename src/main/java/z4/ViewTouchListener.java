package z4;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import dan.prod.image.ui.view.ImageGroupView;
import dan.prod.image.ui.view.PhotoExtraView;

/**
 * Touch listener of the image views, by kind. Kind 5: the fingers move, scale and turn the last
 * image of an ImageGroupView. Kind 7: they move, scale and turn the picture of a PhotoExtraView.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ViewTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 5) {
            ImageGroupView group = (ImageGroupView) target;
            // Without an image there is nothing to move, and the touch is left to others.
            if (group.singleImage == null) {
                return false;
            }
            if (group.touchHandler.track(event, (Matrix) group.singleImage.second)) {
                group.dirty = true;
                group.invalidate();
            }
            return true;
        }
        PhotoExtraView extra = (PhotoExtraView) target;
        if (extra.getBitmap() == null) {
            return false;
        }
        if (extra.gestureHandler.track(event, extra.getModel().matrix)) {
            extra.invalidate();
        }
        return true;
    }
}
