package paint;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.imageedit.model.PixelChange;
import function.PixelCallback;
import lang.BooleanRef;
import lang.IntRef;

/**
 * Restore brush: each visited pixel of bitmap that differs from the same pixel of origin is put
 * back to origin's colour, and its old colour is logged for undo. kind 7 is the only kind.
 */
public final class BitmapRestoreCallback implements PixelCallback {
    public final IntRef originColor;
    public final Bitmap origin;
    public final IntRef currentColor;
    public final Bitmap bitmap;
    public final ArrayList<PixelChange> changes;
    public final BooleanRef changed;
    public final int kind;

    public BitmapRestoreCallback(IntRef originColor, Bitmap origin, IntRef currentColor, Bitmap bitmap,
                                 ArrayList changes, BooleanRef changed, int kind) {
        this.originColor = originColor;
        this.origin = origin;
        this.currentColor = currentColor;
        this.bitmap = bitmap;
        this.changes = changes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public void onPixel(Number _x, Number _y, Number contentWidth, Number contentHeight) {
        int x = _x.intValue();
        int y = _y.intValue();
        // Pixels outside either bitmap are left alone.
        if (x < 0 || y < 0 || x >= origin.getWidth() || y >= origin.getHeight()
                || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return;
        }
        originColor.value = origin.getPixel(x, y);
        currentColor.value = bitmap.getPixel(x, y);
        if (originColor.value != currentColor.value) {
            bitmap.setPixel(x, y, originColor.value);
            changes.add(new PixelChange(x, y, currentColor.value));
            changed.value = true;
        }
    }
}
