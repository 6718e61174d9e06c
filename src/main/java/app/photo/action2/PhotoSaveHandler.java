/*
 * Handles the follow-up steps of the photo editor for the actions built in PhotoCropCommand and
 * for save results. call() picks a branch by type: type 0 syncs the rotate panel with the selected
 * collage item and shows it, type 1 triggers the activity's back action, and any other type resets
 * the editor from a fresh snapshot of the photo view. accept receives a success flag and an
 * optional Throwable. It then either logs the save, sets the result and closes the activity, or
 * shows an error and reports the Throwable.
 */
package app.photo.action2;

import callback.Action;
import callback.PairCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.adjust.OverlayPanel;
import app.adjust.RotatePanel;
import app.collage.layout.PhotoEditCallback;
import app.collect.util.Analytics;
import app.collect.util.CrashReporter;
import app.ui.Card;

import com.google.firebase.analytics.FirebaseAnalytics;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;

import crash.ErrorListener;

import editor.base.BaseEditorController;

public final class PhotoSaveHandler implements Action, PairCallback {

    // Selects which action call() performs
    public final int type;

    public final PhotoEditCallback callback;

    public PhotoSaveHandler(PhotoEditCallback photoEditCallback, int i) {
        this.type = i;
        this.callback = photoEditCallback;
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                PhotoActivity photoActivity = this.callback.activity;
                // Nothing happens unless a collage item is selected.
                Card collageHolder = photoActivity.getContainView().getCollageHolder();
                if (collageHolder != null) {
                    RotatePanel rotatePanel = photoActivity.rotatePanel;
                    if (rotatePanel != null) {
                        // The rotate panel starts from the item's current rotation, truncated to
                        // int, so 30.9 degrees becomes 30.
                        rotatePanel.setRotate((int) collageHolder.view.getRotation());
                    }
                    RotatePanel overlayPanel = photoActivity.rotatePanel;
                    if (overlayPanel != null) {
                        overlayPanel.show();
                        break;
                    }
                }
                break;
            case 1:
                this.callback.activity.onBackAction();
                break;
            default:
                PhotoEditCallback photoEditCallback = this.callback;
                PhotoActivity photoActivity2 = photoEditCallback.activity;
                BaseEditorController baseEditorController = photoActivity2.editorController;
                if (baseEditorController != null) {
                    // The background is cleared and the selection highlight removed before
                    // drawing, so neither appears in the snapshot.
                    baseEditorController.clearBackground();
                }
                ContainView containView = photoActivity2.getContainView();
                Card card2 = containView.currentHolder;
                if (card2 != null) {
                    card2.setHighlighted(false);
                }
                Bitmap bitmap = null;
                containView.currentHolder = null;
                // Resizing happens before the width and height are read, so the bitmap matches the
                // resized view.
                photoActivity2.resizeSurface(false);
                View photoView = photoActivity2.getPhotoView();
                int width = photoView.getWidth();
                int height = photoView.getHeight();
                // Any failure is swallowed. If the view measures 0 wide, createBitmap throws and
                // resetEditor receives null. If only drawing fails, it receives the bitmap as far
                // as it was drawn.
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    photoView.draw(new Canvas(bitmap));
                } catch (Throwable ignored) {
                }
                photoEditCallback.resetEditor(bitmap);
                break;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The first argument must be a Boolean success flag, and the second a Throwable or null.
        String message;
        Throwable th = (Throwable) obj2;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PhotoEditCallback photoEditCallback = this.callback;
        PhotoActivity photoActivity = photoEditCallback.activity;
        // The loading indicator shown by PhotoCropCommand's save branch is hidden on both
        // outcomes.
        photoActivity.setLoadingVisible(false);
        if (booleanValue) {
            int i = photoActivity.getModel().isPro ? 1 : 0;
            FirebaseAnalytics firebaseAnalytics = Analytics.instance;
            if (firebaseAnalytics != null) {
                // The logged event name depends on whether the model is pro.
                firebaseAnalytics.a(i != 0 ? "PHOTO_PRO" : "PHOTO");
            }
            // -1 is Activity.RESULT_OK. The activity finishes here only when no interstitial is
            // shown.
            photoActivity.setResult(-1);
            if (!photoActivity.showInterstitialIfReady()) {
                photoActivity.finish();
            }
        } else {
            String string = photoActivity.getString(2131951768);
            // The Throwable's message replaces the stock error string when there is one. The
            // Throwable itself is also reported, if an error listener is registered.
            if (th != null && (message = th.getMessage()) != null) {
                string = message;
            }
            photoActivity.showError(string);
            if (th != null) {
                ErrorListener errorListener = CrashReporter.errorListener;
                if (errorListener != null) {
                    errorListener.onError(th);
                }
            }
        }
    }
}
