/*
 * Changes pixels of the bitmap from getBitmap by colour similarity inside a region, sampling
 * colours from the bitmap returned by getCurrentBitmap. applyFlowFill walks a region shifted by an
 * offset and reads the sampled colour at each hit. It then flips every point that colorPointMap
 * lists under nearby colours and appends each change to the newest list in undoStack.
 * setFlowBitmap builds a gradient bitmap sized to the region, and clearAll empties all maps and
 * that bitmap. The static helpers set the current bitmap (and object rectangle) through the base
 * class, run a callback and redraw.
 */
package dan.prod.image.ui.view;

import callback.Action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import dan.prod.image.R;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.imageedit.model.PixelChange;

import t3.ResourceUtils;

import u7.BasePhotoView;

public final class PhotoCutView extends BasePhotoView {

    /**
     * applyFlowFill looks up keys built with Color.rgb, which are always fully opaque, so points
     * stored under colours with any other alpha are never reached from there.
     */
    public final HashMap colorPointMap = new HashMap();
    /**
     * applyFlowFill appends to the list under key size() - 1, which is the newest list only when
     * keys are consecutive integers from zero. On an empty map that key is -1, the lookup gives
     * null, and the method returns early.
     */
    public final HashMap undoStack = new HashMap();
    public final HashMap flowHistory = new HashMap();
    public Bitmap flowBitmap;

    /**
     * A null region clears the bitmap. Otherwise the gradient drawable is stretched over a new
     * bitmap the size of the region's bounds; an empty region (width or height below 1) or a
     * missing drawable also leaves null.
     */
    public final void setFlowBitmap(Region flowRegion) {
        if(flowRegion == null) {
            flowBitmap = (Bitmap)null;
        }
        else {
            Rect rect = flowRegion.getBounds();
            int width = rect.width();
            int height = rect.height();
            Object bitmap;
            Drawable drawable = ResourceUtils.getDrawable(getContext(), R.drawable.bg_erase_gradient);
            if(drawable != null && width >= 1 && height >= 1) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                Canvas canvas = new Canvas((Bitmap)bitmap);
                drawable.draw(canvas);
            }
            else {
                bitmap = null;
            }

            flowBitmap = (Bitmap)bitmap;
        }
    }

    public final void clearAll() {
        undoStack.clear();
        flowHistory.clear();
        colorPointMap.clear();
        flowBitmap = (Bitmap)null;
    }

    /**
     * Returns without changes when there is no bitmap to write, no current change list, no sampled
     * bitmap, or no region, or when the written bitmap is immutable (setPixel would throw). With
     * burnMode, transparent pixels are filled with colour; otherwise non-transparent pixels are
     * cleared.
     */
    public final void applyFlowFill(float dX, float dY, Region flowRegion, boolean burnMode) {
        Bitmap bitmap = getBitmap();
        if(bitmap == null) {
            return;
        }

        ArrayList list = (ArrayList)undoStack.get(undoStack.size() - 1);
        if(list == null) {
            return;
        }

        Bitmap currentBitmap = getCurrentBitmap();
        if(currentBitmap == null) {
            return;
        }

        if(!bitmap.isMutable()) {
            return;
        }
        else if(flowRegion == null) {
            return;
        }
        else {
            boolean dirty = false;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            Rect bounds = flowRegion.getBounds();
            int top = bounds.top;
            int bottom = bounds.bottom;
            // Walks the region's bounding box but acts only where the region contains the
            // point. The containment test uses the unshifted coordinates, while pixel reads use
            // the shifted ones.
            if(top < bottom) {
                do {
                    int left = bounds.left;
                    int right = bounds.right;
                    if(left < right) {
                        do {
                            float baseX = left;
                            float baseY = top;
                            // The offset is added to the unshifted point and then truncated toward
                            // zero: dX = 2.7 moves x 10 to 12, and a shifted -0.5 becomes 0 and is
                            // kept. Shifted points outside the written bitmap are skipped.
                            int curX = (int)(baseX + dX);
                            int curY = (int)(baseY + dY);
                            if(curX > -1 && curY > -1 && curX < bitmapWidth && curY < bitmapHeight) {
                                int chkPixel = bitmap.getPixel(curX, curY);
                                // A point starts the colour search only when the written pixel is
                                // in the state the mode changes: transparent for burnMode, and
                                // anything else otherwise.
                                if((burnMode && chkPixel == 0 || !burnMode && chkPixel != 0) && flowRegion.contains(left, top)) {
                                    int currentPixel = currentBitmap.getPixel(curX, curY);
                                    int currentGreen = Color.green(currentPixel);
                                    int currentBlue = Color.blue(currentPixel);
                                    int currentRed = Color.red(currentPixel);
                                    // 在当前像素颜色上下 0..32 的色差范围内查找同色点
                                    int index = -1;
                                    // index runs from 0 through 32, which is 33 passes, and the
                                    // sampled pixel's alpha is ignored. Each pass shifts all three
                                    // channels by the same amount, so only colours on that
                                    // diagonal are matched, not every colour within 32 per
                                    // channel. Example: sample rgb(10, 200, 250) at index 20 gives
                                    // rgb(0, 180, 230) with red clamped, and rgb(30, 220, 255)
                                    // with blue clamped. At index 0 both keys equal the sample, so
                                    // one list is visited twice, and the second visit changes
                                    // nothing.
                                    while(index < 32) {
                                        ++index;
                                        int red = currentRed - index;
                                        int green = currentGreen - index;
                                        int blue = currentBlue - index;
                                        if(red < 0) {
                                            red = 0;
                                        }

                                        if(green < 0) {
                                            green = 0;
                                        }

                                        if(blue < 0) {
                                            blue = 0;
                                        }

                                        int firstColor = Color.rgb(red, green, blue);
                                        HashMap colorPointMap = this.colorPointMap;
                                        // Stored points are read without a bounds check, so each
                                        // must lie inside the written bitmap or getPixel throws.
                                        ArrayList firstPoints = (java.util.ArrayList)colorPointMap.get(firstColor);
                                        if(firstPoints != null) {
                                            Iterator iterator = firstPoints.iterator();
                                            while(iterator.hasNext()) {
                                                Point point = (Point)iterator.next();
                                                int pixel = bitmap.getPixel(point.x, point.y);
                                                // Every change is recorded before the pixel is
                                                // written. burnMode records the transparent value
                                                // the pixel held and writes the opaque key colour.
                                                // The other branch records the key colour and writes
                                                // transparent. A written pixel no longer passes its
                                                // mode's test, so each point changes at most once
                                                // per call, even when several keys or sample points
                                                // reach it.
                                                if(burnMode && pixel == 0) {
                                                    list.add(new PixelChange(point.x, point.y, Color.TRANSPARENT));
                                                    bitmap.setPixel(point.x, point.y, firstColor);
                                                    dirty = true;
                                                }
                                                else if(!burnMode && pixel != 0) {
                                                    list.add(new PixelChange(point.x, point.y, firstColor));
                                                    bitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                                                    dirty = true;
                                                }
                                            }
                                        }

                                        red = currentRed + index;
                                        green = currentGreen + index;
                                        blue = currentBlue + index;
                                        if(red > 255) {
                                            red = 255;
                                        }

                                        if(green > 255) {
                                            green = 255;
                                        }

                                        if(blue > 255) {
                                            blue = 255;
                                        }

                                        // Handled the same way as the lower key, with channels
                                        // raised and capped at 255.
                                        int secondColor = Color.rgb(red, green, blue);
                                        ArrayList secondPoints = (java.util.ArrayList)colorPointMap.get(secondColor);
                                        if(secondPoints != null) {
                                            Iterator iterator = secondPoints.iterator();
                                            while(iterator.hasNext()) {
                                                Point point = (Point)iterator.next();
                                                int pixel = bitmap.getPixel(point.x, point.y);
                                                if(burnMode && pixel == Color.TRANSPARENT) {
                                                    list.add(new PixelChange(point.x, point.y, Color.TRANSPARENT));
                                                    bitmap.setPixel(point.x, point.y, secondColor);
                                                    dirty = true;
                                                }
                                                else if(!burnMode && pixel != Color.TRANSPARENT) {
                                                    list.add(new PixelChange(point.x, point.y, secondColor));
                                                    bitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                                                    dirty = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            ++left;
                        } while(left < right);
                    }

                    ++top;
                } while(top < bottom);
            }

            // Requests one redraw after the whole walk, and none when nothing changed.
            if(dirty) {
                invalidate();
            }
        }
    }

    /**
     * The callback runs after the bitmap is set and before invalidate, so it sees the new bitmap
     * and anything it changes is covered by the redraw request.
     */
    public static void setBitmapAndRun(PhotoCutView photoCutView, ObjectRef bitmap, Action action) {
        photoCutView.setCurrentBitmap((Bitmap)bitmap.element);
        action.call();
        photoCutView.invalidate();
    }

    /**
     * Same order as setBitmapAndRun, with the object rectangle set first.
     */
    public static void setRectAndBitmap(PhotoCutView view, Rect rect, ObjectRef bitmap, Action action) {
        view.setObjectRect(rect);
        view.setCurrentBitmap((Bitmap)bitmap.element);
        action.call();
        view.invalidate();
    }

    public PhotoCutView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
