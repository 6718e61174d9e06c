/*
 * Pairs an original bitmap with a processed one in two immutable fields.
 */
package app.imageedit.model;

import android.graphics.Bitmap;

public final class BitmapPair {

    public final Bitmap original;

    public final Bitmap processed;

    public BitmapPair(Bitmap original, Bitmap processed) {
        this.original = original;
        this.processed = processed;
    }
}
