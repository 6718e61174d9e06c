package task;

import android.graphics.Bitmap;

import app.editor.mode.PhotoEditMode;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import executor.TaskExecutor;

/**
 * Receives a rendered bitmap, on whatever thread rendered it. Kind 3: a pattern for the photo
 * editor's effect layer, shown on the main thread.
 */
public final class CompletionCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public CompletionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValue(Object value) {
        PhotoEditMode mode = (PhotoEditMode) this.target;
        Bitmap bitmap = (Bitmap) value;
        TaskExecutor.mainHandler.post(() -> {
            ((PhotoActivity) mode.host).setLoadingVisible(false);
            mode.effectLayer.setBitmaps(bitmap, bitmap);
        });
    }
}
