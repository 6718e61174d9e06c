/*
 * Loads a bitmap from a URI at a requested size, then posts a ResultPoster to the main handler,
 * which delivers the bitmap to the owning layer and the callback. The variant field decides both
 * the casts applied to owner, target and callback and the loader arguments used. Each constructor
 * fixes the variant, so the field types always match the branch taken.
 */
package app.image.layers;

import app.animation.BitmapUtils;
import app.collage.layout.PhotoActionCallback;
import app.collage.layout.PhotoEditCallback;
import executor.TaskExecutor;
import callback.Action;
import app.util.BitmapHolder;
import checks.Preconditions;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class DecodeTask implements Runnable {
    // 0 decodes for a BlurLayer, 1 decodes for a OverlayLayer
    public final int variant;
    public final Action callback;
    public final ImageLayer owner;
    public final Object target;
    public final Uri uri;
    public final int reqWidth;
    public final int reqHeight;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BlurLayer blurLayer = (BlurLayer) this.owner;
                PhotoEditCallback listener = (PhotoEditCallback) this.callback;
                BitmapHolder bitmapHolder = new BitmapHolder();
                // The finally block posts even when loading throws, so the callback still runs,
                // with the holder's field never assigned; the exception then propagates out of
                // run.
                try {
                    // In this variant, target holds a Context, which is checked for non-null
                    // before loading.
                    Context context = (Context) this.target;
                    Preconditions.checkNotNull(context);
                    bitmapHolder.x = BitmapUtils.loadBitmapFromUriDefault(context, this.uri, this.reqWidth, this.reqHeight, false, 48);
                } finally {
                    TaskExecutor.mainHandler.post(new ResultPoster(blurLayer, this.reqWidth, this.reqHeight, bitmapHolder, listener));
                }
                return;
            default:
                View view = (View) this.target;
                Uri uri = this.uri;
                int i = this.reqWidth;
                int i2 = this.reqHeight;
                OverlayLayer pageLayer = (OverlayLayer) this.owner;
                Preconditions.checkNotNullParameter(pageLayer, "this$0");
                PhotoActionCallback listener2 = (PhotoActionCallback) this.callback;
                BitmapHolder bitmapHolder2 = new BitmapHolder();
                // This variant takes its Context from the target view and passes the loader true
                // and 32 instead of false and 48. The post in finally runs whether or not loading
                // succeeds.
                try {
                    Context context2 = view.getContext();
                    Preconditions.checkNotNullExpressionValue(context2, "getContext(...)");
                    bitmapHolder2.x = BitmapUtils.loadBitmapFromUriDefault(context2, uri, i, i2, true, 32);
                } finally {
                    // The generic constructor with variant 1 sends delivery to the OverlayLayer
                    // branch of ResultPoster.
                    TaskExecutor.mainHandler.post(new ResultPoster(pageLayer, bitmapHolder2, i, i2, listener2, 1));
                }
                return;
        }
    }

    public DecodeTask(Uri uri, Context context, int i, int i2, BlurLayer blurLayer, PhotoEditCallback listener) {
        this.variant = 0;
        this.uri = uri;
        this.target = context;
        this.reqWidth = i;
        this.reqHeight = i2;
        this.owner = blurLayer;
        this.callback = listener;
    }

    public DecodeTask(View view, Uri uri, int i, int i2, OverlayLayer photoPageView, PhotoActionCallback listener) {
        this.variant = 1;
        this.target = view;
        this.uri = uri;
        this.reqWidth = i;
        this.reqHeight = i2;
        this.owner = photoPageView;
        this.callback = listener;
    }
}
