/*
 * Clears one pixel of bitmap when its colour lies close to a chosen ARGB colour. The pixel's value
 * is first written to colorRef, a holder shared with the caller. Zero pixels are skipped. A match
 * is logged in changes with its original colour, set to 0, and changed is raised.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Color;

import function.PixelCallback;
import lang.BooleanRef;
import lang.IntRef;
import app.imageedit.model.PixelChange;

import java.util.ArrayList;

public final class ColorRangeSelectCallback implements PixelCallback {
    public final IntRef colorRef;
    public final Bitmap bitmap;
    public final int alphaCenter;
    public final int redCenter;
    public final int greenCenter;
    public final int blueCenter;
    public final ArrayList<PixelChange> changes;
    public final BooleanRef changed;

    public ColorRangeSelectCallback(IntRef colorRef, Bitmap bitmap, int alphaCenter, int redCenter, int greenCenter, int blueCenter, ArrayList<PixelChange> changes, BooleanRef changed) {
        this.colorRef = colorRef;
        this.bitmap = bitmap;
        this.alphaCenter = alphaCenter;
        this.redCenter = redCenter;
        this.greenCenter = greenCenter;
        this.blueCenter = blueCenter;
        this.changes = changes;
        this.changed = changed;
    }

    @Override
    public final void onPixel(Number _x, Number _y, Number contentWidth, Number contentHeight) {
        contentHeight.intValue();
        contentWidth.intValue();
        int y = _y.intValue();
        int x = _x.intValue();
        Bitmap image = bitmap;
        int currentColor = image.getPixel(x, y);
        // colorRef keeps the last pixel read, including pixels that are then skipped.
        colorRef.value = currentColor;

        if (currentColor != 0) {
            int currentRed = Color.red(currentColor);
            int currentBlue = Color.blue(currentColor);
            int currentGreen = Color.green(currentColor);
            int currentAlpha = Color.alpha(currentColor);

            // Clears the pixel when every channel lies strictly within 16 of the chosen color
            if (
                (alphaCenter - 16) < currentAlpha && currentAlpha < (alphaCenter + 16) &&
                (redCenter - 16) < currentRed && currentRed < (redCenter + 16) &&
                (greenCenter - 16) < currentGreen && currentGreen < (greenCenter + 16) &&
                    (blueCenter - 16) < currentBlue && currentBlue < (blueCenter + 16)) {

                // Bounds are exclusive: with redCenter 200, only red values 185 to 215 pass, so
                // 184 and 216 leave the pixel unchanged. The original colour is saved before the
                // pixel is cleared.
                changes.add(new PixelChange(x, y, colorRef.value));
                image.setPixel(x, y, 0);
                changed.value = true;
            }
        }
    }
}
