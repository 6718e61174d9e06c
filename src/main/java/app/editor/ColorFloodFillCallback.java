/*
 * Handles one pixel of a colour-based fill or clear on the target bitmap. A pixel qualifies when
 * invert is set and its value is 0, or when invert is clear and its value is non-zero; its colour
 * in source then becomes the seed. For each step from 0 to 16, the seed's channels are shifted
 * down and then up by the step. Each resulting shade is looked up in the view's point cache. Every
 * cached point of that shade is painted with the shade (invert) or cleared to 0 (no invert), and
 * each edit is appended to changes. The IntRef and BooleanRef fields are holders shared with the
 * creator, so their last values stay visible to it.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import dan.prod.image.ui.view.PhotoView;

import function.PixelCallback;
import lang.BooleanRef;
import lang.IntRef;
import checks.Preconditions;
import app.imageedit.model.PixelChange;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColorFloodFillCallback implements PixelCallback {
    public final Bitmap target;
    public final boolean invert;
    public final IntRef seedColor;
    public final Bitmap source;
    public final IntRef greenChannel;
    public final IntRef blueChannel;
    public final IntRef redChannel;
    public final IntRef step;
    public final IntRef tempRed;
    public final IntRef tempGreen;
    public final IntRef tempBlue;
    public final IntRef tempRgb;
    public final PhotoView view;
    public final ArrayList<PixelChange> changes;
    public final BooleanRef changed;

    public ColorFloodFillCallback(Bitmap target, boolean invert, IntRef seedColor, Bitmap source, IntRef greenChannel, IntRef blueChannel, IntRef redChannel, IntRef step, IntRef tempRed, IntRef tempGreen, IntRef tempBlue, IntRef tempRgb, PhotoView view, ArrayList<PixelChange> changes, BooleanRef changed) {
        this.target = target;
        this.invert = invert;
        this.seedColor = seedColor;
        this.source = source;
        this.greenChannel = greenChannel;
        this.blueChannel = blueChannel;
        this.redChannel = redChannel;
        this.step = step;
        this.tempRed = tempRed;
        this.tempGreen = tempGreen;
        this.tempBlue = tempBlue;
        this.tempRgb = tempRgb;
        this.view = view;
        this.changes = changes;
        this.changed = changed;
    }

    @Override
    public final void onPixel(Number _x, Number _y, Number contentWidth, Number contentHeight) {
        contentHeight.intValue();
        contentWidth.intValue();
        int y = _y.intValue();
        int x = _x.intValue();
        Bitmap targetBitmap = this.target;
        int color = targetBitmap.getPixel(x, y);
        // With invert true and colour 0, both halves hold. With invert true and a non-zero colour,
        // the first half fails and the pixel is ignored; without invert the reverse applies.
        if ((!invert || color == 0) && (invert || color != 0)) {
            color = this.source.getPixel(x, y);
            this.seedColor.value = color;
            this.greenChannel.value = Color.green(seedColor.value);
            this.blueChannel.value = Color.blue(seedColor.value);
            this.redChannel.value = Color.red(seedColor.value);
            // Starts at -1 because the loop increments before use. The first pass therefore uses
            // step 0, and the last pass, entered after the check 15 < 16, uses step 16, giving 17
            // passes in all.
            this.step.value = -1;
            // Walks the indexed colors up to 16 steps darker and lighter than the seed color
            while (step.value < 16) {
                int x2 = step.value;
                this.step.value = x2 + 1;
                // Darker shade, with each channel clamped at 0. For example, seed (100, 50, 5) at
                // step 10 gives (90, 40, 0).
                this.tempRed.value = redChannel.value - step.value;
                this.tempGreen.value = greenChannel.value - step.value;

                this.tempBlue.value = blueChannel.value - step.value;
                if (tempRed.value < 0) {
                    this.tempRed.value = 0;
                }
                if (tempGreen.value < 0) {
                    this.tempGreen.value = 0;
                }
                if (tempBlue.value < 0) {
                    this.tempBlue.value = 0;
                }
                // Color.rgb always sets alpha to 255, so only opaque shades are ever looked up.
                this.tempRgb.value = Color.rgb(tempRed.value, tempGreen.value, tempBlue.value);

                // A shade with no cached points yields null and is skipped.
                ArrayList<Point> it = (ArrayList<Point>) view.pointCache.get(tempRgb.value);
                if (it != null) {
                    Iterator<Point> it2 = it.iterator();
                    Preconditions.checkNotNullValue(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        Point nextElement = it2.next();
                        Preconditions.checkNotNullValue(nextElement, "next(...)");
                        int newColor = target.getPixel(nextElement.x, nextElement.y);
                        // In invert mode only points whose value is 0 are painted, and the change
                        // records 0, the value they held.
                        if (invert && newColor == 0) {
                            this.changes.add(new PixelChange(nextElement.x, nextElement.y, 0));
                            this.target.setPixel(nextElement.x, nextElement.y, tempRgb.value);
                            this.changed.value = true;
                        }
                        // Without invert only non-zero points are cleared, and the change stores
                        // the shade's colour.
                        if (!(invert || newColor == 0)) {
                            this.changes.add(new PixelChange(nextElement.x, nextElement.y, tempRgb.value));
                            this.target.setPixel(nextElement.x, nextElement.y, 0);
                            this.changed.value = true;
                        }
                    }
                }
                // Lighter shade, clamped at 255: seed (100, 50, 5) at step 10 gives (110, 60, 15).
                // At step 0 both shades equal the seed, but the second visit finds each point
                // already painted or cleared, so no change is recorded twice. The same holds when
                // clamping makes two steps yield one shade.
                this.tempRed.value = redChannel.value + step.value;
                this.tempGreen.value = greenChannel.value + step.value;
                this.tempBlue.value = blueChannel.value + step.value;
                if (tempRed.value > 255) {
                    this.tempRed.value = 255;
                }
                if (tempGreen.value > 255) {
                    this.tempGreen.value = 255;
                }
                if (tempBlue.value > 255) {
                    this.tempBlue.value = 255;
                }
                this.tempRgb.value = Color.rgb(tempRed.value, tempGreen.value, tempBlue.value);
                ArrayList<Point> it3 = (ArrayList<Point>) view.pointCache.get(tempRgb.value);
                if (it3 != null) {
                    Iterator<Point> it2 = it3.iterator();
                    Preconditions.checkNotNullValue(it2, "iterator(...)");
                    while (it2.hasNext()) {
                        Point nextElement2 = it2.next();
                        Preconditions.checkNotNullValue(nextElement2, "next(...)");
                        int color2 = target.getPixel(nextElement2.x, nextElement2.y);
                        if (invert && color2 == 0) {
                            this.changes.add(new PixelChange(nextElement2.x, nextElement2.y, 0));
                            this.target.setPixel(nextElement2.x, nextElement2.y, tempRgb.value);
                            this.changed.value = true;
                        }
                        if (!(invert || color2 == 0)) {
                            this.changes.add(new PixelChange(nextElement2.x, nextElement2.y, tempRgb.value));
                            this.target.setPixel(nextElement2.x, nextElement2.y, 0);
                            this.changed.value = true;
                        }
                    }
                }
            }
            // Set whenever the pixel qualified, even if no cached point was edited.
            this.changed.value = true;
        }
    }
}
