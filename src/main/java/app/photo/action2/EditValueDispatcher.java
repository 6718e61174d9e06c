/*
 * Dispatches editor UI events to the PhotoActivity held by a ToolBinder, picking the branch by the
 * kind integer fixed at construction, with its own table of kinds separate from
 * EditActionDispatcher. One object serves as Action, ValueCallback, PairCallback and
 * SphereCallback. call, applyPair and applyValue switch on kind, while onTransform ignores it.
 * Most branches forward to editorController and do nothing when it is null, and several show or
 * hide the activity's SlidingPanelView instances. Arguments arrive as Object and are cast per
 * kind, so the kind must match the type the caller delivers.
 */
package app.photo.action2;

import android.graphics.Matrix;
import android.graphics.Typeface;

import callback.Action;
import callback.PairCallback;
import callback.SphereCallback;
import callback.ValueCallback;
import app.ui.Card;
import app.ui.LayerHolder;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import editor.base.BaseEditorController;
import selection.BackgroundMode;
import selection.EditMode;
import selection.ToolMode;
import app.imageedit.model.BlendOption;
import app.imageedit.model.EditState;
import app.imageedit.model.FilterPreset;
import app.editor.BitmapOverlayView;
import app.photo.action.ToolBinder;
import app.adjust.CountOpacityView;
import app.adjust.LayerListView;
import app.adjust.SlidingPanelView;

import java.util.ArrayList;

/**
 * Any kind without a case in a given method takes that method's default branch; for example, kind
 * 2 passed to call sets the SPLATTER background mode.
 */
public final class EditValueDispatcher implements Action, ValueCallback, PairCallback, SphereCallback {
    /**
     * Fixed at construction; it selects the branch in call, applyPair and applyValue.
     */
    public final int kind;
    public final ToolBinder host;

    public EditValueDispatcher(ToolBinder toolBinder, int i) {
        this.kind = i;
        this.host = toolBinder;
    }

    @Override
    public final void call() {
        // Case 0 shows the brush panel and hides the background panel, while the default branch
        // hides the brush panel and opens the background palette.
        switch (this.kind) {
            case 0: {
                ToolBinder toolBinder = this.host;
                SlidingPanelView mainPanel = ((PhotoActivity) toolBinder.target).brushPanel;
                if (mainPanel != null) {
                    mainPanel.show();
                }
                SlidingPanelView backgroundPanel = ((PhotoActivity) toolBinder.target).editBackgroundView;
                if (backgroundPanel != null) {
                    backgroundPanel.hide();
                }
                return;
            }
            case 1: {
                // Only shows the adjust panel; no other panel is hidden here.
                SlidingPanelView bottomPanel = ((PhotoActivity) this.host.target).adjustPanel;
                if (bottomPanel != null) {
                    bottomPanel.show();
                }
                return;
            }
            case 4: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    // The argument is always true; no branch in this class passes false.
                    controller.onAutoSaveChanged(true);
                }
                return;
            }
            case 5: {
                PhotoActivity photoActivity = (PhotoActivity) this.host.target;
                BaseEditorController controller = photoActivity.editorController;
                if (controller != null) {
                    controller.onLayout();
                }
                // The crop panel is hidden even when no controller exists, unlike the onLayout
                // call above.
                SlidingPanelView sidePanel = photoActivity.editCropView;
                if (sidePanel != null) {
                    sidePanel.hide();
                }
                return;
            }
            case 6: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onClear();
                }
                return;
            }
            case 8: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onExit();
                }
                return;
            }
            case 13:
                ((PhotoActivity) this.host.target).morePanelView = null;
                return;
            case 19: {
                EditState editState = ((PhotoActivity) this.host.target).editState;
                // The tool resets to MOVE before the controller is told, and the reset happens
                // even when there is no controller.
                ToolMode toolMode = ToolMode.MOVE;
                editState.tool = toolMode;
                // The transform panel closed: the editor hands the crop back to the main view.
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onClose();
                }
                return;
            }
            case 20: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onDone();
                }
                return;
            }
            case 23: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onTab();
                }
                return;
            }
            default: {
                ToolBinder toolBinder = this.host;
                Integer colorA = ((PhotoActivity) toolBinder.target).editState.colorA;
                // An unset colorA opens the palette on color 0.
                int color = colorA != null ? colorA.intValue() : 0;
                EditState editState = ((PhotoActivity) toolBinder.target).editState;
                BackgroundMode backgroundMode = BackgroundMode.SPLATTER;
                editState.layerType = backgroundMode;
                EditBackgroundView editBackgroundView = ((PhotoActivity) toolBinder.target).editBackgroundView;
                if (editBackgroundView != null) {
                    editBackgroundView.showPalette(color);
                }
                SlidingPanelView brushPanel = ((PhotoActivity) toolBinder.target).brushPanel;
                if (brushPanel != null) {
                    brushPanel.hide();
                }
                return;
            }
        }
    }

    @Override
    public final void applyPair(Object firstValue, Object secondValue) {
        // Kind 9 expects a Number and a Typeface, kind 11 expects two r4.h values, and every other
        // kind expects two Numbers for onTranslate.
        switch (this.kind) {
            case 9: {
                // The typeface comes from the second argument and the style from the first.
                Typeface typeface = (Typeface) secondValue;
                int style = ((Number) firstValue).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setTextFont(typeface, style);
                }
                return;
            }
            case 11: {
                r4.h second = (r4.h) secondValue;
                r4.h first = (r4.h) firstValue;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onColorChanged(first, second);
                }
                return;
            }
            default: {
                int second = ((Number) secondValue).intValue();
                int first = ((Number) firstValue).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onTranslate(first, second);
                }
                return;
            }
        }
    }

    @Override
    public final void applyValue(Object value) {
        switch (this.kind) {
            case 2: {
                BlendOption blendOption = (BlendOption) value;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onStateChanged(blendOption);
                }
                return;
            }
            case 3: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onSelect(amount);
                }
                return;
            }
            case 7: {
                FilterPreset filterPreset = (FilterPreset) value;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onModelChanged(filterPreset);
                }
                return;
            }
            case 10: {
                int position = ((Number) value).intValue();
                ToolBinder toolBinder = this.host;
                BaseEditorController controller = ((PhotoActivity) toolBinder.target).editorController;
                if (controller != null) {
                    BitmapOverlayView overlayView = controller.getOverlayView();
                    if (overlayView != null) {
                        // Insert a copy of the layer right after the given position
                        int insertAt = position + 1;
                        if (insertAt >= 0) {
                            ArrayList bitmaps = overlayView.bitmaps;
                            if (insertAt <= bitmaps.size()) {
                                // The new layer reuses the source layer's x value with a new
                                // identity Matrix, so it starts without the source's transform.
                                r4.d layer = new r4.d(((r4.d) bitmaps.get(position)).x, new Matrix());
                                // It becomes the current layer, and the layer list gets the same
                                // object at the same index, so the overlay and the list stay
                                // aligned.
                                overlayView.current = layer;
                                bitmaps.add(insertAt, layer);
                                LayerListView layerListView = ((PhotoActivity) toolBinder.target).layerListView;
                                if (layerListView != null) {
                                    layerListView.insertLayer(layer, false, insertAt);
                                }
                                overlayView.invalidate();
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                LayerHolder layerHolder = (LayerHolder) value;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onHolderBound(layerHolder);
                }
                return;
            }
            case 14: {
                ((Number) value).intValue();
                PhotoActivity photoActivity = (PhotoActivity) this.host.target;
                BaseEditorController controller = photoActivity.editorController;
                if (controller != null) {
                    CountOpacityView countOpacityView = photoActivity.countOpacityView;
                    // Without a CountOpacityView the controller receives full opacity, 255.
                    controller.onTabSelected(countOpacityView != null ? countOpacityView.getOpacity() : 255);
                }
                return;
            }
            case 16: {
                int amount = ((Number) value).intValue();
                Card panelHolder = ((PhotoActivity) this.host.target).getContainView().getPanelHolder();
                if (panelHolder != null) {
                    // The amount is applied as degrees of rotation to the panel card's view; this
                    // branch needs no controller.
                    panelHolder.view.setRotation(amount);
                }
                return;
            }
            case 17: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onIndexChanged(amount);
                }
                return;
            }
            case 18: {
                boolean locked = ((Boolean) value).booleanValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onLockChanged(locked);
                }
                return;
            }
            case 21: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setTextShadow(amount);
                }
                return;
            }
            case 22: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setLetterSpacing(amount);
                }
                return;
            }
            default: {
                EditMode editMode = (EditMode) value;
                ToolBinder toolBinder = this.host;
                // The edit type is applied through the ToolBinder before the mode panel is hidden.
                toolBinder.applyEditType(editMode);
                SlidingPanelView modePanel = ((PhotoActivity) toolBinder.target).morePanelView;
                if (modePanel != null) {
                    modePanel.hide();
                }
                return;
            }
        }
    }

    // Kind 23: the sphere panel's size, mode and strength go to the editor. With no editor yet, the
    // values are dropped and nothing is queued for later.
    @Override
    public final void onTransform(Number size, Number mode, Number strength, Number unused) {
        BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
        if (controller != null) {
            // Each Number is truncated by intValue, so 2.7 arrives as 2; the fourth argument is
            // never read.
            controller.onColorPicked(size.intValue(), mode.intValue(), strength.intValue());
        }
    }
}
