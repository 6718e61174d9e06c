package com.google.android.gms.internal.measurement;

import app.adjust.DualColorView;
import app.adjust.ImageEditPanelView;
import app.editor.ShapeLayout;
import app.editor.mode.CropController;
import app.editor.mode.PhotoEditorMode;
import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;
import app.imageedit.model.BitmapPair;
import dan.prod.image.activity.PhotoActivity;
import selection.EditMode;

import callback.Action;
import callback.ValueCallback;

/**
 * One class for several small callbacks; x is the kind, y and z the objects it works on.
 * Kind 21: the first colour swatch of a DualColorView was tapped; it becomes the selected slot and
 * the colour action runs. Kind 22: the image panel's pick button toggles the highlight and reports
 * the new state. Kind 24: a collage shape finished loading; it is redrawn and the collage told.
 * Kind 17: the crop controller's main-crop export (toggleMainCrop's reset branch undoes it). Kind
 * 18: a picture was loaded into the photo editor's effect view.
 * As the emoji helper's implementation, y is the EditText and z its EmojiSpanState. Kind 7 is the
 * consent form factory's wrapper (y the scoped provider, z the form builder), which the app never
 * asks for a form.
 */
public final class K1_2 implements Action, ValueCallback {
    public final int x;
    public final Object y;
    public final Object z;

    public K1_2(Object y, int x, Object z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void call() {
        switch (x) {
            case 21: {
                DualColorView view = (DualColorView) y;
                view.firstSelected = true;
                ((Action) z).call();
                return;
            }
            case 22: {
                ImageEditPanelView panel = (ImageEditPanelView) y;
                panel.highlightEnabled = !panel.highlightEnabled;
                panel.updateVisibility();
                ((ValueCallback) z).onValue(Boolean.valueOf(panel.highlightEnabled));
                return;
            }
            case 24:
                ((ShapeLayout) y).refresh();
                ((Action) z).call();
                return;
            case 18: {
                // The effect layer takes the photo's placement, then the caller's callback runs.
                ((PhotoEditorMode) y).onShow();
                ((Action) z).call();
                return;
            }
            case 15:
                // The photo_fill tap turns the line tool to lining: the finger now draws the outline.
                new app.photo.action2.PhotoToolAction((app.photo.action2.PhotoControls) y, 5).onLineToggle(Boolean.TRUE);
                return;
            default:
                throw new UnsupportedOperationException("K1_2 kind " + x);
        }
    }

    @Override
    public void onValue(Object value) {
        if (x != 17) {
            call();
            return;
        }
        // The selection cut from the photo becomes the main layer's picture, the filter layer
        // outlines it and the rest of the photo goes to the brush and colour layers, the colour
        // layer at half opacity. done shows the main toggle's view and the crop moves on.
        CropController controller = (CropController) y;
        PhotoActivity activity = (PhotoActivity) controller.host;
        activity.setLoadingVisible(false);
        BitmapPair pair = (BitmapPair) value;
        ImageLayer mainLayer = (ImageLayer) controller.delegate;
        mainLayer.setCurrent(pair.original);
        PathOverlay.setPaths(controller.filterLayer,
                activity.getSelectView().buildPaths(mainLayer.transform.getTransformValues()));
        controller.brushLayer.setBitmaps(pair.processed, pair.processed);
        controller.colorLayer.setBitmaps(pair.processed, pair.processed);
        controller.colorLayer.setAlpha(128);
        ((Action) z).call();
        activity.editState.stage = EditMode.CUT_POP_SLICE_2;
        activity.updateMenus();
    }
}
