/*
 * Precomputes drawing aids for a strip cut into tileCount equal tiles: a half-transparent black
 * fill paint, a fade paint whose horizontal gradient is stretched to a tile's width, and one
 * perspective matrix per tile. Each matrix maps a tile's rectangle onto a trapezoid with one
 * vertical edge shortened by inset at both ends. Even and odd tiles shorten opposite edges, and
 * all matrices are built in the constructor and kept in tileMatrices.
 */
package app.imageedit.model;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;

public final class TileStrip {
    public final float height;
    public final int tileCount;
    public final Paint shadowPaint;
    public final ArrayList<Matrix> tileMatrices;
    public final Paint fadePaint;
    public final float tileWidth;

    public TileStrip(float width, float height, int tileCount) {
        this.height = height;
        this.tileCount = tileCount;
        this.shadowPaint = new Paint();
        this.fadePaint = new Paint();
        
        this.tileMatrices = new ArrayList<>();
        
        this.fadePaint.setAlpha(164);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setColor(Color.argb(128, 0, 0, 0));
        // The gradient runs from black to transparent over x 0 to 0.5, and CLAMP keeps it
        // transparent beyond that point.
        this.fadePaint.setShader(new LinearGradient(0.0f, 0.0f, 0.5f, 0.0f, Color.BLACK, 0, Shader.TileMode.CLAMP));
        Matrix matrix = new Matrix();
        // The width is split evenly, so width 400 and tileCount 4 give a tileWidth of 100. Scaling
        // the shader by this makes the fade span half a tile, 50 pixels in this example.
        this.tileWidth = width / tileCount;
        matrix.setScale(this.tileWidth, 1.0f);
        this.fadePaint.getShader().setLocalMatrix(matrix);
        float[] src = new float[8];
        float[] dst = new float[8];
        float foldedSquared = ((0.8f * width) / tileCount) * ((0.8f * width) / tileCount);
        // This works out to 0.3 times tileWidth: with tileWidth 100 the shrunken width is 80,
        // sqrt(10000 - 6400) is 60, and inset is 30.
        float inset = (float) (Math.sqrt((this.tileWidth * this.tileWidth) - foldedSquared) / 2.0d);
        // Maps each tile's rectangle onto a trapezoid, alternating the slant from tile to tile.
        for (int index = 0; index < tileCount; index++) {
            // Even tiles pull the top-right corner down and the bottom-right corner up by inset;
            // odd tiles do the same to the left edge.
            boolean even = index % 2 == 0;
            src[0] = this.tileWidth * index;
            src[1] = 0.0f;
            src[2] = src[0] + this.tileWidth;
            src[3] = 0.0f;
            src[4] = src[2];
            src[5] = height;
            src[6] = src[0];
            src[7] = height;
            dst[0] = index * this.tileWidth;
            dst[1] = even ? 0.0f : inset;
            dst[2] = dst[0] + this.tileWidth;
            dst[3] = even ? inset : 0.0f;
            dst[4] = dst[2];
            dst[5] = even ? height - inset : height;
            dst[6] = dst[0];
            dst[7] = even ? height : height - inset;
            Matrix tileMatrix = new Matrix();
            this.tileMatrices.add(tileMatrix);
            // Four point pairs give a full perspective mapping. Adding the matrix to the list
            // before it is filled still works, because the list holds the same object.
            tileMatrix.setPolyToPoly(src, 0, dst, 0, 4);
        }
    }
}
