package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;

import executor.TaskExecutor;

/**
 * A square thumbnail of a picked image. setImage decodes the image off the main thread,
 * down-sampled to about the view's size, and keeps it in a shared cache under its key, so the
 * same key shows again without decoding.
 */
public final class ThumbnailView extends ImageView {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    public String key;

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public ThumbnailView(Context context) {
        this(context, null);
    }

    public final void setImage(Uri uri, String key) {
        this.key = key;
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        setImageDrawable(null);
        int target = Math.max(getLayoutParams() != null ? getLayoutParams().width : 0, 128);
        Context context = getContext().getApplicationContext();
        TaskExecutor.executor.execute(() -> {
            Bitmap bitmap = decode(context, uri, target);
            if (bitmap == null) {
                return;
            }
            CACHE.put(key, bitmap);
            // A view reused for another key in the meantime keeps its new image.
            TaskExecutor.mainHandler.post(() -> {
                if (key.equals(this.key)) {
                    setImageBitmap(bitmap);
                }
            });
        });
    }

    // Reads the bounds first, then decodes at the largest power-of-two step still above target.
    private static Bitmap decode(Context context, Uri uri, int target) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
                sample *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, decodeOptions);
            }
        } catch (Exception error) {
            return null;
        }
    }
}
