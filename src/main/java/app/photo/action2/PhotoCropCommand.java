/*
 * Carries out one of three photo-editor actions chosen by the integer passed at construction,
 * always working through the PhotoActivity held by the given PhotoEditCallback. Type 0 duplicates
 * the selected text or panel item. Type 2 handles a back request. Every other type starts saving
 * by capturing the photo view asynchronously. The save and discard paths hand their follow-up work
 * to PhotoSaveHandler, with types 3 and 2 respectively. As a PairCallback, accept forwards two
 * numbers to the callback's selection transform.
 */
package app.photo.action2;

import callback.Action;
import callback.PairCallback;

import app.collage.layout.PhotoEditCallback;
import app.collect.util.ViewSnapshotUtil;
import app.ui.PanelCard;
import app.ui.TextCard;
import ui.dialog.BottomSheetDialog;

import android.widget.TextView;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PanelView;

import editor.base.BaseEditorController;

import selection.ItemType;

public final class PhotoCropCommand implements Action, PairCallback {

    // Selects which action call() performs
    public final int type;

    public final PhotoEditCallback callback;

    public PhotoCropCommand(PhotoEditCallback photoEditCallback, int i5) {
        this.type = i5;
        this.callback = photoEditCallback;
    }

    @Override
    public final void call() {
        // Each case reads the activity from the callback at call time, so the command holds no
        // view state of its own.
        switch (this.type) {
            case 0:
                PhotoEditCallback photoEditCallback = this.callback;
                PhotoActivity photoActivity = photoEditCallback.activity;
                ContainView containView = photoActivity.getContainView();
                TextCard textHolder = containView.getTextHolder();
                PanelCard panelHolder = photoActivity.getContainView().getPanelHolder();
                // A selected text item wins over a selected panel. When neither is selected,
                // nothing is added.
                if (textHolder != null) {
                    photoActivity.getContainView().addText(textHolder.shadowOffset, null, true);
                    break;
                } else if (panelHolder != null) {
                    ContainView containView2 = photoActivity.getContainView();
                    PanelView panelView = panelHolder.panel;
                    // The copy keeps half of the source border, its current layout size and its
                    // rotation truncated to int. For example, border 10 and rotation 45.7 give
                    // addPanel(5, width, height, 45).
                    containView2.addPanel(panelView.getBorder() / 2, panelView.getLayoutParams().width, panelView.getLayoutParams().height, (int) panelHolder.view.getRotation());
                    break;
                }
                break;
            case 2:
                final PhotoEditCallback photoEditCallback2 = this.callback;
                final PhotoActivity photoActivity2 = photoEditCallback2.activity;
                // If closePanels returns true, closing an open panel is the whole response to this
                // action.
                if (!photoActivity2.closePanels()) {
                    BaseEditorController baseEditorController = photoActivity2.editorController;
                    // While the editor reports loading, the action resets the editor instead of
                    // offering a discard.
                    if (baseEditorController != null && baseEditorController.isLoading()) {
                        BaseEditorController baseEditorController2 = photoActivity2.editorController;
                        if (baseEditorController2 != null) {
                            baseEditorController2.onReset();
                            break;
                        }
                    } else {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(photoActivity2);
                        // Cancelling the sheet runs PhotoSaveHandler type 2, whose default branch
                        // resets the editor from a snapshot of the photo view.
                        bottomSheetDialog.cancelCallback = new PhotoSaveHandler(photoEditCallback2, 2);
                        int color = photoActivity2.getResources().getColor(R.color.ps_warning, null);
                        // The sheet's cancel button is recoloured with the warning colour and
                        // relabelled with the discard text. Each step is skipped if the button is
                        // null.
                        TextView textView = bottomSheetDialog.cancelButton;
                        if (textView != null) {
                            textView.setTextColor(color);
                        }
                        String string = photoActivity2.getString(R.string.sheet_discard_found);
                        TextView textView2 = bottomSheetDialog.cancelButton;
                        if (textView2 != null) {
                            textView2.setText(string);
                        }
                        bottomSheetDialog.show();
                        break;
                    }
                }
                break;
            default:
                PhotoEditCallback photoEditCallback3 = this.callback;
                final PhotoActivity photoActivity3 = photoEditCallback3.activity;
                photoActivity3.setLoadingVisible(true);
                // Deselecting first keeps selection highlights out of the captured image.
                photoActivity3.getContainView().deselectAll();
                if (photoActivity3.editState.isDefaultState()) {
                    // A default edit state saves without the photo view's background.
                    photoActivity3.getPhotoView().setBackground(null);
                }
                EditRatioView editRatioView = photoActivity3.editRatioView;
                // The ratio falls back to NORMAL when there is no ratio view or it reports no
                // ratio.
                ItemType ratioType = (editRatioView == null || (ratioType = editRatioView.getRatioType()) == null) ? ItemType.NORMAL : ratioType;
                // PhotoSaveHandler type 3 is passed as the completion. Its accept hides the
                // loading indicator that was shown above.
                ViewSnapshotUtil.captureViewAsync(photoActivity3, photoActivity3.getPhotoView(), ratioType, photoActivity3.getReType(), new PhotoSaveHandler(photoEditCallback3, 3));
                break;
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Scale is fixed at 1.0, and the two arguments must be Numbers. Any other type throws
        // ClassCastException.
        this.callback.transformSelection(1.0f, ((Number) obj).floatValue(), ((Number) obj2).floatValue());
    }
}
