/*
 * Drives a two-stage erase flow on a photo activity, moving between the ERASE and POP_IMAGE stages
 * kept in the activity's editState. onStart builds the two effect views over the background and
 * foreground layer views and lists eraseLayer and popLayer in the layer panel. onNext advances
 * from ERASE to POP_IMAGE and onBack undoes that step, while other stages fall through to
 * EditorAction. getMatrix, isReady and isLoading answer by the current stage, and each use of
 * eraseView or popView is guarded because either can be null.
 */
package app.editor.mode;

import app.collage.layout.PhotoActionCallback;

import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.DispatchTask;
import app.image.layers.AlphaLayer;
import app.image.layers.ImageLayer;
import app.adjust.LayerPanelView;
import app.adjust.SlidingPanelView;
import app.ui.LayerHolder;
import selection.Background;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;

import checks.Preconditions;
import collections.ListUtils;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.view.PhotoView;

/** エディットモードのコントローラ */
public final class EraseModeController extends EditorAction {
    /** 背景レイヤ */
    @NonNull
    public final ImageLayer eraseLayer = new ImageLayer();
    /**
     * Foreground layer edited in POP_IMAGE: onReset clears its alpha, onInit toggles it, and its
     * transform is what getMatrix returns and what onShow hands to eraseLayer.
     */
    @NonNull
    public final AlphaLayer popLayer = new AlphaLayer();
    /**
     * Layer that edits are aimed at: set to eraseLayer when onNext leaves ERASE, to the bound item
     * in onHolderBound, and back to null by onBack; getPhotoView falls back to the activity photo
     * while it is null.
     */
    @Nullable
    public ImageLayer activeLayer;
    /**
     * Both views stay null until onStart runs, so every use checks for null first.
     */
    public PhotoView eraseView;
    public PhotoView popView;

    public EraseModeController(@NonNull PhotoActivity act) {
        // The fresh ImageLayer becomes the delegate that onStart casts back and attaches to the
        // activity's main photo view.
        super(act, new ImageLayer());
    }

    @Override
    public final void onReset() {
        // Check in ERASE moves on to POP_IMAGE; elsewhere it cuts the subject out.
        if (((PhotoActivity) host).editState.stage == EditMode.ERASE) { onNext(); return; }
        // Outside ERASE the base reset runs first, then popLayer's alpha is cleared as well.
        super.onReset();
        popLayer.clearAlpha();
    }

    @Override
    public final void onUriLoaded(Uri param, PhotoActionCallback callback) {
        // Before onStart there is no eraseView, so the load is dropped and the callback is never
        // handed on.
        if (eraseView != null) {
            eraseView.loadImage(param, new DispatchTask(this, callback, 19, false));
        }
    }

    @Override
    public final void onExit() {
        // Tears the mode down: clears popView's drawing, resets the shared edit state, drops both
        // layers' bitmaps and disables and hides the extra menu tools, so a later onStart begins
        // from empty layers.
        if (popView != null) {
            popView.clearAll();
        }
        PhotoActivity act = (PhotoActivity) host;
        act.editState.reset();
        eraseLayer.setBitmaps(null, null);
        popLayer.setBitmaps(null, null);
        act.getExtraMenu().setToolsEnabled(false);
        act.getExtraMenu().showControls(false, false);
    }

    @Override
    public final PhotoView getPhotoView() {
        // Prefers the view of the active layer; with no active layer, or one without a view, the
        // activity's main photo view is used.
        ImageLayer imageLayer = activeLayer;
        if (imageLayer != null) {
            PhotoView view = imageLayer.getPhotoView();
            if (view != null) {
                return view;
            }
        }
        return ((PhotoActivity) host).getImgPhoto();
    }

    @Override
    public final Matrix getMatrix() {
        PhotoActivity act = (PhotoActivity) host;

        // Only POP_IMAGE exposes a transform; every other stage gets null, so callers must handle
        // a missing matrix.
        if ((act.editState.stage == EditMode.POP_IMAGE)) {
            return popLayer.transform.matrix;
        }
        return null;
    }

    @Override
    public final boolean isReady() {
        PhotoActivity act = (PhotoActivity) host;

        // POP_IMAGE always reports ready; every other stage defers to EditorAction.
        if ((act.editState.stage == EditMode.POP_IMAGE)) {
            return true;
        }
        return super.isReady();
    }

    @Override
    public final boolean isLoading() {
        PhotoActivity act = (PhotoActivity) host;

        // ERASE reports loading no matter what the base state says.
        if ((act.editState.stage == EditMode.ERASE)) {
            return true;
        }
        return super.isLoading();
    }

    @Override
    public final void onStart() {
        PhotoActivity act = (PhotoActivity) host;
        // The delegate from the constructor is cast to ImageLayer here, so it has to stay an
        // ImageLayer.
        act.getImgPhoto().attachLayer((ImageLayer) delegate, null);
        act.getEdit().bindAdjustAction();
        act.getEdit().bindSelectAction();

        // Both effect views are built before the layer panel and crop action refer to them; if
        // createEffectView yields null, the later null checks skip that view.
        eraseView = createEffectView(act.getBLayerView(), eraseLayer, false);
        popView = createEffectView(act.getFLayerView(), popLayer, false);
        if (act.layerPanelView != null) {
            // The panel lists eraseLayer first and popLayer second.
            LayerPanelView.buildLayerViewsDefault(act.layerPanelView, ListUtils.listOf(new ImageLayer[]{eraseLayer, popLayer}), 0, 4);
        }

        EditorAction.setPanelShown(this, true);

        // Marks POP_IMAGE as the stage to come; the stage itself only changes in onNext.
        act.editState.pendingStatus = EditMode.POP_IMAGE;
        if (popView != null) {
            popView.setCropAction(new ActionDispatcher(4, this));
        }
        act.getBLayerView().setVisibility(View.VISIBLE);
        act.getFLayerView().setVisibility(View.VISIBLE);

    }

    @Override
    public final void onNext() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage) {
            case ERASE: {
                // Leaving ERASE: edits now go to eraseLayer, both effect views are shown, and the
                // stage becomes POP_IMAGE before updateMenus so the menus reflect the new stage.
                activeLayer = eraseLayer;
                act.applyEraseType(ToolMode.ERASE, true);
                if (eraseView != null) {
                    eraseView.setVisibility(View.VISIBLE);
                }
                if (popView != null) {
                    popView.setVisibility(View.VISIBLE);
                }
                act.editState.stage = EditMode.POP_IMAGE;
                act.updateMenus();
                break;
            }

            default:
                super.onNext();
        }
    }

    @Override
    public final void onShow() {
        if (popView != null) {
            popView.invalidate();
        }
        // Hands popLayer's transform to eraseLayer each time the mode is shown, so the background
        // layer follows the foreground's placement.
        eraseLayer.setTransform(popLayer.transform);
    }

    @Override
    public final void onBack() {
        PhotoActivity act = (PhotoActivity) host;

        switch (act.editState.stage) {
            case POP_IMAGE: {
                // Reverses onNext: hides both effect views, shows the main photo again, drops both
                // layers' bitmaps and clears activeLayer.
                if (popView != null) {
                    popView.clearAll();
                }
                act.applyEraseType(ToolMode.ERASE, true);
                if (eraseView != null) {
                    eraseView.setVisibility(View.GONE);
                }
                if (popView != null) {
                    popView.setVisibility(View.GONE);
                }
                act.getImgPhoto().setVisibility(View.VISIBLE);
                if (popView != null) {
                    popView.clearAll();
                }
                act.editState.reset();
                popLayer.setBitmaps(null, null);
                eraseLayer.setBitmaps(null, null);
                activeLayer = null;
                if (act.layerPanelView != null) {
                    act.layerPanelView.syncSelection();
                }
                // The stage is set after editState.reset(), so it ends as ERASE whatever reset
                // leaves, and updateMenus then sees ERASE.
                act.editState.stage = EditMode.ERASE;
                act.updateMenus();
                break;
            }
            default:
                super.onBack();

        }
    }

    @Override
    public final void onOpen() {
        // With no current image in eraseLayer the gallery is opened to pick a background;
        // otherwise popView switches to the MAIN crop type and the crop panel is shown with its
        // delete button.
        if (!eraseLayer.hasCurrent()) {
            PhotoActivity act = (PhotoActivity) host;
            act.openGallery(Background.BACKGROUND);
        } else {
            PhotoActivity act = (PhotoActivity) host;
            if (popView != null) {
                popView.setCropType(CropType.MAIN);
            }
            EditCropView view = act.editCropView;
            if (view != null) {
                view.showDeleteButton();
            }
            SlidingPanelView panel = act.editCropView;
            if (panel != null) {
                panel.show();
            }
        }
    }

    @Override
    public final void onInit() {
        PhotoActivity act = (PhotoActivity) host;
        // The value returned by toggleAlpha is passed straight to setTopIcon, so the icon follows
        // each toggle.
        act.getExtraMenu().setTopIcon(popLayer.toggleAlpha());
    }

    @Override
    public final void onRecycle() {
        PhotoActivity act = (PhotoActivity) host;

        // two stages, picked by ordinal, get their own menu layout
        switch (act.editState.stage.ordinal()) {
            case 50: {
                act.getExtraMenu().showControls(false, true);
                break;
            }

            case 69: {
                // This stage also reveals the saturation, rotate and whites views, each only if
                // the menu has it.
                act.getExtraMenu().showSecondaryControls(true, true, true);

                View mEColor = act.getExtraMenu().saturationView;
                if (mEColor != null) {
                    mEColor.setVisibility(View.VISIBLE);
                }
                View mEStyle = act.getExtraMenu().rotateButton;
                if (mEStyle != null) {
                    mEStyle.setVisibility(View.VISIBLE);
                }

                View mMSample = act.getExtraMenu().whitesView;
                if (mMSample != null) {
                    mMSample.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                super.onRecycle();
        }
    }

    @Override
    public final void onHolderBound(@NonNull LayerHolder holder) {

        // Binding the layer that is already active is a no-op; any other layer first discards the
        // pending drawing on both views, hides the controls and clears the selection.
        if (Preconditions.areEqual(activeLayer, holder.item)) {
            // 選択中の画像を選択しても何もしない
            return;
        }
        if (eraseView != null) {
            eraseView.clearAll();
        }
        if (popView != null) {
            popView.clearAll();
        }

        PhotoActivity act = (PhotoActivity) host;
        act.getExtraMenu().showControls(false, false);
        activeLayer = holder.item;
        act.editState.clearSelection();
    }

    @Override
    public final void onPause() {
        if (popView != null) {
            // Counterpart of onOpen, which sets the MAIN crop type on the same view.
            popView.setCropType(CropType.NONE);
        }
    }
}
