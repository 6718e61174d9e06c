/*
 * Constant state for RectCutoutDrawable, holding the cutout rectangle next to the base shape
 * state. It creates drawables that share this state, and it can be built from another instance.
 */
package app.imageedit.handler;

import shape.ShapeModel;
import shape.ShapeState;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectCutoutState extends ShapeState {
    public final RectF bounds;

    public RectCutoutState(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        RectCutoutDrawable rectCutoutDrawable = new RectCutoutDrawable(this);
        // The subclass field is set on its own, apart from the state handed to the base
        // constructor, and then invalidateSelf asks for a redraw.
        rectCutoutDrawable.state = this;
        rectCutoutDrawable.invalidateSelf();
        return rectCutoutDrawable;
    }

    public RectCutoutState(RectCutoutState rectCutoutState) {
        super(rectCutoutState);
        this.bounds = rectCutoutState.bounds;
    }
}
