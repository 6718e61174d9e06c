/*
 * View that paints one filled circle centred in its bounds, in either a solid colour or a tiled
 * image from a resource. setColor and setImageResource change what the shared Paint fills with,
 * and onDraw draws the circle with whichever was set last.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import crash.ErrorListener;

import app.collect.util.CrashReporter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public final class RepeatView extends View {
    public final Paint paint;
    public final float inset;

    public RepeatView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.paint = new Paint();
        Resources resources = getResources();
        Preconditions.checkValue(resources, "getResources(...)");
        // One density-independent pixel in screen pixels, taken off the radius so the circle sits
        // just inside the edge.
        this.inset = resources.getDisplayMetrics().density * 1.0f;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Preconditions.checkParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth() * 0.5f;
        float height = getHeight() * 0.5f;
        // The radius comes from the width alone, so the circle fits when the view is at least as
        // tall as it is wide.
        canvas.drawCircle(width, height, width - this.inset, this.paint);
    }

    public final void setColor(int color) {
        Paint paint = this.paint;
        // The shader is removed first because Paint fills with a shader instead of its colour
        // whenever one is set.
        paint.setShader(null);
        paint.setColor(color);
        invalidate();
    }

    public final void setImageResource(int resId) {
        Bitmap bitmap;
        Resources resources = getResources();
        Preconditions.checkValue(resources, "getResources(...)");
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled off the image keeps its stored pixel size with no density scaling, so
            // the tiles repeat at that size.
            options.inScaled = false;
            options.inMutable = true;
            bitmap = BitmapFactory.decodeResource(resources, resId, options);
        } catch (Throwable error) {
            ErrorListener errorListener = CrashReporter.errorListener;
            if (errorListener != null) {
                errorListener.onError(error);
            }
            bitmap = null;
        }
        // A failed or null decode leaves the paint unchanged and triggers no redraw.
        if (bitmap == null) {
            return;
        }
        Paint paint = this.paint;
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(bitmapShader);
        // With a shader set, Paint uses only the alpha of this colour, so it sets the opacity of
        // the tiles.
        paint.setColor(-16777216);
        invalidate();
    }
}
