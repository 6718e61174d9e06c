/*
 * Runs one of four jobs, chosen by variant. Variants 0 and 1 run on the main thread after a
 * DecodeTask: they install a decoded bitmap into a BlurLayer or an OverlayLayer and pass the view
 * size and bitmap size to computeFit. Variants 2 and 3 load a bitmap from a URI and post an
 * ImageTask with the result. The fields are loosely typed, so the variant must match the objects
 * given to the constructor, or the casts in run fail.
 */
package app.image.layers;

import app.animation.BitmapUtils;
import app.collage.layout.PhotoActionCallback;
import app.collage.layout.PhotoEditCallback;
import app.collage.layout.PhotoShadowCallback;
import executor.TaskExecutor;
import app.editor.BitmapOverlayView;
import callback.Action;
import app.imageedit.model.ImageTransform;
import app.photo.task.ImageTask;
import app.util.BitmapHolder;
import checks.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import dan.prod.image.ui.view.PhotoView;

public final class ResultPoster implements Runnable {
    // 0 and 1 deliver a decoded bitmap, 2 and 3 decode one and post the result onward
    public final int variant;
    public final Action callback;
    public final Object data;
    public final Object target;
    public final int width;
    public final int height;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BitmapHolder bitmapHolder = (BitmapHolder) this.data;
                PhotoEditCallback photoEditCallback = (PhotoEditCallback) this.callback;
                BlurLayer blurLayer = (BlurLayer) this.target;
                int i = this.width;
                int i2 = this.height;
                ImageTransform imageTransform = blurLayer.transform2;
                // computeFit runs only on an existing transform2, with width and height of 0 when
                // decoding produced no bitmap. The bitmap is stored either way, so a failed decode
                // leaves sourceBitmap null.
                if (imageTransform != null) {
                    Bitmap bitmap = (Bitmap) bitmapHolder.x;
                    int width2 = bitmap != null ? bitmap.getWidth() : 0;
                    Bitmap bitmap2 = (Bitmap) bitmapHolder.x;
                    imageTransform.computeFit(i, i2, width2, bitmap2 != null ? bitmap2.getHeight() : 0, 0.0f, 0.0f);
                }
                blurLayer.sourceBitmap = (Bitmap) bitmapHolder.x;
                View view = blurLayer.view;
                if (view != null) {
                    view.invalidate();
                }
                photoEditCallback.call();
                return;
            case 1:
                PhotoActionCallback photoActionCallback = (PhotoActionCallback) this.callback;
                BitmapHolder bitmapHolder2 = (BitmapHolder) this.data;
                int i3 = this.width;
                OverlayLayer photoPageView = (OverlayLayer) this.target;
                int i4 = this.height;
                Preconditions.checkNotNullParameter(photoPageView, "this$0");
                // Each delivery replaces overlayTransform with a new one built from null, so
                // earlier changes to it are dropped before computeFit runs.
                photoPageView.overlay = (Bitmap) bitmapHolder2.x;
                photoPageView.overlayTransform = new ImageTransform(null);
                Bitmap bitmap3 = (Bitmap) bitmapHolder2.x;
                int width3 = bitmap3 != null ? bitmap3.getWidth() : 0;
                Bitmap bitmap4 = (Bitmap) bitmapHolder2.x;
                int height2 = bitmap4 != null ? bitmap4.getHeight() : 0;
                ImageTransform imageTransform2 = photoPageView.overlayTransform;
                if (imageTransform2 != null) {
                    imageTransform2.computeFit(i3, i4, width3, height2, 0.0f, 0.0f);
                }
                // Here the callback runs before the view is invalidated, the reverse of the order
                // in variant 0.
                photoActionCallback.call();
                View view2 = photoPageView.view;
                if (view2 != null) {
                    view2.invalidate();
                    return;
                }
                return;
            case 2:
                Uri uri = (Uri) this.data;
                int i5 = this.width;
                int i6 = this.height;
                BitmapOverlayView bitmapOverlayView = (BitmapOverlayView) this.target;
                PhotoShadowCallback photoShadowCallback = (PhotoShadowCallback) this.callback;
                BitmapHolder tmp = new BitmapHolder();
                // The finally block posts the ImageTask even when loading throws, with the
                // holder's field never assigned; the exception then leaves run.
                try {
                    Context context = bitmapOverlayView.getContext();
                    Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
                    tmp.x = BitmapUtils.loadBitmapFromUriDefault(context, uri, i5, i6, false, 48);
                } finally {
                    TaskExecutor.mainHandler.post(new ImageTask(tmp, bitmapOverlayView, photoShadowCallback, 13));
                }
                return;
            default:
                Uri uri2 = (Uri) this.data;
                int i7 = this.width;
                int i8 = this.height;
                int maxDataSize = PhotoView.DEFAULT_VALUE;
                PhotoView photoView = (PhotoView) this.target;
                Preconditions.checkNotNullParameter(photoView, "this$0");
                BitmapHolder tmp2 = new BitmapHolder();
                try {
                    Context context2 = photoView.getContext();
                    Preconditions.checkNotNullExpressionValue(context2, "getContext(...)");
                    // Uses the same loader arguments as the OverlayLayer path in DecodeTask: true
                    // and 32, against false and 48 in variant 2.
                    tmp2.x = BitmapUtils.loadBitmapFromUriDefault(context2, uri2, i7, i8, true, 32);
                } finally {
                    TaskExecutor.mainHandler.post(new ImageTask(photoView, tmp2, this.callback, 17));
                }
                return;
        }
    }

    /**
     * Generic constructor: the caller sets the variant and must pass target, data and callback of
     * the types that variant casts to.
     */
    public ResultPoster(Object target, Object data, int i, int i2, Action callback, int i3) {
        this.variant = i3;
        this.target = target;
        this.data = data;
        this.width = i;
        this.height = i2;
        this.callback = callback;
    }

    /**
     * Always variant 0, with the BitmapHolder as data and the BlurLayer as target.
     */
    public ResultPoster(BlurLayer target, int i, int i2, BitmapHolder bitmapHolder, PhotoEditCallback photoEditCallback) {
        this.variant = 0;
        this.target = target;
        this.width = i;
        this.height = i2;
        this.data = bitmapHolder;
        this.callback = photoEditCallback;
    }
}
