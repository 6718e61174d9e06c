/*
 * A plain View whose onDraw only checks its canvas argument, so it draws nothing beyond what View
 * itself draws, such as the background.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import app.imageedit.model.ImageTransform;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public final class EffectImageView extends View {
    public EffectImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        new ImageTransform(null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
    }
}
