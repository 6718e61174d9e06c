/*
 * Draws a View into a bitmap and hands it to background work, scales oversized bitmaps down, and
 * maps item types to asset names. captureViewAsync draws on the calling thread, then queues a
 * PhotoActionDispatcher on TaskExecutor.executor that carries the bitmap, sizes, context and
 * callback.
 */
package app.collect.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import app.animation.PhotoActionDispatcher;
import callback.PairCallback;
import app.collect.util.NullChecks;
import app.checks.ValueRef;
import executor.TaskExecutor;
import crash.ErrorListener;
import app.runtime.NoBranchMatchedException;
import selection.ItemType;
import selection.ResolutionType;

public abstract class ViewSnapshotUtil {

    public static void captureViewAsync(final Context context, final View view, final ItemType type, final ResolutionType resolutionType, final PairCallback callback) {
        NullChecks.requireNonNull(context, "context");
        NullChecks.requireNonNull(view, "view");
        NullChecks.requireNonNull(type, "type");

        // A failure from here goes first to CrashReporter.errorListener when one is set, then to
        // callback.onResult(false, t). This includes Bitmap.createBitmap rejecting a view with
        // zero width or height. Failures inside the queued task are not caught by this block.
        try {
            int itemWidth = view.getWidth();
            int itemHeight = view.getHeight();
            final Bitmap image = Bitmap.createBitmap(itemWidth, itemHeight, Bitmap.Config.ARGB_8888);
            NullChecks.requireNonNull(image, "createBitmap(...)");
            final ValueRef assetName = new ValueRef();
            Canvas canvas = new Canvas(image);
            // Drawing happens before queueing, so the bitmap holds the view as it looked at the
            // moment of this call.
            view.draw(canvas);
            TaskExecutor.executor.execute(new PhotoActionDispatcher(type, resolutionType, itemWidth, itemHeight, image, context, assetName, callback));
        } catch (Throwable t) {
            ErrorListener errorListener = CrashReporter.errorListener;
            if (errorListener != null) {
                errorListener.onError(t);
            }
            callback.onResult(false, t);
        }
    }


    public static Bitmap scaleBitmapSafely(
            Bitmap bitmap, float scale, int width, int height, int outputWidth, int outputHeight) {

        // Returns the bitmap unchanged once either side is already within the output size. This
        // same check also ends the halving recursion below.
        if (width <= outputWidth || height <= outputHeight) {
            return bitmap;
        }
        int newWidth = width;
        int newHeight = height;
        // A scale of 1 requests a square with the shorter side. A positive scale keeps the width
        // and sets the height to width times scale. A scale of zero, a negative scale or NaN keeps
        // both sizes.
        if (scale == 1f) {
            newWidth = Math.min(width, height);
            newHeight = Math.min(newWidth, height);
        } else if (scale > 0) {
            newWidth = width;
            newHeight = (int) (width * scale);
        }

        Bitmap output = bitmap;
        // On any failure, the method retries with width and height halved. Example: 4000x3000 at
        // scale 1 with a 1000x1000 output tries 3000x3000, then 1500x1500, then returns the
        // original bitmap once the width reaches 1000.
        try {
            output = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        } catch (Throwable e) {
            // This catches OOM errors and all others.
            output = scaleBitmapSafely(
                    bitmap,
                    scale,
                    width / 2,
                    height / 2,
                    outputWidth,
                    outputHeight);
        }

        return output;
    }

    public static String getAssetNameForType(ItemType type) {
        // Maps ordinals 0 through 11 to fixed asset names, which stop following ordinal order from
        // ordinal 6 on. Any other ordinal throws NoBranchMatchedException.
        return switch (type.ordinal()) {
            case 0 -> "dan07_0";
            case 1 -> "dan07_1";
            case 2 -> "dan07_2";
            case 3 -> "dan07_3";
            case 4 -> "dan07_4";
            case 5 -> "dan07_5";
            case 6 -> "dan07_7";
            case 7 -> "dan07_6";
            case 8 -> "dan07_10";
            case 9 -> "dan07_11";
            case 10 -> "dan07_8";
            case 11 -> "dan07_9";
            default -> throw new NoBranchMatchedException(0);
        };
    }

}
