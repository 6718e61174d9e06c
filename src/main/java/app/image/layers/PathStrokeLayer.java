/*
 * Adds stroked and filled paths on top of the base layer content, drawn from drawBase. setPath
 * builds new paints and a one-path list, or clears all of them for a null path. setColors then
 * recolors those paints, so it has to be called after setPath, whose new paints start with default
 * colors.
 */
package app.image.layers;

import collections.ListUtils;
import checks.Preconditions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathStrokeLayer extends ImageLayer {
    public boolean fillEnabled;
    public Paint fillPaint;
    public ArrayList paths;
    public boolean strokeEnabled;
    public Paint strokePaint;

    /**
     * Draws nothing extra unless both paints and the path list exist. Each path is stroked before
     * it is filled, so the fill covers the inner half of the stroke.
     */
    @Override
    public final void drawBase(Canvas canvas, int i, int i2) {
        Paint paint;
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.drawBase(canvas, i, i2);
        Paint paint3 = this.strokePaint;
        if (paint3 == null || (paint = this.fillPaint) == null) {
            return;
        }
        ArrayList arrayList = this.paths;
        if (arrayList == null) {
            return;
        }
        Iterator it = arrayList.iterator();
        Preconditions.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkNotNullExpressionValue(next, "next(...)");
            Path path = (Path) next;
            if (this.strokeEnabled) {
                canvas.drawPath(path, paint3);
            }
            if (this.fillEnabled) {
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * A null argument leaves that paint's color unchanged; num colors the fill and num2 colors the
     * stroke. The view redraws either way.
     */
    public final void setColors(Integer num, Integer num2) {
        Paint paint;
        if (num2 != null && (paint = this.strokePaint) != null) {
            paint.setColor(num2.intValue());
        }
        if (num != null) {
            Paint paint2 = this.fillPaint;
            if (paint2 != null) {
                paint2.setColor(num.intValue());
            }
        }
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * f becomes the stroke width of the new round-capped, round-joined stroke paint; the fill
     * paint keeps the default fill style. Earlier colors are lost because both paints are
     * replaced.
     */
    public final void setPath(Path path, float f) {
        ArrayList arrayList = null;
        if (path == null) {
            this.fillEnabled = false;
            this.strokeEnabled = false;
            this.fillPaint = null;
            this.strokePaint = null;
        } else {
            this.fillEnabled = true;
            this.strokeEnabled = true;
            this.fillPaint = new Paint();
            Paint paint = new Paint();
            this.strokePaint = paint;
            paint.setStrokeWidth(f);
            Paint paint2 = this.strokePaint;
            if (paint2 != null) {
                paint2.setStyle(Paint.Style.STROKE);
            }
            Paint paint3 = this.strokePaint;
            if (paint3 != null) {
                paint3.setStrokeCap(Paint.Cap.ROUND);
            }
            Paint paint4 = this.strokePaint;
            if (paint4 != null) {
                paint4.setStrokeJoin(Paint.Join.ROUND);
            }
        }
        if (path != null) {
            // Each call replaces the list, so only the latest path is drawn.
            arrayList = ListUtils.arrayListOf(new Path[]{path});
        }
        this.paths = arrayList;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }
}
