/*
 * Draws the origin, then a row of copies of the current bitmap with tilePaint, then the current
 * bitmap again on top with the main transform. buildTiles makes the copies' matrices from the main
 * transform's scale and offsets, each shifted 36 pixels further right. translate spreads the
 * copies out by growing steps. With no tiles, drawing falls back to the base layer. setAlpha here
 * changes only the copies' paint.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.imageedit.model.ScaleOffset;
import selection.CropType;

public final class TileLayer extends ImageLayer {
    public final Paint tilePaint = new Paint();
    public final ArrayList tiles = new ArrayList();

    /**
     * The shift is added before the first tile is stored, so even the first copy sits 36 pixels
     * right of the main image. Example: offsetX 100 and count 3 give x values 136, 172 and 208.
     */
    public final void buildTiles(int count) {
        ScaleOffset values = this.transform.getTransformValues();
        this.tiles.clear();
        float x = values.offsetX;
        for (int i = 0; i < count; i++) {
            Matrix m1 = new Matrix();
            m1.setScale(values.scale, values.scale);
            this.tiles.add(m1);
            // postTranslate runs after setScale, so the shift is in view pixels and is not scaled.
            m1.postTranslate(x += ((float) 36), values.offsetY);
        }

        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas, int w, int h) {
        if (this.tiles.isEmpty()) {
            drawBase(canvas, w, h);
            return;
        }

        // With tiles present, both origin and current are needed, otherwise nothing at all is
        // drawn.
        Bitmap bm = this.origin;
        if (bm == null) {
            return;
        }

        Bitmap bmCurrent = this.current;
        if (bmCurrent == null) {
            return;
        }

        canvas.drawBitmap(bm, this.transform.matrix, this.transform.paint);

        Iterator iterator = this.tiles.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            canvas.drawBitmap(bmCurrent, (Matrix) next, this.tilePaint);
        }

        // Drawing current again last keeps the main image above all the copies.
        canvas.drawBitmap(bmCurrent, this.transform.matrix, this.transform.paint);
    }

    @Override
    public Matrix matrixFor(CropType t) {
        // This layer has no extra bitmap, so EXTRA always gives null.
        return t == CropType.EXTRA ? null : this.transform.matrix;
    }

    @Override
    public void setAlpha(int alpha) {
        this.tilePaint.setAlpha(alpha);
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * The k-th tile moves by k × 0.1 of p. Example: p = (50, 0) moves the tiles 5, 10 and 15
     * pixels. Moves add up on the stored matrices, and this method does not repaint.
     */
    @Override
    public void translate(PointF p) {
        // Each tile is shifted a bit further than the one before it.
        float tx = 0.0F;
        float ty = 0.0F;
        Iterator iterator = this.tiles.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Matrix matrix = (Matrix) next;
            tx = tx + p.x * 0.1F;
            ty = ty + p.y * 0.1F;
            matrix.postTranslate(tx, ty);
        }
    }
}
