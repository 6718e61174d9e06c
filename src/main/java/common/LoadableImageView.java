package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

import callback.ValueCallback;
import executor.TaskExecutor;

/**
 * An image view that decodes a picture from a uri in the background, sized down to the view.
 * loadAction hears true when the picture is shown and false when it could not be read. A later
 * load for another key wins over an earlier one still running.
 */
public final class LoadableImageView extends ImageView {
    public ValueCallback loadAction;
    public String key;

    public LoadableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public LoadableImageView(Context context) {
        this(context, null);
    }

    public final void setLoadAction(ValueCallback action) {
        this.loadAction = action;
    }

    public final void load(Uri uri, String key) {
        this.key = key;
        int target = Math.max(Math.max(getWidth(), getHeight()), 256);
        Context context = getContext().getApplicationContext();
        TaskExecutor.executor.execute(() -> {
            Bitmap bitmap = decode(context, uri, target);
            TaskExecutor.mainHandler.post(() -> {
                if (!key.equals(this.key)) {
                    return;
                }
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                }
                if (this.loadAction != null) {
                    this.loadAction.onValue(Boolean.valueOf(bitmap != null));
                }
            });
        });
    }

    // Decodes with the largest power-of-two sample size that keeps both sides at least target.
    private static Bitmap decode(Context context, Uri uri, int target) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= target && bounds.outHeight / (sample * 2) >= target) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception error) {
            return null;
        }
    }
}
