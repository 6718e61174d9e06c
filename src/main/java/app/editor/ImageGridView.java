package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.imageedit.model.ControlPoint;

/**
 * Draws the control points of the layout's shapes over the collage: the selected shape's
 * points (models) as full handles, every other shape's (otherModels, by shape index) faded.
 * Points are fractions of the view's size.
 */
public final class ImageGridView extends View {
    public final ArrayList models = new ArrayList();
    public HashMap otherModels;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public ImageGridView(Context context) {
        this(context, null);
    }

    public final void setStrokeColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    // Copies the points, so later changes to the caller's list don't show.
    public final void setModels(List<? extends ControlPoint> list) {
        models.clear();
        models.addAll(list);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alpha = paint.getAlpha();
        if (otherModels != null) {
            paint.setAlpha(alpha / 3);
            for (Object points : otherModels.values()) {
                drawPoints(canvas, (List) points);
            }
            paint.setAlpha(alpha);
        }
        drawPoints(canvas, models);
    }

    private void drawPoints(Canvas canvas, List points) {
        for (Object item : points) {
            ControlPoint point = (ControlPoint) item;
            canvas.drawCircle(point.x * getWidth(), point.y * getHeight(), radius, paint);
        }
    }
}
