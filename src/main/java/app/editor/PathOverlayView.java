/*
 * Draws a stroke-only path built from control points whose coordinates are fractions of the view
 * size, plus an optional rectangular frame. setModels replaces the point list, and setStrokeSize
 * converts a dp size to pixels and keeps half of it as the frame inset. Stroke width and color are
 * linked: while the stroke is zero, the paint color is forced to 0 so nothing shows.
 */
package app.editor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Xfermode;
import android.view.View;

import app.imageedit.model.ControlPoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PathOverlayView extends View {

    public final Path path = new Path();
    public final Paint paint = new Paint();

    /**
     * ControlPoint entries in drawing order; x and y are multiplied by the view width and height.
     */
    public final ArrayList models = new ArrayList();
    
    public boolean closed = true;
    
    public int lineColor;
    public float halfStroke;

    @Override 
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Path path = this.path;
        // The path is rebuilt on every draw, so size changes and new points take effect; reset
        // drops the previous path.
        path.reset();
        int width = this.getWidth();
        int height = this.getHeight();

        // With no points, nothing is drawn, not even the frame.
        if (!this.models.isEmpty()) {
           Iterator iterator = this.models.iterator();
           Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

           while(iterator.hasNext()) {
              Object next = iterator.next();
              Intrinsics.checkNotNullExpressionValue(next, "next(...)");
              ControlPoint vec2 = (ControlPoint)next;
              // Example: x 0.5 on a 400 px wide view gives 200.
              float x = vec2.x * (float)width;
              float y = vec2.y * (float)height;
              // A point that starts a segment opens a new subpath instead of joining the previous
              // point with a line.
              if (vec2.startsSegment) {
                 path.moveTo(x, y);
              } else {
                 path.lineTo(x, y);
              }
           }

           // frame around the view, inset by half the stroke width
           if (this.closed) {
              // The inset keeps the whole stroke inside the view: with halfStroke 4 on a 400x300
              // view the corners are (4,4) and (396,296).
              path.moveTo(this.halfStroke, this.halfStroke);
              path.lineTo((float)width - this.halfStroke, this.halfStroke);
              path.lineTo((float)width - this.halfStroke, (float)height - this.halfStroke);
              path.lineTo(this.halfStroke, (float)height - this.halfStroke);
              path.lineTo(this.halfStroke, this.halfStroke);
           }

           canvas.drawPath(path, this.paint);
        }
    }

    /**
     * The color is always stored, but it reaches the paint only while the stroke is positive. A
     * color set with a zero stroke stays hidden until setStrokeSize applies lineColor again.
     */
    public final void setLineColor(int color) {
        this.lineColor = color;
        this.paint.setColor(this.halfStroke > 0.0F ? color : 0);
     }
 
     /**
      * Does not invalidate; the new points show on the next draw.
      */
     public final void setModels(List<? extends ControlPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList models = this.models;
        models.clear();
        models.addAll((Collection)list);
     }
 
     public final void setStrokeSize(int size) {
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // dp times density, truncated to whole pixels: size 4 at density 2.75 gives 11 px and
        // halfStroke 5.5.
        float density = (float)((int)((float)size * resources.getDisplayMetrics().density));
        // A zero width would draw as a one-pixel hairline, so the color is set to 0 to hide it.
        int color = density > 0.0F ? this.lineColor : 0;
        this.halfStroke = density / (float)2;
        Paint paint = this.paint;
        paint.setStrokeWidth(density);
        paint.setColor(color);
    }
 

    public PathOverlayView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
                
        Paint paint = this.paint;
        paint.setDither(true);
        paint.setXfermode((Xfermode)null);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        // -1 is opaque white as an ARGB int; it is set before setStrokeSize, which reads it.
        this.lineColor = -1;

        this.setStrokeSize(4);
    }
}
