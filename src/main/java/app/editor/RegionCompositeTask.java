/*
 * Copies or clears the pixels of source that lie inside any region of a list, within a bounding
 * rectangle, then posts the results to the main thread. The constructor taking erase first sets
 * mode 0; the one taking the bitmap first sets mode 1. Mode 0 always fills a new bitmap with the
 * selected pixels and, when erase is set, also clears them in a copy of source. Mode 1 always
 * makes the cleared copy and fills the new bitmap only when erase is set. In both modes a
 * PhotoTask carrying the listener, both holders, the view and the mode is posted to
 * TaskExecutor.mainHandler.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Region;

import dan.prod.image.ui.view.PhotoView;

import callback.ValueCallback;
import lang.IntRef;
import lang.ObjectRef;
import checks.Preconditions;
import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegionCompositeTask implements Runnable {
    public final int mode;
    public final Bitmap source;
    public final boolean erase;
    /**
     * top and bottom are read once per run, and left and right at the start of each row. top and
     * left are inclusive; bottom and right are exclusive.
     */
    public final IntRef top;
    public final IntRef bottom;
    public final IntRef left;
    public final IntRef right;
    public final ArrayList<Region> regions;
    public final ValueCallback listener;
    public final PhotoView view;

    public RegionCompositeTask(Bitmap src, boolean erase, IntRef top, IntRef bottom, IntRef left, IntRef right, ArrayList<Region> regions, ValueCallback listener, PhotoView photoView) {
        this.mode = 1;
        this.source = src;
        this.erase = erase;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.regions = regions;
        this.listener = listener;
        this.view = photoView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Copies the pixels inside the regions into a new bitmap and clears them in the optional copy
                int defaultValue = PhotoView.DEFAULT_VALUE;
                ValueCallback listener = this.listener;
                PhotoView photoView = this.view;
                ObjectRef transferBitmap = new ObjectRef();
                ObjectRef erasedBitmap = new ObjectRef();
                try {
                    // source itself is only read. Clearing happens only in this copy.
                    erasedBitmap.x = erase ? source.copy(Bitmap.Config.ARGB_8888, true) : null;
                    final int width = source.getWidth();
                    final int height = source.getHeight();
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Preconditions.checkNotNullValue(createBitmap, "createBitmap(...)");
                    transferBitmap.x = createBitmap;
                    int _y = top.value;
                    int y = bottom.value;
                    // Rows and columns outside the bitmap are skipped rather than clamped: with
                    // top -5, bottom 10 and height 8, only rows 0 to 7 are visited.
                    for (; _y < y; _y++) {
                        if (_y >= 0 && _y < height) {
                            int _x = left.value;
                            int x = right.value;
                            for (; _x < x; _x++) {
                                if (_x >= 0 && _x < width) {
                                    // A point is selected if any region contains it, and the
                                    // search stops at the first hit. An empty list selects
                                    // nothing, yet the bitmaps are still created and posted.
                                    Iterator<Region> it = regions.iterator();
                                    Preconditions.checkNotNullValue(it, "iterator(...)");
                                    boolean isSelect = false;
                                    while (it.hasNext()) {
                                        Region next = it.next();
                                        Preconditions.checkNotNullValue(next, "next(...)");
                                        if (next.contains(_x, _y)) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    if (!isSelect) {
                                        continue;
                                    } else {
                                        ((Bitmap) transferBitmap.x).setPixel(_x, _y, source.getPixel(_x, _y));
                                        Bitmap bitmap4 = (Bitmap) erasedBitmap.x;
                                        if (bitmap4 != null) {
                                            bitmap4.setPixel(_x, _y, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Posted in finally, so the main thread is notified even if an exception ends
                    // the scan early. The holders are passed instead of bitmaps, so the task sees
                    // whatever was assigned by then.
                    TaskExecutor.mainHandler.post(new PhotoTask(listener, transferBitmap, erasedBitmap, photoView, 0));
                }
                return;
            }
            default: {
                // Clears the pixels inside the regions in a copy and, if requested, keeps them in a new bitmap
                int defaultValue = PhotoView.DEFAULT_VALUE;
                ValueCallback listener = this.listener;
                PhotoView photoView = this.view;
                // This check sits before the try, so a null view throws without posting anything.
                Preconditions.checkNotNullParameter(photoView, "this$0");
                ObjectRef remainingBitmap = new ObjectRef();
                ObjectRef extractedBitmap = new ObjectRef();
                try {
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // Bitmap.copy may return null, which is why the clears below check the copy
                    // before writing.
                    remainingBitmap.x = source.copy(config, true);
                    final int width = source.getWidth();
                    final int height = source.getHeight();
                    Bitmap createBitmap;
                    if (erase) {
                        createBitmap = Bitmap.createBitmap(width, height, config);
                        Preconditions.checkNotNullValue(createBitmap, "createBitmap(...)");
                    } else {
                        createBitmap = null;
                    }
                    extractedBitmap.x = createBitmap;
                    int _y = top.value;
                    int y = bottom.value;
                    for (; _y < y; _y++) {
                        if (_y >= 0 && _y < height) {
                            int _x = left.value;
                            int x = right.value;
                            for (; _x < x; _x++) {
                                if (_x >= 0 && _x < width) {
                                    Iterator<Region> it = regions.iterator();
                                    Preconditions.checkNotNullValue(it, "iterator(...)");
                                    boolean isSelect = false;
                                    while (it.hasNext()) {
                                        Region next = it.next();
                                        Preconditions.checkNotNullValue(next, "next(...)");
                                        if (next.contains(_x, _y)) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    if (!isSelect) {
                                        continue;
                                    } else {
                                        Bitmap extracted = (Bitmap) extractedBitmap.x;
                                        if (extracted != null) {
                                            extracted.setPixel(_x, _y, source.getPixel(_x, _y));
                                        }
                                        Bitmap remaining = (Bitmap) remainingBitmap.x;
                                        if (remaining != null) {
                                            remaining.setPixel(_x, _y, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Mode 1 passes the cleared copy first and the extracted pixels second, the
                    // reverse of mode 0's order, and gives 1 as the last argument.
                    TaskExecutor.mainHandler.post(new PhotoTask(listener, remainingBitmap, extractedBitmap, photoView, 1));
                }
                return;
            }
        }
    }

    public RegionCompositeTask(boolean erase, Bitmap src, IntRef top, IntRef bottom, IntRef left, IntRef right, ArrayList<Region> regions, ValueCallback listener, PhotoView photoView) {
        this.mode = 0;
        this.erase = erase;
        this.source = src;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.regions = regions;
        this.listener = listener;
        this.view = photoView;
    }
}
