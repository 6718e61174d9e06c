/*
 * Keeps an ordered list of bitmap and matrix pairs and draws them one over another with a single
 * shared paint, so one alpha applies to the whole stack. addImageAndRun appends entries and
 * records the newest one. getImage and getGroupImage read the stack back, and clearGroup returns
 * it to the empty, half-transparent state the constructor sets up.
 */
package dan.prod.image.ui.view;

import callback.Action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionUtils;

import r7.TouchTracker;

import w7.ValuePair;

import collections.ListUtils;

import z4.ViewTouchListener;

@SuppressLint("ClickableViewAccessibility")
public final class ImageGroupView extends View {   // 图像组画布，把多张图按顺序叠放显示

    /**
     * Each entry pairs a bitmap with its own matrix, which starts as identity; onDraw paints
     * entries in list order, so later ones cover earlier ones.
     */
    public final ArrayList images = new ArrayList();
    public final TouchTracker touchHandler = new TouchTracker();
    public final Paint paint = new Paint();
    /**
     * Holds the most recently added pair, or null after clearGroup.
     */
    public ValuePair singleImage;
    public boolean dirty;

    public final void setOpacity(int opacity) {
        paint.setAlpha(opacity);
        invalidate();
    }

    public final void clearGroup() {
        paint.setAlpha(127);
        dirty = false;
        singleImage = null;
        images.clear();
        invalidate();
    }

    /**
     * With exactly one entry, the stored pair (bitmap plus matrix) is returned unchanged. Any
     * other count, zero included, renders the view into a new view-sized bitmap at full alpha and
     * then restores the old alpha. The second slot is null, and the bitmap is null if creation
     * fails, for example on a zero-size view.
     */
    public final ValuePair getImage() {
        if(images.size() == 1) {
            return singleImage;
        }
        else {
            int originAlpha = paint.getAlpha();
            paint.setAlpha(255);
            Bitmap bitmap = null;
            try {
                int width = getWidth();
                int height = getHeight();
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                draw(canvas);
            }
            catch(Throwable ignored) {
            }
            paint.setAlpha(originAlpha);
            return new ValuePair(bitmap, null);
        }
    }

    /**
     * The first slot holds the newest bitmap or null; the second holds a new list of every bitmap
     * in drawing order.
     */
    public final ValuePair getGroupImage() {
        Bitmap single = singleImage != null ? (Bitmap)singleImage.first : null;
        ArrayList bitmaps = images;
        ArrayList list = new ArrayList(CollectionUtils.sizeHint(bitmaps));
        for(Iterator iterator = bitmaps.iterator(); iterator.hasNext();) {
            list.add((Bitmap)((ValuePair)iterator.next()).first);
        }

        return new ValuePair(single, list);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for(ValuePair image : (ArrayList<ValuePair>)images) {
            if(canvas != null) {
                canvas.drawBitmap((Bitmap)image.first, (Matrix)image.second, paint);
            }
        }
    }

    public static void addImageAndRun(ObjectRef bitmap, ImageGroupView imageGroupView, Action action) {

        // A null bitmap adds nothing, but the action still runs and the view is still invalidated.
        if(bitmap.element != null) {
            ArrayList target = imageGroupView.images;
            target.add(new ValuePair(bitmap.element, new Matrix()));
            imageGroupView.singleImage = (ValuePair)ListUtils.last(target);
        }

        action.call();
        imageGroupView.invalidate();
    }

    public ImageGroupView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // 127 is about half of the 0..255 alpha range, the same value clearGroup restores.
        paint.setAlpha(127);
        setOnTouchListener(new ViewTouchListener(this, 5));
    }
}
