/*
 * Draws one bitmap as a strip of tiles, each placed by its own matrix and shaded. It falls back to
 * the base content only when no tiling or bitmap is set. If the tile count disagrees with the
 * number of matrices, nothing at all is drawn.
 */
package app.image.layers;

import app.imageedit.model.TileStrip;
import checks.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class TiledLayer extends ImageLayer {
    public Bitmap tile;
    public TileStrip tiling;

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        TileStrip tileStrip = this.tiling;
        Bitmap bitmap = this.tile;
        if (tileStrip != null && bitmap != null) {
            ArrayList tileMatrices = tileStrip.tileMatrices;
            int size = tileMatrices.size();
            if (tileStrip.tileCount != size) {
                return;
            }
            int size2 = tileMatrices.size();
            // Each pass clips to the tile's column, from i·tileWidth to (i+1)·tileWidth; with
            // tileWidth 50, tile 2 covers x 100–150. The full bitmap drawn at the origin therefore
            // shows only that slice. Even tiles get the shadow paint over the column and odd tiles
            // the fade paint, and restore undoes the matrix and clip.
            for (int i3 = 0; i3 < size2; i3++) {
                canvas.save();
                canvas.concat((Matrix) tileMatrices.get(i3));
                float f = tileStrip.tileWidth;
                float f2 = i3 * f;
                canvas.clipRect(f2, 0.0f, f + f2, tileStrip.height);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.transform.paint);
                canvas.translate(f2, 0.0f);
                if (i3 % 2 == 0) {
                    Paint paint = tileStrip.shadowPaint;
                    canvas.drawRect(0.0f, 0.0f, tileStrip.tileWidth, tileStrip.height, paint);
                } else {
                    Paint paint2 = tileStrip.fadePaint;
                    canvas.drawRect(0.0f, 0.0f, tileStrip.tileWidth, tileStrip.height, paint2);
                }
                canvas.restore();
            }
            return;
        }
        drawBase(canvas, i, i2);
    }
}
