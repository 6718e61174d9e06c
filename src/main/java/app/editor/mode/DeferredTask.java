/*
 * Carries a kind, an int value and two untyped references. run() casts the references to whatever
 * the chosen branch needs, so a mismatched constructor call fails with ClassCastException only
 * when the task runs. Kind 0 tints a CropEditor's bitmap by progress and kind 4 refills the
 * editor's session layer; both then post a TaskRunnable with code 16 to the main handler. Kind 1
 * places handle stickers and moves the activity to the WEAVE_2 stage, kind 2 forwards a result,
 * and every other kind drops a stroke cache entry.
 */
package app.editor.mode;

import editor.PhotoPageView;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.animation.BitmapUtils;
import app.image.layers.ImageLayer;
import app.imageedit.model.EditState;
import app.imageedit.model.HandleSet;
import app.photo.task.TaskRunnable;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;

import executor.TaskExecutor;

import editor.base.BaseEditorController;

import result.ResultDispatcher;

import w7.ValueTriple;

import selection.BitmapSource;
import selection.EditMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Runs one of several deferred editor jobs, chosen by kind.
public final class DeferredTask implements Runnable {

    /**
     * Selects the branch in run; the typed constructors fix it to 0 or 1, and the others take it
     * from the caller.
     */
    public final int kind;
    /**
     * Meaning depends on kind: progress for 0, the owner sticker index for 1, the on flag as 1 or
     * 0 for 4, the result code for 2, and the stroke cache key otherwise.
     */
    public final int value;
    /**
     * Typed only by the casts in run; second is null when built by the boolean constructor.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 0 task as built by CropEditor.onOpacity; note the argument order of value, bitmap,
     * editor.
     */
    public DeferredTask(int value, Bitmap first, CropEditor second) {
        this.kind = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.first;
                CropEditor editor = (CropEditor) this.second;
                int progress = this.value;
                // Scales progress to an alpha and caps it only at the top: 50 gives 127, and 200
                // would give 510 and is cut to 255.
                int vignetteAlpha = Math.min(255, (int) (progress * 2.55f));
                BitmapUtils.applyVignette(bitmap, editor.cropEnabled, Color.argb(vignetteAlpha, 255, 255, 255));
                // After the bitmap call, a TaskRunnable with code 16 and the editor is posted to
                // TaskExecutor.mainHandler instead of running here.
                TaskRunnable runnable = new TaskRunnable(16, editor);
                TaskExecutor.mainHandler.post(runnable);
                return;
            case 1:
                BaseEditorController action = (EditorAction) this.first;

                List handles = (ArrayList) this.second;
                int ownerIndex = this.value;

                PhotoActivity activity = (PhotoActivity) action.host;
                // The loading indicator is hidden before any sticker is added to the contain view.
                activity.setLoadingVisible(false);
                ContainView containView = activity.getContainView();
                if (handles != null) {
                    // Enabled sets add end, mid, owner, start, corner; disabled ones add start,
                    // corner, owner, end, mid. Only the owner gets ownerIndex, and the four others
                    // are added at index 0.
                    for (HandleSet handleSet : (List<HandleSet>) handles) {

                        boolean status = handleSet.enabled;

                        ValueTriple owner = handleSet.owner;
                        if (status) {
                            ValueTriple endHandle = handleSet.endHandle;
                            int defaultIndex = ContainView.DEFAULT_INDEX;
                            containView.addSticker(endHandle, 0);
                            containView.addSticker(handleSet.midHandle, 0);
                            containView.addSticker(owner, ownerIndex);
                            containView.addSticker(handleSet.startHandle, 0);
                            containView.addSticker(handleSet.cornerHandle, 0);
                            continue;
                        }

                        ValueTriple startHandle = handleSet.startHandle;
                        int defaultIndex = ContainView.DEFAULT_INDEX;
                        containView.addSticker(startHandle, 0);
                        containView.addSticker(handleSet.cornerHandle, 0);
                        containView.addSticker(owner, ownerIndex);
                        containView.addSticker(handleSet.endHandle, 0);
                        containView.addSticker(handleSet.midHandle, 0);

                    }
                }

                // Runs even when the list is null. 8 is View.GONE, and the stage is set to WEAVE_2
                // before updateMenus is called.
                activity.getImgPhoto().setVisibility(8);
                EditMode mode = EditMode.WEAVE_2;
                EditState state = activity.editState;
                state.stage = mode;
                activity.updateMenus();
                return;
            case 4: {
                // The crop editor's popup switched the fade: a copy of the photo, faded top to
                // bottom when on and left to right when off, becomes the editor's own layer.
                CropEditor cropEditor = (CropEditor) this.first;
                ImageLayer photoLayer = (ImageLayer) cropEditor.delegate;
                Bitmap photo = photoLayer.getBitmap(BitmapSource.CURRENT);
                if (photo != null) {
                    // Copying with isMutable true gives a new ARGB_8888 bitmap that can be drawn
                    // into, so origin keeps the unaltered photo while current holds the faded
                    // copy.
                    Bitmap faded = photo.copy(Bitmap.Config.ARGB_8888, true);
                    BitmapUtils.applyVignette(faded, this.value != 0, Color.WHITE);
                    // The fields are set here and the view is redrawn by the main-thread follow-up.
                    ImageLayer session = cropEditor.editSession;
                    session.origin = photo;
                    session.current = faded;
                    session.width = photo.getWidth();
                    session.height = photo.getHeight();
                    session.transform.copyFrom(photoLayer.transform);
                }
                // Posted even when the photo is null, in which case the session is left as it was.
                TaskExecutor.mainHandler.post(new TaskRunnable(16, cropEditor));
                return;
            }
            case 2:
                ((ResultDispatcher) this.first).listener.onResult(this.value, (Serializable) this.second);
                return;
            default:
                int defaultValue = PhotoView.DEFAULT_VALUE;
                PhotoView photoView = (PhotoView) this.first;
                PhotoPageView router = (PhotoPageView) this.second;
                // Boxing value makes remove match an entry equal to it rather than a position. The
                // router is called before the view is redrawn.
                photoView.strokeCache.remove(Integer.valueOf(this.value));
                router.call();
                photoView.invalidate();
                return;
        }
    }

    // Kind 4: the crop editor's fade switched on or off.
    public DeferredTask(CropEditor first, boolean on, int kind) {
        // Only the kind 4 branch reads first as a CropEditor and value as the on flag; any other
        // kind passed here casts first as its own branch expects.
        this.kind = kind;
        this.first = first;
        this.value = on ? 1 : 0;
        this.second = null;
    }

    /**
     * Kind 1: value is the index given to each owner sticker, and the list may be null.
     */
    public DeferredTask(EditorAction first, ArrayList second, int value) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Any kind other than 0, 1, 2 or 4 runs the default branch. The first and second arguments must
     * match the casts of that branch.
     */
    public DeferredTask(Object first, int value, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
