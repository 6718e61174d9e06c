/*
 * Routes editor UI callbacks to the PhotoActivity behind a ToolBinder, choosing what to do by the
 * integer kind fixed at construction. One object serves as a no-argument Action, a one-value
 * ValueCallback and a two-value PairCallback. call and applyValue switch on kind, while applyPair
 * ignores kind and branches on the current edit stage instead. Most branches fetch the activity's
 * editorController and do nothing when it is null, so callbacks that fire before a controller
 * exists are dropped. Values arrive as Object and are cast per kind, so an instance must be
 * registered with the kind that matches the value type its caller delivers.
 */
package app.photo.action2;

import android.content.res.Resources;

import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import app.ui.PanelCard;
import app.ui.TextCard;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.PanelView;
import dan.prod.image.ui.view.SelectionView;
import editor.base.BaseEditorController;
import app.effect.EffectSettings;
import selection.BackgroundMode;
import selection.EditMode;
import selection.ToolMode;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.ColorPair;
import app.imageedit.model.EditState;
import app.imageedit.model.PointSample;
import app.editor.BitmapOverlayView;
import app.photo.action.ToolBinder;
import app.adjust.DualColorView;
import app.adjust.EditPanelView;
import app.adjust.SlidingPanelView;

import java.util.ArrayList;

/**
 * A kind with no case of its own is not rejected: it falls into the default branch of call or
 * applyValue, so an unexpected kind still runs onReset or setTextScale.
 */
public final class EditActionDispatcher implements ValueCallback, Action, PairCallback {
    /**
     * Set once and never changed, so each distinct behaviour needs its own instance.
     */
    public final int kind;
    /**
     * Every branch casts its target to PhotoActivity, so a ToolBinder bound to any other object
     * throws ClassCastException on the first callback.
     */
    public final ToolBinder host;

    public EditActionDispatcher(ToolBinder toolBinder, int i) {
        this.kind = i;
        this.host = toolBinder;
    }

    @Override
    public final void call() {
        // Kinds with no case here, such as 0 or 2, reach the default branch and call onReset.
        switch (this.kind) {
            case 1: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onGrid();
                }
                return;
            }
            case 5: {
                PhotoActivity activity = (PhotoActivity) this.host.target;
                // The selection flag is set before the controller is checked, so the container
                // view records a selection even when no paste can happen.
                activity.getContainView().hasSelection = true;
                BaseEditorController controller = activity.editorController;
                if (controller != null) {
                    controller.onPaste();
                }
                return;
            }
            case 7: {
                PhotoActivity activity = (PhotoActivity) this.host.target;
                BaseEditorController controller = activity.editorController;
                if (controller != null) {
                    DualColorView dualColorView = activity.dualColorView;
                    // With no dual-color view the palette opens on color 0.
                    int selectedColor = dualColorView != null ? dualColorView.getSelectedColor() : 0;
                    // The panels and state below are read from the controller's own host rather
                    // than from this.host.target.
                    PhotoActivity hostActivity = (PhotoActivity) controller.host;
                    EditBackgroundView editBackgroundView = hostActivity.editBackgroundView;
                    if (editBackgroundView != null) {
                        editBackgroundView.showPalette(selectedColor);
                    }
                    // Hiding the dual-color panel and showing the background panel swaps which
                    // sliding panel is visible; each is null-checked on its own, so either step
                    // can be skipped independently.
                    SlidingPanelView maskPanel = hostActivity.dualColorView;
                    if (maskPanel != null) {
                        maskPanel.hide();
                    }
                    SlidingPanelView backgroundPanel = hostActivity.editBackgroundView;
                    if (backgroundPanel != null) {
                        backgroundPanel.show();
                    }
                    // The layer type becomes DUAL_LIGHTING only when a controller exists; without
                    // one, nothing in this branch changes.
                    BackgroundMode backgroundMode = BackgroundMode.DUAL_LIGHTING;
                    EditState editState = hostActivity.editState;
                    editState.layerType = backgroundMode;
                }
                return;
            }
            case 10: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onBegin();
                }
                return;
            }
            case 12: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onCancel();
                }
                return;
            }
            case 15: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onExit();
                }
                return;
            }
            case 18: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onFocus();
                }
                return;
            }
            case 19: {
                ToolBinder toolBinder = this.host;
                EditPanelView editPanelView = ((PhotoActivity) toolBinder.target).editPanelView;
                // A missing panel counts as direction 0. Direction 0 selects MOVE, and any other
                // value, such as 1 or -1, selects SIZE.
                int rectDirection = editPanelView != null ? editPanelView.getRectDirection() : 0;
                EditState editState = ((PhotoActivity) toolBinder.target).editState;
                ToolMode toolMode = rectDirection == 0 ? ToolMode.MOVE : ToolMode.SIZE;
                editState.tool = toolMode;
                return;
            }
            case 20: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onApply();
                }
                return;
            }
            default: {
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onReset();
                }
                return;
            }
        }
    }

    @Override
    public final void applyPair(Object firstValue, Object secondValue) {
        // Both arguments are unboxed before the stage is checked, so a non-Number argument throws
        // ClassCastException in either branch.
        int second = ((Number) secondValue).intValue();
        int first = ((Number) firstValue).intValue();
        PhotoActivity photoActivity = (PhotoActivity) this.host.target;
        // In the GLOW_LINE stage the pair edits the selected group's samples directly; in any
        // other stage it goes to the controller as onFlip.
        if (photoActivity.editState.stage == EditMode.GLOW_LINE) {
            SelectionView selectView = photoActivity.getSelectView();
            int group = selectView.selectGroup;
            // A negative selectGroup, or one past the end of groups, skips the whole update, and
            // the view is not redrawn.
            if (group >= 0) {
                ArrayList groups = selectView.groups;
                if (group < groups.size()) {
                    // The group entry's x and y are read as the start and end indexes into styles.
                    r4.d range = (r4.d) groups.get(selectView.selectGroup);
                    int index = ((Number) range.x).intValue();
                    int end = ((Number) range.y).intValue();
                    // Update every style in the selected group's index range
                    if (index <= end) {
                        // The exit test comes after the sample is updated, so both ends are
                        // included: x=2, y=4 visits 2, 3 and 4. When the start exceeds the end, no
                        // sample is visited but the view is still invalidated.
                        while (true) {
                            PointSample pointSample = (PointSample) selectView.styles.get(index);
                            // Null entries in styles are skipped rather than created.
                            if (pointSample != null) {
                                // time takes the first value and pressure takes the product:
                                // first=3, second=5 gives time 3 and pressure 15.
                                pointSample.pressure = (pointSample.time = first) * second;
                            }
                            if (index == end) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Redrawn once, after the whole range is updated, rather than once per sample.
                    selectView.invalidate();
                }
            }
        } else {
            BaseEditorController controller = photoActivity.editorController;
            if (controller != null) {
                controller.onFlip(first, second);
            }
        }
    }

    @Override
    public final void applyValue(Object value) {
        // Every Number branch uses intValue, so a fractional input is truncated toward zero: 2.9
        // arrives as 2.
        switch (this.kind) {
            case 0: {
                AdjustValues adjustValues = (AdjustValues) value;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.applyAdjustment(adjustValues);
                }
                return;
            }
            case 2: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    // Maps a 0 to 100 percentage onto 0 to 255: 50 * 2.55 = 127.5, truncated to
                    // 127. Inputs above 100, such as 101 (257.55), are capped at 255 by Math.min.
                    controller.onSeekChanged(Math.min(255, (int) (amount * 2.55f)));
                }
                return;
            }
            case 3: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setOverlayColor(amount);
                }
                return;
            }
            case 4: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onHighlight(amount);
                }
                return;
            }
            case 6: {
                // Needs no controller and acts on the select view directly; a non-Boolean value
                // throws ClassCastException.
                boolean enabled = ((Boolean) value).booleanValue();
                ((PhotoActivity) this.host.target).getSelectView().setPreviewEnabled(enabled);
                return;
            }
            case 8: {
                ColorPair colorPair = (ColorPair) value;
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onHolderChanged(colorPair);
                }
                return;
            }
            case 9: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setTextWeight(amount);
                }
                return;
            }
            case 11: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    BitmapOverlayView overlayView = controller.getOverlayView();
                    if (overlayView != null) {
                        // Uses the same percentage-to-255 mapping as kind 2, applied to the
                        // overlay's opacity; without an overlay view, nothing changes.
                        overlayView.setOpacity(Math.min(255, (int) (amount * 2.55f)));
                    }
                }
                return;
            }
            case 14: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onZoom(amount);
                }
                return;
            }
            case 16: {
                int amount = ((Number) value).intValue();
                PhotoActivity photoActivity = (PhotoActivity) this.host.target;
                Resources resources = photoActivity.getResources();
                // The amount is treated as dp and scaled by display density: 4 at density 2.0
                // gives 8.0.
                float f = amount * resources.getDisplayMetrics().density;
                PanelCard panelHolder = photoActivity.getContainView().getPanelHolder();
                if (panelHolder != null) {
                    // Only the panel holder's PanelView is changed, and it is invalidated so the
                    // new border is drawn.
                    PanelView panelView = panelHolder.panel;
                    panelView.border = f;
                    panelView.bottomInset = f * 0;
                    panelView.invalidate();
                }
                return;
            }
            case 17: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.onSizeChanged(amount);
                }
                return;
            }
            case 21: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    TextCard textHolder = ((PhotoActivity) controller.host).getContainView().getTextHolder();
                    if (textHolder != null) {
                        // The raw amount is stored as letterSpacing and also used as the shadow
                        // radius below.
                        textHolder.letterSpacing = amount;
                        // The shadow offset comes from the holder's padding, not from the amount:
                        // padding 20 gives an offset of 8 on both axes.
                        float offset = textHolder.padding - 12;
                        textHolder.label.setShadowLayer(amount, offset, offset, -16777216);
                    }
                }
                return;
            }
            case 22: {
                int amount = ((Number) value).intValue();
                // A new list is built on every call, so the controller always receives the whole
                // effect list, not an addition to an earlier one.
                ArrayList effects = new ArrayList();
                // Zero sends an empty list; any other amount is scaled by 0.01, so 50 becomes a
                // scale of 0.5.
                if (amount != 0) {
                    EffectSettings effectSettings = new EffectSettings("android.media.effect.effects.SharpenEffect");
                    effectSettings.scale = amount * 0.01f;
                    effects.add(effectSettings);
                }
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.applyEffects(effects);
                }
                return;
            }
            case 23: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setTextSize(amount);
                }
                return;
            }
            default: {
                int amount = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.host.target).editorController;
                if (controller != null) {
                    controller.setTextScale(amount);
                }
                return;
            }
        }
    }
}
