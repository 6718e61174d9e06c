package app.animation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.checks.ValueRef;
import callback.PairCallback;
import executor.TaskExecutor;
import selection.ItemType;
import selection.ResolutionType;

/**
 * Saves a captured picture as a PNG in the user's Pictures (through the media store, or the app's
 * own pictures folder where that is not available). Regular resolution caps the longer side at
 * 1080 px; high keeps the capture's size. The saved location goes into savedAt, and the callback
 * hears (true, null) or (false, error) on the main thread.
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
            String name = "IMG_" + System.currentTimeMillis() + ".png";
            this.savedAt.element = save(output, name);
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

    private Object save(Bitmap bitmap, String name) throws Exception {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = this.context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        return uri;
                    }
                }
                resolver.delete(uri, null, null);
            }
        }
        // Without the media store the picture goes to the app's own pictures folder.
        File dir = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(this.context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("Cannot create " + dir);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new java.io.IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
