/*
 * Custom view that draws a list of control points as polylines plus a rectangular frame along its
 * edges, all in one stroked path. Points hold fractions of the view size, scaled by width and
 * height at draw time, so 0.5, 0.5 is the center; a point with startsSegment set begins a new
 * polyline. setModels replaces the points and setStrokeColor changes the single paint's color.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.imageedit.model.ControlPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeListView extends View {
    /**
     * Half the integer stroke width, used to inset the frame so the whole stroke stays inside the
     * view; e.g. density 2.625 gives a 5 px stroke and a 2.5 px inset.
     */
    public final float halfStroke;

    public final Paint paint;

    public final Path path;
    /**
     * Height-to-width ratio for onMeasure; fixed at 1, so the view is square.
     */
    public final float aspectRatio;
    public final ArrayList models;

    public ShapeListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        aspectRatio = 1.0F;
        this.path = new Path();
        this.paint = new Paint();
        this.models = new ArrayList();
        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        float factor = 2;
        int strokeWidth = (int) (resources.getDisplayMetrics().density * factor);
        this.halfStroke = (float) strokeWidth / factor;
        this.paint.setDither(true);
        this.paint.setXfermode(null);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-7829368);
        this.paint.setStrokeWidth((float) strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(measuredWidth, (int) ((float) measuredWidth * this.aspectRatio));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path path = this.path;
        path.reset();
        ArrayList list = this.models;
        // With no points nothing is drawn, not even the frame.
        if (list.isEmpty()) {
            return;
        }

        float w = (float) this.getWidth();
        float h = (float) this.getHeight();
        Iterator iterator = list.iterator();
        Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            ControlPoint cp = (ControlPoint) next;
            float px = cp.x * w;
            float py = cp.y * h;
            if (cp.startsSegment) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }

        // The frame joins the same path after the points and is drawn in the same call with the
        // same paint.
        float offset = this.halfStroke;
        path.moveTo(offset, offset);
        path.lineTo(w - offset, offset);
        path.lineTo(w - offset, h - offset);
        path.lineTo(offset, h - offset);
        path.lineTo(offset, offset);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Copies the given points without invalidating, so they show on the next redraw.
     */
    public final void setModels(List<? extends ControlPoint> controlPoints) {
        Preconditions.checkNotNullParameter(controlPoints, "list");
        models.clear();
        models.addAll(controlPoints);
    }

    /**
     * Redraws at once, unlike setModels.
     */
    public final void setStrokeColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }
}
