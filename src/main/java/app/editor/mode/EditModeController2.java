/*
 * Drives one editing mode of a PhotoActivity by reacting to lifecycle callbacks, gestures and
 * panel actions, mostly by reading and changing the host's editState.stage and showing, hiding or
 * reconfiguring its views. onStart binds the edit actions, attaches the delegate layer and sets
 * the stage to CUT_OUT with SLICES pending. onReset, onSave, onRecycle and onHolderBound then
 * branch on the current stage's ordinal, moving the activity between stages and updating every
 * layer in items. In one reset branch the selection lines are turned into horizontal slices of the
 * image, which an ImageTask processes on TaskExecutor before a PathsCallback receives the result.
 * The fields matrix, cropType, holder and items carry state between these callbacks: holder picks
 * the layer that getCurrentItem, getPhotoView and getMatrix work on.
 */
package app.editor.mode;

import callback.PathsCallback;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import sorting.AnchorComparator;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.adjust.EditPanelView;
import app.adjust.LayerPanelView;
import app.adjust.RotatePanel;
import app.adjust.SlidingPanelView;
import app.image.layers.ImageLayer;
import app.image.layers.TransformedPathLayer;
import app.imageedit.model.Anchor;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.LayerState;
import app.imageedit.model.ScaleOffset;
import app.photo.task.ImageTask;
import app.ui.LayerHolder;
import executor.TaskExecutor;
import collections.ListUtils;
import selection.BackgroundMode;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import editor.base.BaseEditorController;

public final class EditModeController2 extends BaseEditorController {
    
    /**
     * One shared instance handed to every layer in items as extraMatrix. The ordinal-6 branch of
     * onReset sets it to a fresh identity matrix, the ordinal-7 branch of onSave sets it back to
     * null, and getCurrentEffect reads scale and translation from it when it is set.
     */
    public Matrix matrix;
    /**
     * Holder whose layer is the current target. It is replaced in onHolderBound and set to null by
     * the ordinal-51 branch of onSave.
     */
    public LayerHolder holder;
    /**
     * Crop type passed to PhotoView.handleTouch on every touch. It becomes EXTRA after the
     * ordinal-6 reset and MAIN after the ordinal-7 save.
     */
    public CropType cropType;

    /**
     * Every loop over this list casts each element to TransformedPathLayer, so it must hold only
     * such layers or those loops throw ClassCastException. It is emptied by the ordinal-51 branch
     * of onSave.
     */
    public ArrayList items;

    public EditModeController2(PhotoActivity host, ImageLayer delegate) {
        super(host, delegate);
    }

    @Override
    public void onOpen() {
        // Clears the current selection and refreshes the buttons, then puts the edit panel back on
        // its first tab and panel before hiding it.
        final PhotoActivity parent = (PhotoActivity) host;
        parent.getSelectView().removeCurrent();
        updateButtons(this);
        EditPanelView menu = parent.editPanelView;
        if (menu != null) {
            menu.tabs.select(0);
            menu.setPanel(0);
        }

        // The same editPanelView is read again, this time as a SlidingPanelView, so that hide can
        // be called on it.
        SlidingPanelView menu2 = parent.editPanelView;
        if (menu2 != null) {
            menu2.hide();
        }
    }

    @Override
    public void setColor(int resourceId, int sliderColor) {
        // Does nothing when the holder's layer is not a TransformedPathLayer. resourceId is kept
        // so that onTextEdit can preselect it in the palette, while the slider colour goes
        // straight to the clip paint.
        TransformedPathLayer currentItem = getCurrentItem();
        if (currentItem != null) {
            currentItem.resourceId = resourceId;
            currentItem.clipPaint.setColor(sliderColor);
            if (currentItem.view != null) {
                currentItem.view.invalidate();
            }
        }
    }

    @Override
    public ScaleOffset getCurrentEffect() {
        // Matrix.getValues writes scaleX at index 0, scaleY at 4, translateX at 2 and translateY
        // at 5, so skew and perspective entries are dropped. For example, a matrix scaled by 2 and
        // moved by (10, 20) gives ScaleOffset(2, 2, 10, 20). Without a shared matrix the base
        // class result is used.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            return super.getCurrentEffect();
        }
        float[] values = new float[9];
        matrix.getValues(values);
        return new ScaleOffset(values[0], values[4], values[2], values[5]);
    }

    @Override
    public PhotoView getPhotoView() {
        LayerHolder layerHolder = this.holder;
        PhotoView imgPhoto;
        // Falls back to the activity's main photo view when there is no holder, the holder has no
        // layer, or that layer has no photo view, so callers always get the activity view at
        // worst.
        if (layerHolder == null || layerHolder.item == null || (imgPhoto = layerHolder.item.getPhotoView()) == null) {
            imgPhoto = ((PhotoActivity) host).getImgPhoto();
        }
        return imgPhoto;
    }

    @Override
    public void setTextRotation(int rotation) {
        // Rotation is stored only on a TransformedPathLayer and the view is redrawn. Nothing
        // happens when no such layer is current.
        TransformedPathLayer currentItem = getCurrentItem();
        if (currentItem != null) {
            currentItem.rotation = rotation;
            if (currentItem.view != null) {
                currentItem.view.invalidate();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Resets the edit panel to its first tab and panel, then restarts an oval selection from
        // the last selection line before refreshing the buttons.
        final PhotoActivity parent = (PhotoActivity) host;
        EditPanelView menu = parent.editPanelView;
        if (menu != null) {
            menu.tabs.select(0);
            menu.setPanel(0);
        }

        Anchor lastLine = parent.getSelectView().getLastLine();
        parent.getSelectView().startOval(lastLine);
        BaseEditorController.updateButtons(this);
    }

    @Override
    public Matrix getMatrix() {
        // An override matrix is returned only in the ERASE stage and only when the holder's layer
        // supplies one. In every other case the result is null, and onTouchEvent passes that null
        // on to handleTouch.
        if ((((PhotoActivity) this.host).editState).stage != EditMode.ERASE) {
            return null;
        }
        LayerHolder layerHolder = this.holder;
        if (layerHolder != null) {
            ImageLayer imageLayer = layerHolder.item;
            Matrix overrideMatrix = imageLayer != null ? imageLayer.getTransformOverride() : null;
            if (overrideMatrix != null) {
                return overrideMatrix;
            }
        }
        return null;
    }

    @Override
    public boolean isReady() {
        EditMode mode = (((PhotoActivity) host).editState).stage;
        if (mode == EditMode.ERASE || mode == EditMode.SLICES) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLoading() {
        // True in the CUT_OUT and ERASE stages. ERASE counts as both ready and loading.
        return (((PhotoActivity) host).editState).stage == EditMode.CUT_OUT || (((PhotoActivity) host).editState).stage == EditMode.ERASE;
    }

    @Override
    public void onStart() {
        // Binds the adjust, rotate and select actions first so the panels respond before the stage
        // changes below.
        PhotoActivity parent = (PhotoActivity) host;
        parent.getEdit().bindAdjustAction();
        parent.getEdit().bindRotateAction();
        parent.getEdit().bindSelectAction();

        if (parent.rotatePanel != null) {
            parent.rotatePanel.setMultiple(2);
        }

        // The cast requires the delegate to be an ImageLayer. It becomes the layer of the main
        // photo view.
        parent.getImgPhoto().attachLayer((ImageLayer) delegate, null);
        parent.applyEraseType(ToolMode.MOVE, true);

        parent.getFLayerView().setVisibility(View.VISIBLE);
        // Enters CUT_OUT and records SLICES as the pending stage.
        parent.editState.stage = (EditMode.CUT_OUT);
        parent.editState.pendingStatus = (EditMode.SLICES);
    }

    @Override
    public void onPan(float dx, float dy) {
        PhotoActivity parent = (PhotoActivity) this.host;
        EditPanelView menu = parent.editPanelView;

        // The nudge direction comes from the edit panel and is 0 when there is no panel or it
        // returns null.
        Integer value = menu != null ? menu.getRectDirection() : null;
        parent.getSelectView().nudgeLastLine(dx, dy, (value != null ? value : 0));
    }

    /**
     * Pinch delta and angle go unchanged to the selection view's last line.
     */
    @Override
    public void onPinch(float delta, float angle) {
        ((PhotoActivity) this.host).getSelectView().moveLast(delta, angle);
    }

    /**
     * Slider progress is used directly as the erase size.
     */
    @Override
    public void setTextSize(int progress) {
        ((PhotoActivity) this.host).setEraseSize(progress);
    }

    @Override
    public void onReset() {
        PhotoActivity editActivity = (PhotoActivity) this.host;
        EditMode mode = (editActivity.editState).stage;

        CropType layerType = null;

        switch (mode.ordinal()) {
            case 6 -> {
                // A single new identity matrix is shared by every layer, so any later change to it
                // reaches all of them at once.
                this.matrix = new Matrix();

                layerType = CropType.EXTRA;
                this.cropType = layerType;

                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();

                    TransformedPathLayer pathLayer = (TransformedPathLayer) element;
                    PhotoView photoView = pathLayer.getPhotoView();
                    if (photoView != null) {
                        photoView.isEditing = (true);
                    }

                    pathLayer.extraMatrix = this.matrix;
                }

                // The holder's view is set to CropType.NONE while the stage moves to SLICES_2, and
                // the menus are refreshed to match.
                PhotoView holderView = BaseEditorController.getLayerPhotoView(this.holder);
                if (holderView != null) {
                    holderView.setCropType(CropType.NONE);
                }
                EditMode editMode = EditMode.SLICES_2;
                (editActivity.editState).stage = editMode;

                editActivity.updateMenus();
            }
            case 50 -> {
                // Shows the loading state before the slices are built and the task is started.
                editActivity.setLoadingVisible(true);

                ImageLayer imageLayer = (ImageLayer) this.delegate;

                ImageTransform transform = imageLayer.transform;

                ScaleOffset scaleOffset = transform.getTransformValues();

                SelectionView selectionView = editActivity.getSelectView();
                int height = imageLayer.height;

                ArrayList slices = new ArrayList();

                float translateX = scaleOffset.translateX;

                ArrayList firstAnchors = new ArrayList();

                float scale = scaleOffset.scaleX;
                // inverseScale and the two offsets map view coordinates into image pixels, and a
                // scale of 0 falls back to 1 to avoid division by zero. For example, scale 2 and
                // translateY 100 give inverseScale 0.5 and offsetY -50.
                float inverseScale = scale != 0.0f ? 1.0f / scale : 1.0f;
                float offsetX = (-inverseScale) * translateX;
                float offsetY = (-inverseScale) * scaleOffset.translateY;

                // lineLists is read from index 0 up to currentIndex inclusive, and null or empty
                // groups are skipped. A negative currentIndex adds no anchors, so only the final
                // full-height slice is made.
                int lastIndex = selectionView.currentIndex;

                int sliceStart = 0;

                // Collect the first anchor of every selection line group
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        ArrayList lines = (ArrayList) selectionView.lineLists.get(index);

                        if (lines != null && !lines.isEmpty()) {
                            if (lines.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            firstAnchors.add(lines.get(0));
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }

                // Sorting is needed only with two or more anchors, and it fixes the order in which
                // the slices are built.
                if (firstAnchors.size() > 1) {
                    Comparator comparator = new AnchorComparator(2);

                    if (firstAnchors.size() > 1) {
                        Collections.sort(firstAnchors, comparator);
                    }
                }

                // Build one slice per anchor in image coordinates, each ending halfway into the next
                Iterator anchorIter = firstAnchors.iterator();
                while (anchorIter.hasNext()) {

                    Object next = anchorIter.next();

                    Anchor anchor = (Anchor) next;
                    // An anchor's vertical span is anchorY plus its in and out handles, converted
                    // to image rows. With the numbers above, anchorY 300, handleInY -20 and
                    // handleOutY 60 give top = 280 × 0.5 − 50 = 90 and bottom = 360 × 0.5 − 50 =
                    // 130. A missing handle counts as 0.
                    int top = (int) ((anchor.anchorY + (anchor.handleInY != null ? anchor.handleInY.floatValue() : 0.0f)) * inverseScale + offsetY);
                    int bottom = (int) ((anchor.anchorY + (anchor.handleOutY != null ? anchor.handleOutY.floatValue() : 0.0f)) * inverseScale + offsetY);
                    // The end is clamped to the image height. An anchor whose end does not pass
                    // the current sliceStart produces no slice, for example one that lies inside
                    // the overlap of the previous slice.
                    int sliceEnd = Math.min(bottom, height);
                    if (sliceEnd > sliceStart) {

                        // These bounds stay in view coordinates because no inverseScale is
                        // applied, unlike top and bottom.
                        float boundsLeft = anchor.anchorX + (anchor.handleInX != null ? anchor.handleInX.floatValue() : 0.0f);
                        float boundsTop = anchor.anchorY + (anchor.handleInY != null ? anchor.handleInY.floatValue() : 0.0f);
                        float boundsRight = anchor.anchorX + (anchor.handleOutX != null ? anchor.handleOutX.floatValue() : 0.0f);
                        float boundsBottom = anchor.anchorY + (anchor.handleOutY != null ? anchor.handleOutY.floatValue() : 0.0f);

                        // The half span is truncated to whole pixels. Bottom 130 and top 90 give
                        // 20.
                        float halfSpan = (bottom - top) * 0.5f;
                        int halfSpanPx = (int) halfSpan;

                        Path path = new Path();

                        LayerState layerState = new LayerState();
                        // The path is built from this single anchor in image coordinates, using
                        // the same offset and scale as top and bottom.
                        SelectionView.appendShapes(path, offsetX, offsetY, inverseScale, null, ListUtils.asList(new Anchor[]{anchor}));

                        RectF rectF = new RectF();
                        Region region = new Region();
                        Region clip = new Region();
                        // Region.setPath keeps only the part of the path inside the clip, so
                        // clipping to the path's own bounds makes the region cover the whole path.
                        path.computeBounds(rectF, true);
                        clip.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                        region.setPath(path, clip);


                        layerState.selection = region;
                        // width holds the first row of the slice, height its end row and color the
                        // mid row top + halfSpanPx. With the example these are 0, 130 and 110.
                        layerState.width = sliceStart;
                        layerState.height = sliceEnd;
                        layerState.color = top + halfSpanPx;
                        layerState.bounds = new RectF(boundsLeft, boundsTop, boundsRight, boundsBottom);

                        slices.add(layerState);
                        // The next slice starts halfSpanPx above this end, so neighbouring slices
                        // overlap. In the example the next one starts at 130 − 20 = 110.
                        sliceStart = sliceEnd - halfSpanPx;
                    }
                }

                // Adds a slice from the last start to the image bottom, with no selection region.
                // When no anchor produced a slice, this one covers the whole height.
                if (sliceStart < height) {
                    LayerState layerState = new LayerState();
                    layerState.width = sliceStart;
                    layerState.height = height;
                    slices.add(layerState);
                }

                PhotoView imgPhoto = ((PhotoActivity) this.host).getImgPhoto();
                PathsCallback callback = new PathsCallback(this, scaleOffset, transform, 1);
                Bitmap bitmap = imgPhoto.getBitmap();

                // The task runs in the background only when there is a bitmap and at least one
                // slice. Otherwise the callback gets an empty list at once on this thread.
                if (bitmap != null && !slices.isEmpty()) {
                    ImageTask task = new ImageTask(slices, bitmap, callback, 14);
                    TaskExecutor.executor.execute(task);

                } else {
                    callback.onResult(new ArrayList<>());
                }
            }

            case 51 -> {
                // For each layer, resets the base matrix, rotation and clip matrix and then
                // reapplies the delegate's transform and translation. Its photo view stops editing
                // and is shown.
                ImageTransform transform = ((ImageLayer) this.delegate).transform;

                layerType = CropType.EXTRA;

                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();

                    TransformedPathLayer pathLayer = (TransformedPathLayer) next;

                    PhotoView photoView = pathLayer.getPhotoView();

                    Matrix matrix = pathLayer.baseMatrix;

                    matrix.reset();
                    pathLayer.rotation = 0.0f;

                    Matrix q = pathLayer.clipMatrix;
                    if (q != null) {
                        q.reset();
                    }

                    pathLayer.setTransform(transform);
                    pathLayer.applyTranslation();

                    if (photoView != null) {
                        photoView.isEditing = (false);
                    }
                    if (photoView != null) {
                        photoView.setVisibility(View.VISIBLE);
                    }
                }

                PhotoView holderView = BaseEditorController.getLayerPhotoView(this.holder);
                if (holderView != null) {
                    // layerType is EXTRA here, so the holder's view switches to the extra crop
                    // while the stage returns to SLICES.
                    holderView.setCropType(layerType);
                }

                EditMode editMode2 = EditMode.SLICES;

                editActivity.editState.stage = editMode2;

                editActivity.updateMenus();
            }

            default -> {

            }
        }
    }

    @Override
    public void onSave() {
        // Branches on the stage ordinal like onReset. Ordinal 6 restores the layers and enters
        // ERASE, ordinal 7 drops the shared matrix and returns to SLICES, and ordinal 51 discards
        // the layers and returns to CUT_OUT.
        PhotoActivity parent = (PhotoActivity) host;
        EditMode mode = (parent.editState).stage;

        switch (mode.ordinal()) {
            case 6 -> {


                ImageTransform transform = ((ImageLayer) delegate).transform;

                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();

                    TransformedPathLayer pathLayer = (TransformedPathLayer) next;
                    PhotoView photoView = pathLayer.getPhotoView();
                    if (photoView != null) {
                        photoView.isEditing = (true);
                    }

                    // Each layer loses its own matrix, rotation and clip matrix and is placed
                    // again from the delegate's transform. Its photo view stays in editing mode.
                    Matrix matrix = pathLayer.baseMatrix;

                    matrix.reset();
                    pathLayer.rotation = 0.0f;

                    Matrix q = pathLayer.clipMatrix;
                    if (q != null) {
                        q.reset();
                    }

                    pathLayer.setTransform(transform);
                    pathLayer.applyTranslation();
                }

                PhotoView holderView = BaseEditorController.getLayerPhotoView(this.holder);
                if (holderView != null) {
                    // The holder's view gets the MAIN crop while the stage becomes ERASE, where
                    // getMatrix starts returning override matrices.
                    holderView.setCropType(CropType.MAIN);
                }
               EditMode editMode = EditMode.ERASE;

                (parent.editState).stage = editMode;

                parent.updateMenus();
            }
            case 7 -> {

                // The field is cleared before the loop, so each layer's extraMatrix becomes null
                // as well and getCurrentEffect falls back to the base class.
                this.matrix = null;
                CropType layerType = CropType.MAIN;
                this.cropType = layerType;

                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();

                    TransformedPathLayer pathLayer = (TransformedPathLayer) next;
                    PhotoView photoView = pathLayer.getPhotoView();
                    if (photoView != null) {
                        photoView.isEditing = (false);
                    }

                    pathLayer.extraMatrix = this.matrix;
                }
                PhotoView holderView = BaseEditorController.getLayerPhotoView(this.holder);
                if (holderView != null) {
                    holderView.setCropType(CropType.EXTRA);
                }

                EditMode editMode = EditMode.SLICES;

                (parent.editState).stage = editMode;

                parent.updateMenus();
            }
            case 51 -> {
                // Clears the layer list, the layer panel, the holder and every view in the layer
                // container, and shows the main photo again before going back to CUT_OUT.
                items.clear();

                LayerPanelView menu = parent.layerPanelView;
                if (menu != null) {
                    menu.clearLayers();
                }
                parent.getImgPhoto().setVisibility(View.VISIBLE);

                this.holder = null;

                parent.getFLayerView().removeAllViews();

                EditMode editMode = EditMode.CUT_OUT;
                (parent.editState).stage = editMode;

                parent.updateMenus();
            }

            default -> {

            }
        }
    }

    @Override
    public void onTextEdit() {
        // Marks the background mode as EXTRA and opens the palette with the current layer's
        // resourceId, or 0 when no path layer is current.
        PhotoActivity parent = (PhotoActivity) host;
        BackgroundMode mode = BackgroundMode.EXTRA;
        (parent.editState).layerType = mode;
        EditBackgroundView menu = parent.editBackgroundView;
        if (menu != null) {
            TransformedPathLayer currentItem = getCurrentItem();
            menu.showPalette(currentItem != null ? currentItem.resourceId : 0);
        }
    }

    @Override
    public void onRecycle() {
        PhotoActivity parent = (PhotoActivity) host;
        EditMode mode = (parent.editState).stage;
        switch (mode.ordinal()) {
            case 6 -> {

                View mainView = parent.getExtraMenu().cancelButton;
                if (mainView != null) {
                    mainView.setVisibility(View.VISIBLE);
                }
                View secondaryView = parent.getExtraMenu().zoomInButton;
                if (secondaryView != null) {
                    secondaryView.setVisibility(View.VISIBLE);
                }

                View tertiaryView = parent.getExtraMenu().clarityView;
                if (tertiaryView != null) {
                    tertiaryView.setVisibility(View.VISIBLE);
                }
            }
            case 7 -> {

                View mainView = parent.getExtraMenu().cancelButton;
                if (mainView != null) {
                    mainView.setVisibility(View.VISIBLE);
                }

                View secondaryView = parent.getExtraMenu().zoomInButton;
                if (secondaryView != null) {
                    secondaryView.setVisibility(View.VISIBLE);
                }
            }
            case 50 -> {

                // Besides refreshing the buttons, shows the add and delete buttons, the selection
                // view and the top icon view when it exists.
                BaseEditorController.updateButtons(this);
                parent.getImgAdd().setVisibility(View.VISIBLE);
                parent.getImgDelete().setVisibility(View.VISIBLE);
                parent.getSelectView().setVisibility(View.VISIBLE);

                View floatingToolbar = parent.getExtraMenu().topIconView;
                if (floatingToolbar != null) {
                    floatingToolbar.setVisibility(View.VISIBLE);
                }
            }
            case 51 -> {
                parent.getExtraMenu().showSecondaryControls(true, false, true);
                View mainView = parent.getExtraMenu().cancelButton;
                if (mainView != null) {
                    mainView.setVisibility(View.VISIBLE);
                }
            }
            default -> {

            }
        }
    }

    @Override
    public void onHolderBound(LayerHolder newHolder) {
        // Objects.equals handles null on either side, so binding the same holder again, or null
        // after null, does nothing.
        if ((!Objects.equals(this.holder, newHolder))) {

            // Both views are read before the field is replaced, because oldView must come from the
            // previous holder.
            PhotoView oldView = getLayerPhotoView(this.holder);
            PhotoView newView = getLayerPhotoView(newHolder);
            this.holder = newHolder;
            PhotoActivity parent = (PhotoActivity) this.host;
            EditMode mode = ((parent.editState)).stage;
            switch (mode.ordinal()) {
                case 6 -> {
                    // Read after the holder changed, so the rotate panel shows the new layer's
                    // rotation truncated to an int, or 0 when it is not a path layer.
                    TransformedPathLayer currentItem = getCurrentItem();
                    if (oldView != null) {
                        oldView.setCropType(CropType.NONE);
                    }
                    if (newView != null) {
                        newView.setCropType(CropType.EXTRA);
                    }
                    RotatePanel menu = parent.rotatePanel;
                    if (menu != null) {
                        menu.setRotate(currentItem != null ? (int) currentItem.rotation : 0);
                    }
                }
                case 51 -> {
                    LayerPanelView layerPanel = parent.layerPanelView;

                    if (layerPanel != null) {
                        Iterator it = layerPanel.layers.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();


                            LayerHolder layerHolder = (LayerHolder) next;

                            LayerHolder selectedLayer = layerPanel.selectedLayer;

                            // Show the selected layer and hide every other visible one
                            if (layerHolder.equals(selectedLayer)) {
                                ImageLayer imageLayer = layerHolder.item;
                                if (imageLayer != null) {

                                    View view = imageLayer.view;
                                    if (view == null || view.getVisibility() != 0) {
                                        ImageLayer current = layerHolder.item;
                                        if (current != null) {
                                            ImageLayer.toggleVisibility(current);
                                        }
                                        layerHolder.updateIcon();
                                    }
                                }
                            } else {
                                ImageLayer imageLayer = layerHolder.item;
                                if (imageLayer != null) {
                                    View view = imageLayer.view;
                                    if (view != null && view.getVisibility() == 0) {
                                        ImageLayer current = layerHolder.item;
                                        if (current != null) {
                                            ImageLayer.toggleVisibility(current);
                                        }
                                        layerHolder.updateIcon();
                                    }
                                }
                            }
                        }
                    }


                    (parent.editState).reset();
                    // After the layers are sorted out, the edit state has been reset, the previous
                    // view is cleared and the extra menu buttons are hidden.
                    if (oldView != null) {
                        oldView.clearAll();
                    }
                    parent.getExtraMenu().setButtonsVisible(false, false);
                }
                default -> {

                }
            }
        }
    }

    @Override
    public void onCopy() {
        PhotoActivity parent = (PhotoActivity) host;
        // A new oval is started only when there is no last line yet, so an existing selection is
        // kept. The edit panel is then shown and the buttons refreshed.
        if (parent.getSelectView().getLastLine() == null) {
            parent.getSelectView().startOval(null);
        }
        SlidingPanelView menu = parent.editPanelView;
        if (menu != null) {
            menu.show();
        }
        BaseEditorController.updateButtons(this);
    }

    @Override
    public void onBack() {
        // Shows the adjust panel and changes nothing else.
        SlidingPanelView menu = ((PhotoActivity) host).adjustPanel;
        if (menu != null) {
            menu.show();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        PhotoView photoView = this.getPhotoView();
        // getPhotoView always returns a view, falling back to the activity's own. cropType and
        // getMatrix decide how the touch is handled, and the matrix is null outside ERASE.
        photoView.handleTouch(this.cropType, motionEvent, this.getMatrix());
    }

    /**
     * Returns the layer of the current holder if it is a
     * {@link TransformedPathLayer}, otherwise null.
     */
    public TransformedPathLayer getCurrentItem() {
        LayerHolder holder = this.holder;
        // instanceof is false for null, so a missing holder or a holder without a layer also
        // yields null.
        ImageLayer imageLayer = holder != null ? holder.item : null;
        TransformedPathLayer transformedPathLayer = null;
        if (imageLayer instanceof TransformedPathLayer) {
            transformedPathLayer = (TransformedPathLayer) imageLayer;
        }
        return transformedPathLayer;
    }
}
