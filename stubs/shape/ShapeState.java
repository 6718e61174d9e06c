// Stand-in for Material's MaterialShapeDrawable state: the shape model and fill colour that
// drawables made from it share.
package shape;

import android.graphics.drawable.Drawable;

public abstract class ShapeState extends Drawable.ConstantState {
    public final ShapeModel model;
    public int fillColor;

    public ShapeState(ShapeModel model) {
        this.model = model;
    }

    public ShapeState(ShapeState other) {
        this.model = other.model;
        this.fillColor = other.fillColor;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
