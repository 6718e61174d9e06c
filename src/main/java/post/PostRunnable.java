package post;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

import app.editor.mode.EditorAction;
import app.imageedit.model.EditorSettings;
import app.imageedit.model.ScaledBitmap;
import app.imageedit.model.TimestampedUri;
import app.photo.action.ToolBinder;
import app.util.BitmapHolder;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.activity.GalleryActivity;
import dan.prod.image.activity.MainActivity;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.activity.StartActivity;
import dan.prod.image.ui.view.FilterImageView;
import executor.TaskExecutor;
import w7.ValueTriple;

/**
 * A step posted to a thread; kind says which. target is the object acted on and arg what it is
 * given.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 6:
                // Background: reads the device's images, newest first, and hands them to the grid.
                loadGallery((GalleryActivity) this.target);
                return;
            case 8: {
                // Main thread, after the splash delay: the settings become the shared state and the
                // home screen opens in place of the splash.
                StartActivity activity = (StartActivity) this.arg;
                StartActivity.sharedState = (EditorSettings) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 16:
                // Main thread: the cut-out layers go back to the dispatcher that asked for them.
                ((ValueCallback) this.target).onValueChanged(this.arg);
                return;
            case 17:
                // Main thread: the processed bitmap goes to the binder that started the work.
                ((ToolBinder) this.target).onLoaded(((BitmapHolder) this.arg).x);
                return;
            case 19: {
                // Shows the soft keyboard for the edit text, which takes the focus first.
                EditText editText = (EditText) this.target;
                InputMethodManager inputManager = (InputMethodManager) this.arg;
                editText.requestFocus();
                if (inputManager != null) {
                    inputManager.showSoftInput(editText, 0);
                }
                return;
            }
            case 25: {
                // Main thread: each grid tile is placed on the photo at its own position, as the
                // split's pieces are; a null list only hides the loading indicator.
                PhotoActivity activity = (PhotoActivity) ((EditorAction) this.target).host;
                activity.setLoadingVisible(false);
                if (this.arg != null) {
                    for (Object item : (ArrayList) this.arg) {
                        ScaledBitmap tile = (ScaledBitmap) item;
                        activity.getContainView().addSticker(
                                new ValueTriple((int) tile.scaleX, (int) tile.scaleY, tile.bitmap), 0);
                    }
                    // As for the weave: the tiles stand in for the photo, and the collage is done.
                    activity.getImgPhoto().setVisibility(8);
                    activity.editState.stage = selection.EditMode.COLLAGE_2;
                    activity.updateMenus();
                }
                return;
            }
            case 26: {
                // Background: runs the erase step and copies the erased picture; on the main thread
                // ImageTask 10 puts the eraser down and makes that picture the slice (SLICE_7_1).
                app.editor.mode.EditModeController controller = (app.editor.mode.EditModeController) this.target;
                ((Action) this.arg).call();
                Bitmap erased = ((app.image.layers.ImageLayer) controller.delegate).current;
                ui.Callback eraserDown = () -> ((PhotoActivity) controller.host).applyEraseType(selection.ToolMode.NONE, true);
                TaskExecutor.mainHandler.post(new app.photo.task.ImageTask(controller, eraserDown,
                        erased == null ? null : erased.copy(Bitmap.Config.ARGB_8888, true), 10));
                return;
            }
            default:
                // Kind 29, main thread: the filtered copy replaces the thumbnail's image.
                ((FilterImageView) this.target).setImageBitmap((Bitmap) this.arg);
                return;
        }
    }

    private static void loadGallery(GalleryActivity activity) {
        synchronized (activity.lock) {
            if (activity.loading) {
                return;
            }
            activity.loading = true;
        }
        ArrayList<TimestampedUri> items = new ArrayList<>();
        try {
            ContentResolver resolver = activity.getContentResolver();
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED};
            try (Cursor cursor = resolver.query(collection, columns, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    Uri uri = Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0)));
                    items.add(new TimestampedUri(cursor.getLong(1), uri));
                }
            }
        } catch (RuntimeException denied) {
            // Without storage permission the grid stays empty.
        } finally {
            synchronized (activity.lock) {
                activity.loading = false;
            }
        }
        TaskExecutor.mainHandler.post(() -> activity.adapter.setItems(items));
    }
}
