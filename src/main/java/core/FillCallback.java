package core;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.imageedit.model.PixelChange;
import function.PixelCallback;
import lang.BooleanRef;
import lang.IntRef;

/**
 * Erase brush: each visited pixel that is not clear yet is filled with transparent, and its old
 * colour is logged for undo. kind 17 is the only kind.
 */
public final class FillCallback implements PixelCallback {
    public final IntRef color;
    public final Bitmap bitmap;
    public final ArrayList<PixelChange> changes;
    public final BooleanRef changed;
    public final int kind;

    public FillCallback(IntRef color, Bitmap bitmap, ArrayList changes, BooleanRef changed, int kind) {
        this.color = color;
        this.bitmap = bitmap;
        this.changes = changes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public void onPixel(Number _x, Number _y, Number contentWidth, Number contentHeight) {
        int x = _x.intValue();
        int y = _y.intValue();
        color.value = bitmap.getPixel(x, y);
        if (color.value != 0) {
            changes.add(new PixelChange(x, y, color.value));
            bitmap.setPixel(x, y, 0);
            changed.value = true;
        }
    }
}
