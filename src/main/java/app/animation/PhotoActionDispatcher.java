package app.animation;

import android.content.Context;
import android.graphics.Bitmap;

import app.checks.ValueRef;
import app.collect.util.ViewSnapshotUtil;
import callback.PairCallback;
import executor.TaskExecutor;
import selection.ItemType;
import selection.ResolutionType;

/**
 * Saves a captured picture as a PNG in the gallery through BitmapUtils.saveBitmapToGallery. Regular
 * resolution caps the longer side at 1080 px; high keeps the capture's size. The file's name goes
 * into savedAt, and the callback hears (true, null) or (false, error) on the main thread.
 */
public final class PhotoActionDispatcher implements Runnable {
    public final ItemType type;
    public final ResolutionType resolution;
    public final int width;
    public final int height;
    public final Bitmap image;
    public final Context context;
    public final ValueRef savedAt;
    public final PairCallback callback;

    public PhotoActionDispatcher(ItemType type, ResolutionType resolution, int width, int height, Bitmap image, Context context, ValueRef savedAt, PairCallback callback) {
        this.type = type;
        this.resolution = resolution;
        this.width = width;
        this.height = height;
        this.image = image;
        this.context = context;
        this.savedAt = savedAt;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Bitmap output = scaled();
            // The ratio's name heads the file name; the gallery adds a timestamp.
            String name = ViewSnapshotUtil.getAssetNameForType(this.type);
            this.savedAt.element = name;
            BitmapUtils.saveBitmapToGallery(this.context, output, name);
            TaskExecutor.mainHandler.post(() -> this.callback.onResult(Boolean.TRUE, null));
        } catch (Throwable error) {
            TaskExecutor.mainHandler.post(() -> this.callback.onResult(Boolean.FALSE, error));
        }
    }

    private Bitmap scaled() {
        int longSide = Math.max(this.width, this.height);
        if (this.resolution == ResolutionType.HIGH || longSide <= 1080) {
            return this.image;
        }
        float factor = 1080f / longSide;
        int w = Math.max(1, Math.round(this.width * factor));
        int h = Math.max(1, Math.round(this.height * factor));
        return Bitmap.createScaledBitmap(this.image, w, h, true);
    }
}

