/*
 * Runs one of two background jobs and posts the result to TaskExecutor.mainHandler. Kind 0 cuts a
 * bitmap into a square grid of tile copies for an EditorAction, and kind 1 decodes a scaled
 * resource bitmap for a PhotoView. The fields are shared slots whose meaning depends on which
 * constructor set them.
 */
package app.editor.mode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import app.util.BitmapHolder;

import callback.LoadCallback;

import dan.prod.image.ui.view.PhotoView;

import java.util.ArrayList;

import app.photo.task.ImageTask;

import app.imageedit.model.ScaledBitmap;

import post.PostRunnable;

import executor.TaskExecutor;

import app.animation.BitmapUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTask implements Runnable {
    public final int kind;
    public final int grid;
    public final Object data;
    public final int size;
    public final int arg;
    public final Object owner;

    /**
     * Kind 0: data holds the source bitmap, size and arg the width and height used only for tile
     * offsets, and owner the EditorAction.
     */
    public BitmapTask(int grid, Bitmap origin, int width, int height, EditorAction target) {
        this.kind = 0;
        this.grid = grid;
        this.data = origin;
        this.size = width;
        this.arg = height;
        this.owner = target;
    }

    /**
     * Kind 1: grid holds the resource id, size the maximum dimension, arg the requested width and
     * owner the callback.
     */
    public BitmapTask(PhotoView view, int resId, int maxDim, int reqWidth, LoadCallback callback) {
        this.kind = 1;
        this.data = view;
        this.grid = resId;
        this.size = maxDim;
        this.arg = reqWidth;
        this.owner = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                EditorAction editorAction = (EditorAction) this.owner;
                Intrinsics.checkNotNullParameter(editorAction, "this$0");
                // Tiles are placed relative to half of the given width and height
                int offsetX = this.size / 2;
                int offsetY = this.arg / 2;
                int gridSize = this.grid;
                Bitmap bitmap;
                ArrayList arrayList;
                // A grid below 1 or a null bitmap skips tiling and posts a null list instead.
                if (gridSize >= 1 && (bitmap = (Bitmap) this.data) != null) {
                    arrayList = new ArrayList();
                    // Integer division drops leftover pixels. A 1000 by 800 bitmap with grid 3
                    // gives 333 by 266 tiles, so the last column and last two rows are never
                    // copied. The grid may not exceed either dimension, since Bitmap.createBitmap
                    // rejects a zero size.
                    int tileHeight = bitmap.getHeight() / gridSize;
                    int tileWidth = bitmap.getWidth() / gridSize;
                    // Tiles are added column by column, top to bottom within each column.
                    for (int column = 0; column < gridSize; column++) {
                        for (int row = 0; row < gridSize; row++) {
                            int left = tileWidth * column;
                            int top = tileHeight * row;
                            Bitmap createBitmap = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            for (int y = 0; y < tileHeight; y++) {
                                for (int x = 0; x < tileWidth; x++) {
                                    // Copies pixel by pixel from the tile's offset in the source.
                                    createBitmap.setPixel(x, y, bitmap.getPixel(x + left, y + top));
                                }
                            }
                            // With 333 by 266 tiles, width 1000 and height 800, column 1 and row 2
                            // sit at 333 plus 500 and 532 plus 400.
                            arrayList.add(new ScaledBitmap(left + offsetX, top + offsetY, createBitmap));
                        }
                    }
                } else {
                    arrayList = null;
                }
                // The list, or null, goes back to the EditorAction through PostRunnable selector
                // 25 on the main handler.
                PostRunnable runnable = new PostRunnable(editorAction, 25, arrayList);
                TaskExecutor.mainHandler.post(runnable);
                return;
            }
            default: {
                PhotoView photoView = (PhotoView) this.data;
                Intrinsics.checkNotNullParameter(photoView, "this$0");
                LoadCallback callback = (LoadCallback) this.owner;
                BitmapHolder ref = new BitmapHolder();
                // The finally block posts the ImageTask even if decoding throws, so the callback
                // always gets the holder, with x left unset on failure; the exception still
                // propagates afterwards.
                try {
                    Resources resources = photoView.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    ref.x = BitmapUtils.decodeResourceScaled(resources, this.grid, this.size, this.arg);
                    return;
                } finally {
                    ImageTask task = new ImageTask(photoView, ref, callback, 15);
                    TaskExecutor.mainHandler.post(task);
                }
            }
        }
    }
}
