/*
 * Shape drawable that draws its base shape with a rectangle cut out of it. The rectangle lives in
 * a RectCutoutState that is assigned after construction, by RectCutoutState.newDrawable or by
 * mutate, and both drawShape and setCutoutBounds read it. An empty rectangle draws the plain
 * shape.
 */
package app.imageedit.handler;

import compat.CanvasUtils;
import shape.ShapeDrawableBase;
import shape.ShapeState;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class RectCutoutDrawable extends ShapeDrawableBase {
    public static final int DEFAULT_VALUE = 0;
    public RectCutoutState state;

    public RectCutoutDrawable(ShapeState shapeState) {
        super(shapeState);
    }

    // draws the shape with the cutout rectangle clipped away
    @Override
    public final void drawShape(Canvas canvas) {
        // With no cutout, drawing goes straight to the base shape and the canvas save and restore
        // are skipped.
        if (state.bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        canvas.save();
        // API 26 and later clip through clipOutRect, and older releases get the same effect from
        // the DIFFERENCE region op. restore then undoes the clip so later drawing is not affected.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasUtils.clipOutRect(canvas, state.bounds);
        } else {
            canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Swaps in a new state object built from the current one, so later changes go to that
        // object.
        this.state = new RectCutoutState(this.state);
        return this;
    }

    public final void setCutoutBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.state.bounds;
        // The drawable is invalidated only when at least one edge actually changes, so setting the
        // same bounds again causes no redraw.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
