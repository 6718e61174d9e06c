/*
 * Runs one of ten fixed commands on the photo screen, chosen by the constructor index. Index 8 is
 * undo for the mask and lining tools. It pops the newest position and stroke data from the undo
 * side, writes back the saved pixels or points, and pushes what it replaced onto the redo side
 * that ActionRunnable index 9 reads, so the two can alternate on the same data. The default branch
 * leaves drawing mode, or, when not drawing, opens a bottom sheet with PhotoToolAction index 9 as
 * its cancel callback. The other indexes go to the editor controller, a panel or the erase-type
 * setter.
 */
package app.photo.action2;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.adjust.OverlayPanel;
import app.editor.PhotoCallbackTask;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import app.image.layers.ImageLayer;

import editor.base.BaseEditorController;

import executor.TaskExecutor;

import selection.ToolMode;

import app.imageedit.model.Anchor;
import app.imageedit.model.EditState;
import app.imageedit.model.PixelChange;

import ui.dialog.BottomSheetDialog;

import callback.Action;

import java.util.ArrayList;
import java.util.HashMap;

public final class HistoryRunnable implements Action {
    public final int index;
    public final PhotoControls controls;

    public HistoryRunnable(PhotoControls photoControls, int n) {
        this.index = n;
        this.controls = photoControls;
    }

    @Override
    public final void call() {
        PhotoControls photoControls = this.controls;
        switch (this.index) {
            default: {
                EditState object = photoControls.activity.editState;
                // While drawing, this press only leaves drawing mode; the bottom sheet appears
                // only when not drawing.
                if (object.drawing) {
                    object.drawing = false;
                    // The flag is cleared first. Then the screen is refreshed with true and 6, the
                    // confirm control is disabled and both history buttons are hidden.
                    PhotoControls.refresh(photoControls, true, 6);
                    photoControls.setConfirmEnabled(false);
                    photoControls.setButtonsVisible(false, false);
                    BaseEditorController controller = photoControls.activity.editorController;
                    // The controller's delegate is cast to ImageLayer and reset to its origin and
                    // layout; the cast throws if the delegate is another type.
                    if (controller != null) {
                        ((ImageLayer)controller.delegate).resetToOriginAndLayout();
                    }
                } else {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(photoControls.activity);
                    // The cancel label comes from a string resource and is set only when the
                    // dialog has a cancel button view.
                    String string = photoControls.activity.getString(2131951701);
                    TextView textView = bottomSheetDialog.cancelButton;
                    if (textView != null) {
                        textView.setText(string);
                    }
                    bottomSheetDialog.cancelCallback = new PhotoToolAction(photoControls, 9);
                    bottomSheetDialog.show();
                }
                break;
            }
            case 8: {
                // Undo checks the mask, curve and lining tools in that order; for any other tool
                // this case does nothing.
                boolean bl = photoControls.activity.editState.isMaskTool();
                PhotoActivity activity = photoControls.activity;
                if (bl) {
                    // pathPoints holds the positions undo can return to; -1 means it is empty and
                    // nothing happens.
                    int n3 = activity.editState.pathPoints.size() - 1;
                    if (n3 >= 0) {
                        // Made visible for the restore; the PhotoToolAction with index 8 built
                        // below runs after a synchronous restore, or at once when nothing can be
                        // restored.
                        activity.setHiddenVisible(true);
                        Anchor anchor = (Anchor)activity.editState.pathPoints.get(n3);
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            PhotoView photoView = controller.getPhotoView();
                            PhotoToolAction photoToolAction = new PhotoToolAction(photoControls, 8);
                            Bitmap bitmap = photoView.getBitmap();
                            HashMap hashMap = photoView.strokeCache;
                            // The newest undo entry is expected under key size-1, which holds only
                            // while strokeCache keys run contiguously from 0. Example: keys 0, 1
                            // and 2 give n = 2.
                            int n = hashMap.size() - 1;
                            ArrayList arrayList = (ArrayList)hashMap.get(n);
                            // A missing list, a null bitmap or an immutable bitmap, on which
                            // setPixel would throw, skips the restore and only runs the completion
                            // step; the cache entry is then kept.
                            if (arrayList != null && bitmap != null && bitmap.isMutable()) {
                                // Under 100000 changes the pixels are written here on the calling
                                // thread; larger lists go to PhotoCallbackTask.
                                if (arrayList.size() < 100000) {
                                    ArrayList<PixelChange> arrayList2 = new ArrayList<>();
                                    int n2 = arrayList.size() - 1;
                                    // put the stored pixels back, newest first, remembering the current ones
                                    if (n2 >= 0) {
                                        // Going from the newest change back, a pixel changed twice
                                        // ends at its oldest stored colour. Example: (p,c1),(p,c2)
                                        // with p now c3 ends at c1 and records (p,c3),(p,c2);
                                        // ActionRunnable index 9 replays these from the end and
                                        // reaches c3 again.
                                        do {
                                            PixelChange pixelChange = (PixelChange)arrayList.get(n2);
                                            int n4 = pixelChange.x;
                                            int n5 = pixelChange.y;
                                            int n6 = bitmap.getPixel(n4, n5);
                                            arrayList2.add(new PixelChange(n4, n5, n6));
                                            bitmap.setPixel(n4, n5, pixelChange.color);
                                        } while (--n2 >= 0);
                                    }
                                    // The inverse list becomes the redo entry under key n, which
                                    // is where ActionRunnable index 9 looks once strokeCache has
                                    // shrunk to size n.
                                    photoView.strokeRegions.put(n, arrayList2);
                                    hashMap.remove(Integer.valueOf(n));
                                    photoToolAction.call();
                                    photoView.invalidate();
                                } else {
                                    // large edits are restored in the background
                                    PhotoCallbackTask photoCallbackTask = new PhotoCallbackTask(arrayList, bitmap, photoView, n, photoToolAction, 1);
                                    // Mode 1 goes to the task here, where redo passes 3; neither
                                    // map is changed on this path.
                                    TaskExecutor.executor.execute(photoCallbackTask);
                                }
                            } else {
                                photoToolAction.call();
                            }
                        }
                        // The erase view's current position goes onto undoPoints for redo, even
                        // when there is no controller.
                        activity.editState.undoPoints.add(new Anchor(activity.getEraseView().getX(), activity.getEraseView().getY()));
                        // The first flag is true only if pathPoints keeps entries after the
                        // removal below; n3 of 0 gives false. The second is true because a redo
                        // now exists.
                        photoControls.setButtonsVisible(n3 > 0, true);
                        activity.editState.pathPoints.remove(n3);
                        activity.getEraseView().setX(anchor.anchorX);
                        activity.getEraseView().setY(anchor.anchorY);
                    }
                } else if (activity.editState.isCurveTool()) {
                    OverlayPanel object = activity.curvePanel;
                    if (object != null) {
                        object.hide();
                    }
                } else if (activity.editState.isLiningTool()) {
                    EditState editState = activity.editState;
                    ArrayList redoPoints = editState.redoPoints;
                    ArrayList strokePoints = editState.strokePoints;
                    // Lining undo pops strokePoints and pushes the cursor's position onto
                    // redoPoints; an empty strokePoints skips it, and n5 > 0 below tells whether
                    // entries remain.
                    int n5 = strokePoints.size() - 1;
                    if (n5 >= 0) {
                        Anchor anchor = (Anchor)strokePoints.get(n5);
                        strokePoints.remove(n5);
                        photoControls.setButtonsVisible(n5 > 0, true);
                        redoPoints.add(new Anchor(activity.getCursorView().getX(), activity.getCursorView().getY()));
                        activity.getCursorView().setX(anchor.anchorX);
                        activity.getCursorView().setY(anchor.anchorY);
                        SelectionView selectionView = activity.getSelectView();
                        // Point lists for the selection's current index; if any is null, the
                        // cursor still moves but the drawn points stay untouched.
                        ArrayList shapes = (ArrayList)selectionView.shapeLists.get(selectionView.currentIndex);
                        ArrayList aux = (ArrayList)selectionView.auxLists.get(selectionView.currentIndex);
                        ArrayList lines = (ArrayList)selectionView.lineLists.get(selectionView.currentIndex);
                        ArrayList cached = (ArrayList)selectionView.cachedLists.get(selectionView.currentIndex);
                        if (shapes != null && aux != null && lines != null && cached != null) {
                            // shapes holds the start index in lines of each drawn shape, newest
                            // last; nothing moves when it is empty.
                            int size = shapes.size();
                            if (size != 0) {
                                int last = size - 1;
                                int start = ((Number)shapes.get(last)).intValue();
                                // move the points of the last shape into the cache
                                for (int n3 = lines.size() - 1; -1 < n3 && n3 >= start; n3--) {
                                    cached.add(lines.get(n3));
                                    lines.remove(n3);
                                }
                                shapes.remove(last);
                                // The start index is kept on aux so redo can work out how many
                                // cached points belong to this shape.
                                aux.add(Integer.valueOf(start));
                                selectionView.invalidate();
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onForward();
                break;
            }
            case 6: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.enterRestoreMode();
                break;
            }
            case 5: {
                // The adjust panel is a SlidingPanelView, not an OverlayPanel, but it is shown the
                // same way when present.
                app.adjust.SlidingPanelView overlayPanel = photoControls.activity.adjustPanel;
                if (overlayPanel == null) break;
                overlayPanel.show();
                break;
            }
            case 4: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onRefresh();
                break;
            }
            case 3: {
                OverlayPanel object = photoControls.activity.erasePanel;
                if (object == null) break;
                object.show();
                break;
            }
            case 2: {
                PhotoActivity object = photoControls.activity;
                // Same call as ActionRunnable index 5, but with the SMART tool mode.
                ToolMode toolMode = ToolMode.SMART;
                object.applyEraseType(toolMode, true);
                break;
            }
            case 1: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onTextEdit();
                break;
            }
            case 0: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onUndo();
            }
        }
    }
}
