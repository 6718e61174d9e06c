/*
 * Runs one of ten fixed commands on the photo screen, chosen by the constructor index. Most call a
 * method on the activity's editor controller or show one of its overlay panels, and skip the step
 * when that object is null. Index 9 only hides the activity's hidden view; ActionRunnable index 9
 * uses it as the completion step of a redo.
 */
package app.photo.action2;

import app.adjust.OverlayPanel;

import dan.prod.image.activity.PhotoActivity;

import editor.base.BaseEditorController;

import selection.CropType;

import callback.Action;

public final class ControlRunnable implements Action {
    /**
     * Picks the branch of call(); values outside 0 to 9 run the default branch.
     */
    public final int index;
    public final PhotoControls controls;

    public ControlRunnable(PhotoControls photoControls, int n) {
        this.index = n;
        this.controls = photoControls;
    }

    @Override
    public final void call() {
        PhotoControls photoControls = this.controls;
        switch (this.index) {
            default: {
                // The crop type is set to EXTRA even when there is no text style panel to show.
                photoControls.activity.getImgPhoto().setCropType(CropType.EXTRA);
                OverlayPanel object = photoControls.activity.textStylePanel;
                if (object == null) break;
                object.show();
                break;
            }
            case 9: {
                photoControls.activity.setHiddenVisible(false);
                break;
            }
            case 8: {
                // With the curve tool active this only closes the curve panel and breaks before
                // onDestroy.
                boolean bl = photoControls.activity.editState.isCurveTool();
                PhotoActivity activity = photoControls.activity;
                if (bl) {
                    OverlayPanel object = activity.curvePanel;
                    if (object != null) {
                        object.hide();
                    }
                    break;
                }
                BaseEditorController baseEditorController = activity.editorController;
                if (baseEditorController == null) break;
                baseEditorController.onDestroy();
                break;
            }
            case 7: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onCopy();
                break;
            }
            case 6: {
                OverlayPanel object = photoControls.activity.colorPanel;
                if (object == null) break;
                object.show();
                break;
            }
            case 5: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onRedo();
                break;
            }
            case 4: {
                OverlayPanel object = photoControls.activity.effectPanel;
                if (object == null) break;
                object.show();
                break;
            }
            case 3: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onApply();
                break;
            }
            case 2: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.enterEraseMode();
                break;
            }
            case 1: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.resetEffect();
                break;
            }
            case 0: {
                // Last case, so the switch ends without a break.
                OverlayPanel object = photoControls.activity.brushPanel;
                if (object == null) break;
                object.show();
            }
        }
    }
}
