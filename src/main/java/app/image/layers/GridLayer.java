/*
 * Strokes a border around the whole view area, plus gridSize evenly spaced vertical and horizontal
 * lines, over the base content. The path is a reused field that is rebuilt on each draw. setView
 * sets the stroke style, a 2dp width and a color resource; setStrokeWidth overrides the width
 * until setView runs again.
 */
package app.image.layers;

import checks.Preconditions;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import dan.prod.image.ui.view.PhotoView;

public final class GridLayer extends ImageLayer {
    public int gridSize;
    public final Paint gridPaint = new Paint();
    public final Path gridPath = new Path();

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        drawBase(canvas, i, i2);
        int i3 = this.gridSize;
        // A gridSize below 1 draws only the base.
        if (i3 < 1) {
            return;
        }
        float f = i;
        float f2 = i2;
        float f3 = i3;
        float f4 = f / f3;
        float f5 = f2 / f3;
        Path path = this.gridPath;
        path.reset();
        path.moveTo(0.0f, 0.0f);
        float f6 = 0.0f;
        path.lineTo(f, 0.0f);
        path.lineTo(f, f2);
        path.lineTo(0.0f, f2);
        path.lineTo(0.0f, 0.0f);
        // Lines sit at k·width/gridSize and k·height/gridSize for k from 1 to gridSize, so the
        // last pair overlaps the border. A 300×200 view with gridSize 3 gets vertical lines at
        // 100, 200 and 300, and horizontal lines near 66.7, 133.3 and 200.
        int i4 = this.gridSize;
        if (1 <= i4) {
            int i5 = 1;
            while (true) {
                float f7 = i5;
                float f8 = f7 * f4;
                float f9 = f7 * f5;
                path.moveTo(f8, f6);
                path.lineTo(f8, f2);
                path.moveTo(f6, f9);
                path.lineTo(f, f9);
                if (i5 != i4) {
                    i5++;
                    f6 = 0.0f;
                } else {
                    // The border and all lines are in one path, stroked with a single draw call.
                    canvas.drawPath(path, this.gridPaint);
                    return;
                }
            }
        } else {
            canvas.drawPath(path, this.gridPaint);
        }
    }

    public final void setStrokeWidth(float f) {
        this.gridPaint.setStrokeWidth(f);
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public final void setView(PhotoView photoView) {
        this.view = photoView;
        Paint paint = this.gridPaint;
        paint.setStyle(Paint.Style.STROKE);
        Resources resources = photoView.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        paint.setStrokeWidth(2 * resources.getDisplayMetrics().density);
        Resources resources2 = photoView.getResources();
        Preconditions.checkNotNullExpressionValue(resources2, "getResources(...)");
        paint.setColor(resources2.getColor(2131099701, null));
    }
}
