/*
 * Mutable holder for one layer's size, color, opacity, layer and mask bitmaps, selection region
 * and bounds, all at default values until assigned.
 */
package app.imageedit.model;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Region;

public final class LayerState {


    public int width;
    public int height;
    public int color;
    public float opacity;

    public Bitmap layerBitmap;
    public Bitmap maskBitmap;

    public Region selection;
    public RectF bounds;
}
