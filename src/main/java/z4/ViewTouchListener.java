package z4;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import dan.prod.image.ui.view.ImageGroupView;

/**
 * Touch listener of the image views, by kind. Kind 5: the fingers move, scale and turn the last
 * image of an ImageGroupView. (Kind 7 belongs to PhotoExtraView, which stays out of the build.)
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
}
