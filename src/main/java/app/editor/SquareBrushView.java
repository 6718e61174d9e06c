/*
 * Draws one rectangle covering the view shrunk by inset on every side, using paint; offsetX and
 * offsetY are never read by this class.
 */
package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import checks.Preconditions;

public final class SquareBrushView extends View {
    public final Paint paint = new Paint();
    public float inset;
    public float offsetX;
    public float offsetY;

    public SquareBrushView(Context context) {
        super(context, null, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
