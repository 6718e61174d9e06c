/*
 * Gives an editor action two behaviours, picked by the mode passed to the constructor. Mode 0
 * binds the adjust tools, redraws the delegate layer from a drawable and opens gradient and
 * palette pickers for the blend background; other modes bind the blur tools and a scale panel and
 * put an OVERLAY blend on the delegate layer. Each override branches on mode2, and calls without
 * special handling for a mode fall through to EditorAction. onStart attaches and loads the
 * delegate layer that the later calls act on.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.adjust.ScalePanel;
import app.collect.util.ViewUtils;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import selection.BackgroundMode;
import selection.BitmapSource;
import selection.CropType;
import app.photo.action.ToolBinder;
import app.photo.action2.EditActionDispatcher;

import dan.prod.image.activity.PhotoActivity;

public final class ModeActionHandler extends EditorAction {

    /**
     * Fixed at construction; 0 selects the adjust behaviour. Most methods treat every non-zero
     * value alike, but setEffectStrength and onUndo test for exactly 1, so a value of 2 gets the
     * blur setup in onStart yet the inherited strength and undo handling.
     */
    public final int mode2;

    public ModeActionHandler(PhotoActivity act, int mode) {
        super(act);
        this.mode2 = mode;
    }

    @Override
    public void setOverlayDrawable(Drawable drawable) {
        // Only mode 0 reacts. The drawable is drawn into a new ARGB_8888 bitmap the size of the
        // delegate's current bitmap, with bounds set to fill it: an 800x600 current bitmap gives
        // an 800x600 canvas. A null drawable reloads the current bitmap unchanged, and a current
        // bitmap with a side below 1 is replaced by null.
        final int m = mode2;
        if (m == 0) {
            final var delegate = (BlurLayer) this.delegate;
            Bitmap bitmap = delegate.getBitmap(BitmapSource.CURRENT);
            if (bitmap != null && drawable != null) {
                final int w = bitmap.getWidth();
                final int h = bitmap.getHeight();
                if (w < 1 || h < 1) {
                    bitmap = null;
                } else {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(new Canvas(bitmap));
                }
            }
            delegate.setBitmap(bitmap, delegate.transform);
        }
    }

    @Override
    public final void resetEffect() {
        // In both modes the inherited reset runs first, then the delegate's own transform is
        // re-applied to the layer.
        final int m = this.mode2;
        if (m == 0) {
            super.resetEffect();
            ((BlurLayer) this.delegate).updateTransform(((BlurLayer) this.delegate).transform);
        } else {
            super.resetEffect();
            ((BlurLayer) this.delegate).updateTransform(((BlurLayer) this.delegate).transform);
        }
    }

    @Override
    public final void onStart() {
        final int m = this.mode2;

        // Mode 0 binds the adjust action and tool, attaches the delegate to the main photo view
        // with MAIN cropping and reloads its current bitmap with its transform.
        if (m == 0) {
            var act = (PhotoActivity) this.host;
            act.getEdit().bindAdjustAction();
            act.getEdit().bindAdjustTool();
            act.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
            act.getImgPhoto().setCropType(CropType.MAIN);
            final var delegate = (BlurLayer) this.delegate;
            BlurLayer.setBitmapAndTransform(delegate, delegate.getBitmap(BitmapSource.CURRENT), delegate.transform);
        } else {
            var act = (PhotoActivity) this.host;
            ToolBinder edit = act.getEdit();
            edit.bindBlurAction();
            // The scale panel belongs to the tool binder's target activity; it is created and
            // added with edit.arg only when still null, and gets a new scale dispatcher on every
            // start.
            PhotoActivity owner = (PhotoActivity) edit.target;
            // The scale panel is created on first use
            if (owner.scalePanel == null) {
                owner.addOverlayLayout(owner.scalePanel = new ScalePanel(owner), edit.arg);
            }
            ScalePanel scalePanel = owner.scalePanel;
            if (scalePanel != null) {
                scalePanel.setScaleAction(new EditActionDispatcher(edit, 22));
            }
            act.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
            act.getImgPhoto().setCropType(CropType.MAIN);
            final var delegate = (BlurLayer) this.delegate;
            BlurLayer.setBitmapAndTransform(delegate, delegate.getBitmap(BitmapSource.CURRENT), delegate.transform);
            // The OVERLAY blend is set on transform2's paint only after the bitmap has been
            // reloaded, then the layer view is invalidated to redraw; nothing is set when
            // transform2 is null.
            final var mode = PorterDuff.Mode.OVERLAY;
            ViewUtils.applyBlendMode(delegate.transform2 == null ? null : delegate.transform2.paint, null, mode);
            if (delegate.view != null) {
                delegate.view.invalidate();
            }
        }
    }

    @Override
    public final void onShow() {
        final int m = this.mode2;
        if (m == 0) {
            BlurLayer delegate = (BlurLayer) this.delegate;
            delegate.updateTransform(delegate.transform);
        } else {
            BlurLayer delegate = (BlurLayer) this.delegate;
            delegate.updateTransform(delegate.transform);
        }
    }

    @Override
    public void onRefresh() {
        final int m = this.mode2;
        if (m == 0) {
            // Mode 0 refreshes and shows the edit panel when it exists; every other mode uses the
            // inherited refresh.
            PhotoActivity act = (PhotoActivity) this.host;
            if (act.editPanel != null) {
                act.editPanel.refresh(false, true);
            }
            if (act.editPanel != null) {
                act.editPanel.show();
            }
        } else if (m == 1) {
            super.onRefresh();
        } else {
            super.onRefresh();
        }
    }

    @Override
    public void onDismiss() {
        final int m = this.mode2;
        if (m == 0) {
            PhotoActivity act = (PhotoActivity) this.host;
            // Mode 0 switches the background to BLEND and opens the gradient picker with colorB,
            // or 0 when colorB is null; the null check keeps a null colour from being unboxed.
            act.editState.layerType = BackgroundMode.BLEND;
            if (act.editBackgroundView != null) {
                act.editBackgroundView.showGradients((act.editState.colorB != null) ? act.editState.colorB : 0);
            }
        } else {
            super.onDismiss();
        }
    }

    @Override
    public void setEffectStrength(int strength) {
        final int m = this.mode2;
        // Only mode 1 routes strength into the delegate's blur2; mode 0 and any other value use
        // the inherited handling.
        if (m == 1) {
            ((BlurLayer) delegate).blur2(strength);
        } else {
            super.setEffectStrength(strength);
        }
    }

    @Override
    public void onUndo() {
        final int m = this.mode2;
        if (m == 1) {
            // Mode 1 answers undo by showing the overlay panel when present instead of the
            // inherited undo.
            PhotoActivity act = (PhotoActivity) this.host;
            if (act.overlayPanel != null) {
                act.overlayPanel.show();
            }
        } else {
            super.onUndo();
        }
    }

    @Override
    public void onTextEdit() {
        final int m = this.mode2;
        if (m == 0) {
            // Like onDismiss, but opens the palette picker with colorA, or 0 when colorA is null.
            PhotoActivity act = (PhotoActivity) this.host;
            act.editState.layerType = BackgroundMode.BLEND;
            if (act.editBackgroundView != null) {
                act.editBackgroundView.showPalette((act.editState.colorA != null) ? act.editState.colorA : 0);
            }
        } else {
            super.onTextEdit();
        }
    }

    @Override
    public final void onRecycle() {
        final int m = this.mode2;
        // Mode 0 shows the cancel, exposure, vignette and sharpen views and the add button; other
        // modes show hue, cancel and blur. Each view is null-checked before use.
        if (m == 0) {
            PhotoActivity act = (PhotoActivity) this.host;
            if (act.getExtraMenu().cancelButton != null) {
                act.getExtraMenu().cancelButton.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().cancelButton != null) {
                act.getExtraMenu().cancelButton.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().exposureView != null) {
                act.getExtraMenu().exposureView.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().vignetteView != null) {
                act.getExtraMenu().vignetteView.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().sharpenView != null) {
                act.getExtraMenu().sharpenView.setVisibility(View.VISIBLE);
            }
            // The gradients (onDismiss) open from the top bar's add button.
            ViewUtils.setVisibleOrGone(act.getImgAdd(), true);
            ViewUtils.setEnabledWithAlpha(act.getImgAdd(), true);
        } else {
            PhotoActivity act = (PhotoActivity) this.host;
            if (act.getExtraMenu().hueView != null) {
                act.getExtraMenu().hueView.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().cancelButton != null) {
                act.getExtraMenu().cancelButton.setVisibility(View.VISIBLE);
            }
            if (act.getExtraMenu().blurView != null) {
                act.getExtraMenu().blurView.setVisibility(View.VISIBLE);
            }
        }
    }
}
