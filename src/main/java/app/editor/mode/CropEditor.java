/*
 * Edits an oval crop region over the photo for a PhotoActivity host. onStart wires the action
 * panel, adds the overlay and session views and centers the oval on the photo view. onPan then
 * moves one edge chosen by the edit panel's direction, onPinch shifts the whole oval, and
 * setEffectStrength blurs its paint. Each of these three edits cropOverlay.clipBounds in place and
 * then calls updateOval. onOpacity hands the current bitmap to a DeferredTask on the background
 * executor, which posts its follow-up back through the main handler.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import app.adjust.EditPanelView;
import app.adjust.ImageActionPanel;
import app.adjust.SlidingPanelView;
import app.image.layers.ImageLayer;
import app.image.layers.OvalClipLayer;
import app.imageedit.listener.DispatchCallback;
import app.photo.action.ToolBinder;
import app.photo.action2.EditActionDispatcher;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.PhotoEditCallback;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.PhotoView;

import editor.base.BaseEditorController;

import executor.TaskExecutor;

import popup.PopupMenuHolder;

import selection.BitmapSource;
import selection.CropType;
import selection.ToolMode;

/**
 * Crop mode with an oval clip overlay.
 */
public final class CropEditor extends BaseEditorController {
    /**
     * Read by the kind 0 DeferredTask that onOpacity starts, which passes it as the boolean flag
     * to BitmapUtils.applyVignette.
     */
    public boolean cropEnabled;
    /**
     * Layer for the edited result. Its current bitmap decides what onOpen does, its photo view
     * receives the crop type and redraws, and its transform matrix is what getMatrix returns. It
     * is dereferenced without null checks, so it must be set before these methods run.
     */
    public ImageLayer editSession;
    /**
     * Oval whose clipBounds rectangle onStart, onPan and onPinch edit in place. Its clipPaint
     * carries the blur from setEffectStrength.
     */
    public OvalClipLayer cropOverlay;

    public CropEditor(PhotoActivity activity, ImageLayer layer) {
        super(activity, layer);
    }

    @Override
    public final void onStart() {
        PhotoActivity activity = (PhotoActivity) this.host;
        activity.getEdit().bindShowAction();
        ToolBinder binder = activity.getEdit();
        PhotoActivity owner = (PhotoActivity) binder.target;
        // The action panel is built only on the first start and added to the overlay layout with
        // the binder's arg; later starts reuse it.
        if (owner.actionPanel == null) {
            owner.addOverlayLayout(owner.actionPanel = new ImageActionPanel(owner), binder.arg);
        }
        ImageActionPanel deletePanel = owner.actionPanel;
        // Delete, close and opacity actions all use code 20 on the same binder, each wrapped in a
        // different dispatcher type.
        if (deletePanel != null) {
            deletePanel.setDeleteAction(new EditActionDispatcher(binder, 20));
        }
        SlidingPanelView closePanel = owner.actionPanel;
        if (closePanel != null) {
            closePanel.setCloseAction(new EditValueDispatcher(binder, 20));
        }
        ImageActionPanel opacityPanel = owner.actionPanel;
        if (opacityPanel != null) {
            opacityPanel.setOpacityAction(new PhotoEditCallback(binder, 20));
        }
        // The overlay view is created before the session view, then the delegate layer is attached
        // to the photo with a null second argument.
        createEffectView(activity.getBLayerView(), this.cropOverlay, true);
        createEffectView(activity.getBLayerView(), this.editSession, true);
        activity.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
        View photoView = activity.getPhotoView();
        OvalClipLayer overlay = this.cropOverlay;
        // Relies on the photo view being laid out. With a 1080×1920 view the oval gets half of
        // each side, centered at bounds 270,480 to 810,1440. Before layout both sizes are 0, so
        // every bound is 0.
        float pw = photoView.getWidth();
        float ph = photoView.getHeight();
        float width = pw * 0.5f;
        float height = ph * 0.5f;
        float left = (pw - width) * 0.5f;
        float top = (ph - height) * 0.5f;

        RectF bounds = overlay.clipBounds;
        bounds.left = left;
        bounds.top = top;
        bounds.right = left + width;
        bounds.bottom = top + height;
        overlay.updateOval();

        // 0 is View.VISIBLE; the layer view is shown and the tool switched to MOVE only after the
        // oval is placed.
        activity.getBLayerView().setVisibility(0);
        activity.applyEraseType(ToolMode.MOVE, true);
    }

    @Override
    public final void onDone() {
        // Clears the crop type on the session's photo view; skipped when the session has no view.
        PhotoView view = this.editSession.getPhotoView();
        if (view != null) {
            view.setCropType(CropType.NONE);
        }
    }

    @Override
    public final void onOpen() {
        // With a current bitmap in the session, this shows the action panel and sets crop type
        // MAIN. Otherwise it opens a popup anchored at the extra menu's whites view, whose
        // callback carries code 6 and this editor.
        boolean hasCurrent = this.editSession.hasCurrent();
        PhotoActivity activity = (PhotoActivity) this.host;
        if (hasCurrent) {
            SlidingPanelView panel = activity.actionPanel;
            if (panel != null) {
                panel.show();
            }
            PhotoView view = this.editSession.getPhotoView();
            if (view != null) {
                view.setCropType(CropType.MAIN);
            }
            return;
        }
        PopupMenuHolder popup = new PopupMenuHolder(activity, activity.getExtraMenu().whitesView);
        popup.listener = new DispatchCallback(6, this);
        popup.show();
    }

    @Override
    public final void onPause() {
        // Clears the session's current entry by passing null to setCurrent.
        this.editSession.setCurrent(null);
    }

    @Override
    public final void onUndo() {
        PhotoActivity activity = (PhotoActivity) this.host;
        // Shows the activity's editPanel when it exists.
        SlidingPanelView panel = activity.editPanel;
        if (panel != null) {
            panel.show();
        }
    }

    @Override
    public final void onRecycle() {
        PhotoActivity activity = (PhotoActivity) this.host;
        // Makes the extra menu's line button, whites view and shadows view visible (0 is
        // View.VISIBLE), each only if present.
        View content = activity.getExtraMenu().lineButton;
        if (content != null) {
            content.setVisibility(0);
        }
        View expand = activity.getExtraMenu().whitesView;
        if (expand != null) {
            expand.setVisibility(0);
        }
        View menuText = activity.getExtraMenu().shadowsView;
        if (menuText != null) {
            menuText.setVisibility(0);
        }
    }

    @Override
    public final Matrix getMatrix() {
        // Returns the transform's own matrix object, so a caller that modifies it changes the
        // session's transform directly.
        return this.editSession.transform.matrix;
    }

    @Override
    public final void onCopy() {
        PhotoActivity activity = (PhotoActivity) this.host;
        // Shows the overlay panel when present.
        SlidingPanelView panel = activity.overlayPanel;
        if (panel != null) {
            panel.show();
        }
    }

    @Override
    public final void onOpacity(int progress) {
        // Without a current bitmap this returns before the loading indicator is shown. Otherwise
        // the indicator goes up and a kind 0 DeferredTask with progress, the bitmap and this
        // editor runs on the background executor.
        Bitmap value = this.editSession.getBitmap(BitmapSource.CURRENT);
        if (value == null) {
            return;
        }
        PhotoActivity activity = (PhotoActivity) this.host;
        activity.setLoadingVisible(true);
        DeferredTask task = new DeferredTask(progress, value, this);
        TaskExecutor.backgroundExecutor.execute(task);
    }

    @Override
    public final void onPan(float dx, float dy) {
        PhotoActivity activity = (PhotoActivity) this.host;
        EditPanelView epv = activity.editPanelView;
        // A missing edit panel or a null direction becomes 0, which matches no case, so only
        // updateOval runs.
        Integer rectangleDirection = epv != null ? epv.getRectDirection() : null;
        int direction = rectangleDirection != null ? rectangleDirection : 0;

        RectF rect = this.cropOverlay.clipBounds;

        // Only the edge named by the direction moves: TOP and BOTTOM take dy, START and END take
        // dx. For example, END with dx 15 moves right from 810 to 825 and leaves the rest. Edges
        // are not clamped, so one can pass its opposite.
        switch (direction) {
            case Gravity.TOP:
                rect.top += dy;
                break;
            case Gravity.START:
                rect.left += dx;
                break;
            case Gravity.END:
                rect.right += dx;
                break;
            case Gravity.BOTTOM:
                rect.bottom += dy;
                break;
        }

        this.cropOverlay.updateOval();
    }

    @Override
    public final void onPinch(float dx, float dy) {
        // Shifts all four edges by dx and dy, so the oval moves without changing size. For
        // example, dx 10 and dy -5 turn 270,480,810,1440 into 280,475,820,1435.
        RectF rect = this.cropOverlay.clipBounds;
        rect.left += dx;
        rect.top += dy;
        rect.right += dx;
        rect.bottom += dy;
        this.cropOverlay.updateOval();
    }

    @Override
    public final void onShow() {
        // Redraws the session's photo view when it has one.
        View view = this.editSession.getPhotoView();
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public final void setEffectStrength(int strength) {
        // Strength becomes the blur radius. Below 1 the mask filter is removed, because
        // BlurMaskFilter rejects a radius of 0; a strength of 12 gives a NORMAL blur of radius 12.
        // The overlay's view is then invalidated so the new paint is drawn.
        float radius = (float) strength;
        this.cropOverlay.clipPaint.setMaskFilter(radius < 1.0f ? null : new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        View view = this.cropOverlay.view;
        if (view != null) {
            view.invalidate();
        }
    }
}
