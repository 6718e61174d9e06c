/*
 * Runs one of several photo-editor actions chosen by an integer code fixed at construction,
 * reaching the activity through the shared PhotoControls. call() dispatches on that code to the
 * editor controller, to a sliding panel, or to a reset of line drawing, and it skips any step
 * whose target is null. onLineToggle handles the opposite transition, moving the editor from the
 * LINE tool to LINING and storing a Boolean drawing flag.
 */
package app.photo.action2;

import android.graphics.Path;

import app.adjust.SlidingPanelView;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SelectionView;
import editor.base.BaseEditorController;
import selection.ToolMode;

import java.util.ArrayList;

public final class PhotoToolAction implements Action, ValueCallback {
    /**
     * Selects the branch in call(). The value is not range-checked: 5 and any code other than 0 to
     * 8 reach the line-reset branch.
     */
    public final int action;
    public final PhotoControls controls;

    public PhotoToolAction(PhotoControls photoControls, int i) {
        this.action = i;
        this.controls = photoControls;
    }

    @Override // app.callback.Action
    public final void call() {
        PhotoControls photoControls = this.controls;
        switch (this.action) {
            case 0:
                // Codes 0, 1, 2 and 6 forward to the editor controller (onSwap, onReject, onHide,
                // onLoad) and do nothing when no controller is set.
                BaseEditorController baseEditorController = photoControls.activity.editorController;
                if (baseEditorController != null) {
                    baseEditorController.onSwap();
                    return;
                }
                return;
            case 1:
                BaseEditorController baseEditorController2 = photoControls.activity.editorController;
                if (baseEditorController2 != null) {
                    baseEditorController2.onReject();
                    return;
                }
                return;
            case 2:
                BaseEditorController baseEditorController3 = photoControls.activity.editorController;
                if (baseEditorController3 != null) {
                    baseEditorController3.onHide();
                    return;
                }
                return;
            case 3:
                SlidingPanelView slidingPanelView = photoControls.activity.cropPanel;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                    return;
                }
                return;
            case 4:
                // The crop type is set to EXTRA before the scale panel is shown, and it is set
                // even when scalePanel is null.
                photoControls.activity.getImgPhoto().setCropType(selection.CropType.EXTRA);
                SlidingPanelView slidingPanelView2 = photoControls.activity.scalePanel;
                if (slidingPanelView2 != null) {
                    slidingPanelView2.show();
                    return;
                }
                return;
            case 5:
            // Mirrors enterLineMode: LINE tool, clear view disabled, add/undo/redo disabled, then
            // refresh with mask 6 enabling apply, brightness, whites and top icon. The image is
            // then re-enabled and the line and color panels are hidden.
            default:
                PhotoActivity photoActivity = photoControls.activity;
                photoActivity.applyEraseType(ToolMode.LINE, true);
                photoControls.setConfirmEnabled(false);
                photoControls.setButtonsVisible(false, false);
                PhotoControls.refresh(photoControls, true, 6);
                PhotoActivity photoActivity2 = photoControls.activity;
                photoActivity2.getImgPhoto().enabled = true;
                SlidingPanelView slidingPanelView3 = photoActivity2.lineSelectorView;
                if (slidingPanelView3 != null) {
                    slidingPanelView3.hide();
                }
                SlidingPanelView slidingPanelView4 = photoActivity2.colorPanel;
                if (slidingPanelView4 != null) {
                    slidingPanelView4.hide();
                }
                // After the edit state is reset, only the shape data at the selection view's
                // current index is discarded. Its four lists are emptied, its start point is set
                // to null and its path is reset, then invalidate redraws the view. Entries at
                // other indexes are kept, and a null lookup is skipped.
                photoActivity2.editState.reset();
                SelectionView selectView = photoActivity2.getSelectView();
                int i = selectView.currentIndex;
                ArrayList<?> arrayList = selectView.lineLists.get(i);
                if (arrayList != null) {
                    arrayList.clear();
                }
                ArrayList<?> arrayList2 = selectView.cachedLists.get(i);
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                ArrayList<Path> arrayList3 = selectView.shapeLists.get(i);
                if (arrayList3 != null) {
                    arrayList3.clear();
                }
                ArrayList<?> arrayList4 = selectView.auxLists.get(i);
                if (arrayList4 != null) {
                    arrayList4.clear();
                }
                selectView.startPoints.put(i, null);
                Path path = selectView.paths.get(i);
                if (path != null) {
                    path.reset();
                }
                selectView.invalidate();
                return;
            case 6:
                BaseEditorController baseEditorController4 = photoControls.activity.editorController;
                if (baseEditorController4 != null) {
                    baseEditorController4.onLoad();
                    return;
                }
                return;
            case 7:
                SlidingPanelView slidingPanelView5 = photoControls.activity.filterPanel;
                if (slidingPanelView5 != null) {
                    slidingPanelView5.show();
                    return;
                }
                return;
            case 8:
                photoControls.activity.setHiddenVisible(false);
                return;
        }
    }

    @Override // app.callback.ValueCallback
    public final void onLineToggle(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        PhotoControls photoControls = this.controls;
        // Throws early if controls is null.
        photoControls.getClass();
        PhotoControls.refresh(photoControls, false, 4);
        PhotoActivity photoActivity = photoControls.activity;
        photoActivity.getImgPhoto().enabled = false;
        photoActivity.applyEraseType(ToolMode.LINING, true);
        photoControls.setConfirmEnabled(true);
        photoActivity.editState.drawing = enabled;
    }
}
