/*
 * Runs one of ten fixed commands on the photo screen, chosen by the index given at construction;
 * any index outside 0 to 9 takes the default branch, which calls onInit. Most branches reach the
 * activity's editor controller or a panel through PhotoControls and skip the step when it is null.
 * Index 9 is redo for the mask and lining tools. It moves the newest entry from the redo side back
 * to the undo side, the mirror of HistoryRunnable index 8, and a ControlRunnable with index 9
 * hides the view it showed first.
 */
package app.photo.action2;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.OverlayPanel;
import app.editor.BitmapOverlayView;
import app.editor.PhotoCallbackTask;
import app.imageedit.listener.DispatchCallback;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import editor.base.BaseEditorController;

import executor.TaskExecutor;

import popup.PopupMenuHolder;

import selection.ToolMode;

import app.imageedit.model.Anchor;
import app.imageedit.model.EditState;
import app.imageedit.model.PixelChange;

import callback.Action;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionRunnable implements Action {
    public final int index;
    public final PhotoControls controls;

    public ActionRunnable(PhotoControls photoControls, int n) {
        this.index = n;
        this.controls = photoControls;
    }

    @Override
    public final void call() {
        PhotoControls photoControls = this.controls;
        switch (this.index) {
            default: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onInit();
                break;
            }
            case 9: {
                // Redo checks the mask tool, the curve tool and the lining tool in that order;
                // with none of them active this case does nothing.
                boolean bl = photoControls.activity.editState.isMaskTool();
                PhotoActivity activity = photoControls.activity;
                if (bl) {
                    // Index of the newest undoPoints entry, which here holds the positions redo
                    // can move to; -1 means the list is empty and the whole branch is skipped.
                    int n2 = activity.editState.undoPoints.size() - 1;
                    if (n2 >= 0) {
                        // Shown before the pixel work; the ControlRunnable with index 9 built
                        // below hides it again after a synchronous restore, or at once when
                        // nothing can be restored.
                        activity.setHiddenVisible(true);
                        Anchor anchor = (Anchor)activity.editState.undoPoints.get(n2);
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            PhotoView photoView = controller.getPhotoView();
                            ControlRunnable controlRunnable2 = new ControlRunnable(photoControls, 9);
                            Bitmap bitmap = photoView.getBitmap();
                            HashMap hashMap = photoView.strokeCache;
                            // The redo entry is looked up under the key equal to strokeCache's
                            // current size, which matches the key undo last moved out only while
                            // strokeCache keys run from 0 to size-1. Example: after undoing key 2
                            // from keys 0, 1 and 2, the size is 2 and strokeRegions.get(2) is that
                            // undone entry.
                            int n3 = hashMap.size();
                            HashMap hashMap2 = photoView.strokeRegions;
                            ArrayList arrayList = (ArrayList)hashMap2.get(n3);
                            // Bitmap.setPixel throws on an immutable bitmap, so a missing list, a
                            // null bitmap or an immutable one skips the restore and only runs the
                            // completion step; strokeRegions then keeps the entry.
                            if (arrayList != null && bitmap != null && bitmap.isMutable()) {
                                // Fewer than 100000 changes are written here on the calling
                                // thread; 100000 or more go to PhotoCallbackTask.
                                if (arrayList.size() < 100000) {
                                    ArrayList<PixelChange> arrayList2 = new ArrayList<>();
                                    int n4 = arrayList.size() - 1;
                                    // put the stored pixels back, newest first, remembering the current ones
                                    if (n4 >= 0) {
                                        // Each current colour is recorded before it is
                                        // overwritten, so arrayList2 is the inverse list in
                                        // reverse order. Example: entries (p,c1),(p,c2) with p now
                                        // c3 leave p at c1 and record (p,c3),(p,c2).
                                        do {
                                            PixelChange pixelChange = (PixelChange)arrayList.get(n4);
                                            int n5 = pixelChange.x;
                                            int n6 = pixelChange.y;
                                            int n7 = bitmap.getPixel(n5, n6);
                                            arrayList2.add(new PixelChange(n5, n6, n7));
                                            bitmap.setPixel(n5, n6, pixelChange.color);
                                        } while (--n4 >= 0);
                                    }
                                    // The inverse list becomes the undo entry under the same key
                                    // and the redo entry is dropped, so HistoryRunnable index 8
                                    // can reverse this step.
                                    hashMap.put(n3, arrayList2);
                                    hashMap2.remove(Integer.valueOf(n3));
                                    controlRunnable2.call();
                                    photoView.invalidate();
                                } else {
                                    // large edits are restored in the background
                                    PhotoCallbackTask photoCallbackTask = new PhotoCallbackTask(arrayList, bitmap, photoView, n3, controlRunnable2, 3);
                                    // The task gets the list, bitmap, view, key and completion
                                    // step with mode 3, where undo passes 1; neither map is
                                    // changed here.
                                    TaskExecutor.executor.execute(photoCallbackTask);
                                }
                            } else {
                                controlRunnable2.call();
                            }
                        }
                        // Runs even without a controller: the erase view's current position goes
                        // onto pathPoints so undo can return to it.
                        activity.editState.pathPoints.add(new Anchor(activity.getEraseView().getX(), activity.getEraseView().getY()));
                        // The first flag is true because pathPoints just gained an entry. The
                        // second stays true only if undoPoints keeps entries after the removal
                        // below; n2 of 0 gives false.
                        photoControls.setButtonsVisible(true, n2 > 0);
                        activity.editState.undoPoints.remove(n2);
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
                    // Lining redo pops redoPoints and pushes the cursor view's position onto
                    // strokePoints; an empty redoPoints skips the branch.
                    int n9 = redoPoints.size() - 1;
                    if (n9 >= 0) {
                        Anchor anchor = (Anchor)redoPoints.get(n9);
                        strokePoints.add(new Anchor(activity.getCursorView().getX(), activity.getCursorView().getY()));
                        photoControls.setButtonsVisible(true, n9 > 0);
                        redoPoints.remove(n9);
                        activity.getCursorView().setX(anchor.anchorX);
                        activity.getCursorView().setY(anchor.anchorY);
                        SelectionView selectionView = activity.getSelectView();
                        ArrayList shapes = (ArrayList)selectionView.shapeLists.get(selectionView.currentIndex);
                        ArrayList aux = (ArrayList)selectionView.auxLists.get(selectionView.currentIndex);
                        ArrayList lines = (ArrayList)selectionView.lineLists.get(selectionView.currentIndex);
                        ArrayList cached = (ArrayList)selectionView.cachedLists.get(selectionView.currentIndex);
                        if (shapes != null && aux != null && lines != null && cached != null) {
                            int size = aux.size();
                            // aux holds the start index in lines of each shape that undo moved
                            // into cached, newest last; when it is empty the cursor has moved but
                            // no points are restored.
                            if (size != 0) {
                                int last = size - 1;
                                int start = ((Number)aux.get(last)).intValue();
                                int count;
                                // the number of cached points that belong to the last removed shape
                                if (aux.size() > 1) {
                                    size -= 2;
                                    count = ((Number)aux.get(size)).intValue() - start;
                                } else {
                                    count = cached.size();
                                }
                                int n8 = cached.size() - 1;
                                // Popping from the end of cached and appending to lines reverses
                                // the order undo used, so the points return in drawn order; the
                                // loop also stops when cached runs out.
                                for (; -1 < n8 && count >= 1; count--, n8--) {
                                    lines.add(cached.get(n8));
                                    cached.remove(n8);
                                }
                                aux.remove(last);
                                shapes.add(Integer.valueOf(start));
                                selectionView.invalidate();
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onDismiss();
                break;
            }
            case 7: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onOpen();
                break;
            }
            case 6: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                BitmapOverlayView overlayView = object.getOverlayView();
                if (overlayView != null) {
                    overlayView.locked = true;
                }
                // Assumes the controller's host is a PhotoActivity, or the cast throws; the list
                // opens only when the activity has one.
                LayerListView layerListView = ((PhotoActivity)object.host).layerListView;
                if (layerListView == null) break;
                layerListView.show();
                break;
            }
            case 5: {
                PhotoActivity object = photoControls.activity;
                ToolMode toolMode = ToolMode.ERASE;
                object.applyEraseType(toolMode, true);
                break;
            }
            case 4: {
                OverlayPanel object = photoControls.activity.blurPanel;
                if (object == null) break;
                object.show();
                break;
            }
            case 3: {
                ContainView containView = photoControls.activity.getContainView();
                Resources resources = photoControls.activity.getResources();
                // Multiplying by 1.0f leaves the density unchanged. It is passed with the
                // container's integer quarter width and half height; for example, 1081 by 1921
                // gives 270 and 960.
                float f = 1.0f * resources.getDisplayMetrics().density;
                containView.addPanel(f, containView.getWidth() / 4, containView.getHeight() / 2, 0);
                break;
            }
            case 2: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                LayerPanelView layerPanelView = ((PhotoActivity)object.host).layerPanelView;
                if (layerPanelView == null) break;
                layerPanelView.show();
                break;
            }
            case 1: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                PhotoActivity host = (PhotoActivity)object.host;
                // The popup is anchored to the redo button of the host's extra menu, with a
                // DispatchCallback built from 5 and the controller as its listener.
                PopupMenuHolder popupMenuHolder = new PopupMenuHolder(host, host.getExtraMenu().redoButton);
                DispatchCallback dispatchCallback = new DispatchCallback(5, object);
                popupMenuHolder.listener = dispatchCallback;
                popupMenuHolder.show();
                break;
            }
            case 0: {
                BaseEditorController object = photoControls.activity.editorController;
                if (object == null) break;
                object.onBack();
            }
        }
    }
}
