/*
 * Routes callbacks from editor tools to a PhotoActivity reached through ToolBinder.target. One
 * kind number serves five callback interfaces. call() opens galleries, straightens the last
 * selection line, resets the crop type or advances the editor. onValue casts its argument to
 * whatever type the chosen kind expects: palettes, numbers, booleans, drawables, points or
 * adjustment values. Most branches forward to editorController and do nothing when that controller
 * is null. onTransform and onPair ignore the kind.
 */
package app.photo.action2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import app.animation.BitmapUtils;
import callback.Action;
import callback.ArgCallback;
import callback.PairCallback;
import callback.SphereCallback;
import callback.ValueCallback;
import app.editor.BitmapOverlayView;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.Anchor;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.EditState;
import app.imageedit.model.IntPoint;
import app.imageedit.model.ShapeType;
import app.photo.action.ToolBinder;
import app.ui.PanelCard;
import checks.Preconditions;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.SelectionView;
import editor.base.BaseEditorController;

import java.util.ArrayList;

public final class CloseAction implements ValueCallback, Action, PairCallback, ArgCallback, SphereCallback {
    // Selects which action this instance performs
    public final int kind;
    /**
     * Every method casts target to PhotoActivity, so a target of any other type throws
     * ClassCastException as soon as it is used.
     */
    public final ToolBinder binder;

    public CloseAction(ToolBinder toolBinder, int i) {
        this.kind = i;
        this.binder = toolBinder;
    }

    @Override // app.callback.Action
    public final void call() {
        // Kinds 1, 5, 9 and 13 have their own branches. Every other kind, including those meant
        // for onValue, calls onNext on the editor controller.
        int i = this.kind;
        ToolBinder toolBinder = this.binder;
        switch (i) {
            case 1:
                Object obj = toolBinder.target;
                ((PhotoActivity) obj).openGallery(selection.Background.BLEND);
                return;
            case 5:
                Object obj2 = toolBinder.target;
                SelectionView selectView = ((PhotoActivity) obj2).getSelectView();
                // This turns the most recent line into a straight one: its shape becomes LINE and
                // all four curve handles are cleared. When there is no last line, nothing changes
                // and nothing is redrawn.
                Anchor lastLine = selectView.getLastLine();
                if (lastLine != null) {
                    lastLine.shape = ShapeType.LINE;
                    lastLine.handleInX = null;
                    lastLine.handleInY = null;
                    lastLine.handleOutX = null;
                    lastLine.handleOutY = null;
                    selectView.invalidate(); // Refresh the view
                    return;
                }
                return;
            case 9:
                Object obj3 = toolBinder.target;
                ((PhotoActivity) obj3).openGallery(selection.Background.IMAGE);
                return;
            case 13:
                Object obj4 = toolBinder.target;
                ((PhotoActivity) obj4).getImgPhoto().setCropType(selection.CropType.MAIN);
                return;
            default:
                BaseEditorController baseEditorController = ((PhotoActivity) toolBinder.target).editorController;
                if (baseEditorController != null) {
                    baseEditorController.onNext();
                    return;
                }
                return;
        }
    }

    @Override // app.callback.SphereCallback
    public final void onTransform(Number number, Number number2, Number number3, Number number4) {
        // The four numbers are turned into floats and passed on in the order they arrived, the
        // first argument first.
        float floatValue = number4.floatValue();
        float floatValue2 = number3.floatValue();
        float floatValue3 = number2.floatValue();
        float floatValue4 = number.floatValue();
        Object obj = this.binder.target;
        BaseEditorController baseEditorController = ((PhotoActivity) obj).editorController;
        if (baseEditorController != null) {
            baseEditorController.applyTransform(floatValue4, floatValue3, floatValue2, floatValue);
        }
    }

    @Override // app.callback.PairCallback
    public final void onPair(Object obj, Object obj2) {
        // Only the second argument is used, as the new ratio. requestLayout follows so the photo
        // view is measured again with that ratio.
        float floatValue = ((Number) obj2).floatValue();
        selection.ItemType itemType = (selection.ItemType) obj;
        ToolBinder toolBinder = this.binder;
        Object obj3 = toolBinder.target;
        ((PhotoActivity) obj3).getPhotoView().setRatio(floatValue);
        Object obj4 = toolBinder.target;
        ((PhotoActivity) obj4).getPhotoView().requestLayout();
    }

    @Override // app.callback.ValueCallback
    public final void onValue(Object obj) {
        boolean booleanValue;
        // The kind that picked a call() branch also picks this branch. Kinds with no case here,
        // such as 1, 5, 13, 14, 17 and 18, reach default and must be given an AdjustValues, or the
        // cast throws.
        int i = this.kind;
        ToolBinder toolBinder = this.binder;
        switch (i) {
            case 0:
                ColorPalette colorPalette = (ColorPalette) obj;
                Object obj2 = toolBinder.target;
                PhotoActivity photoActivity = (PhotoActivity) obj2;
                EditGradientView editGradientView = photoActivity.editGradientView;
                // The gradient's angle and radius come from the gradient editor when it exists.
                // Without it, both are 0.
                int angle = editGradientView != null ? editGradientView.getAngle() : 0;
                EditGradientView editGradientView2 = photoActivity.editGradientView;
                GradientDrawable createModelGradientDrawable = BitmapUtils.createPaletteGradientDrawable(colorPalette, angle, editGradientView2 != null ? editGradientView2.getRadius() : 0);
                EditState editState = photoActivity.editState;
                // The gradient is built before the branch, so all three paths use the same
                // drawable. Layer ordinal 4 only sets it as the overlay and leaves the state's
                // fields unchanged.
                int ordinal = editState.layerType.ordinal();
                if (ordinal == 4) {
                    editState.getClass();
                    BaseEditorController baseEditorController = photoActivity.editorController;
                    if (baseEditorController != null) {
                        baseEditorController.setOverlayDrawable(createModelGradientDrawable);
                        return;
                    }
                    return;
                }
                // For layer ordinal 7 the palette's selected index is also stored in colorB before
                // the overlay is set.
                int i3 = colorPalette.selectedIndex;
                if (ordinal == 7) {
                    photoActivity.editState.colorB = i3;
                    BaseEditorController baseEditorController2 = photoActivity.editorController;
                    if (baseEditorController2 != null) {
                        baseEditorController2.setOverlayDrawable(createModelGradientDrawable);
                        return;
                    }
                    return;
                }
                // For any other layer the index goes into pointerCount, iconRes is set to a fixed
                // id, and the gradient becomes the background through the binder.
                EditState editState2 = photoActivity.editState;
                editState2.iconRes = 2131100585;
                editState2.pointerCount = i3;
                toolBinder.applyBackground(null, createModelGradientDrawable);
                return;
            case 2:
                // The numeric value is truncated to int before it is passed on as the effect
                // strength.
                int intValue = ((Number) obj).intValue();
                Object obj4 = toolBinder.target;
                BaseEditorController baseEditorController3 = ((PhotoActivity) obj4).editorController;
                if (baseEditorController3 != null) {
                    baseEditorController3.setEffectStrength(intValue);
                    return;
                }
                return;
            case 3:
                int intValue2 = ((Number) obj).intValue();
                Object obj5 = toolBinder.target;
                PhotoActivity photoActivity3 = (PhotoActivity) obj5;
                BaseEditorController baseEditorController4 = photoActivity3.editorController;
                if (baseEditorController4 != null) {
                    Resources resources = photoActivity3.getResources();
                    Preconditions.e(resources, "getResources(...)");
                    // The value is treated as dp and multiplied by screen density. For example, 10
                    // at density 2.75 gives an overlay scale of 27.5.
                    baseEditorController4.setOverlayScale(intValue2 * resources.getDisplayMetrics().density);
                    return;
                }
                return;
            case 4:
                Drawable drawable2 = (Drawable) obj;
                Object obj6 = toolBinder.target;
                BaseEditorController baseEditorController5 = ((PhotoActivity) obj6).editorController;
                if (baseEditorController5 != null) {
                    baseEditorController5.onAutoSaveChanged(false);
                    return;
                }
                return;
            case 6:
                // A Boolean is expected here, so a null or non-Boolean value throws before the
                // controller is reached.
                booleanValue = ((Boolean) obj).booleanValue();
                Object obj7 = toolBinder.target;
                BaseEditorController baseEditorController6 = ((PhotoActivity) obj7).editorController;
                if (baseEditorController6 != null) {
                    baseEditorController6.onLockChanged(booleanValue);
                    return;
                }
                return;
            case 7:
                int intValue3 = ((Number) obj).intValue();
                Object obj8 = toolBinder.target;
                int index = ContainView.DEFAULT_INDEX;
                ((PhotoActivity) obj8).getContainView().addText(intValue3, null, true);
                return;
            case 8:
                int intValue4 = ((Number) obj).intValue();
                Object obj9 = toolBinder.target;
                BaseEditorController baseEditorController7 = ((PhotoActivity) obj9).editorController;
                if (baseEditorController7 != null) {
                    // The number is truncated to int and passed on as the text gravity.
                    baseEditorController7.setTextGravity(intValue4);
                    return;
                }
                return;
            case 9:
            default:
                // Kind 9 and every kind without its own case arrive here and pass an AdjustValues
                // to the controller for preview.
                AdjustValues adjustValues = (AdjustValues) obj;
                Object obj10 = toolBinder.target;
                BaseEditorController baseEditorController8 = ((PhotoActivity) obj10).editorController;
                if (baseEditorController8 != null) {
                    baseEditorController8.onAdjustmentPreview(adjustValues);
                    return;
                }
                return;
            case 10:
                int intValue5 = ((Number) obj).intValue();
                Object obj11 = toolBinder.target;
                BaseEditorController baseEditorController9 = ((PhotoActivity) obj11).editorController;
                if (baseEditorController9 != null) {
                    BitmapOverlayView overlayView = baseEditorController9.getOverlayView();
                    // The current bitmap changes only for an index from 0 up to size - 1, and the
                    // view is redrawn only then. For example, with 3 bitmaps, index 3 leaves
                    // current unchanged.
                    if (overlayView != null && intValue5 >= 0) {
                        ArrayList arrayList = overlayView.bitmaps;
                        if (intValue5 < arrayList.size()) {
                            overlayView.current = (r4.d) arrayList.get(intValue5);
                            overlayView.invalidate();
                        }
                    }
                }
                Object obj12 = toolBinder.target;
                BaseEditorController baseEditorController10 = ((PhotoActivity) obj12).editorController;
                if (baseEditorController10 != null) {
                    BitmapOverlayView overlayView2 = baseEditorController10.getOverlayView();
                    if (overlayView2 != null) {
                        // The lock is set whatever the bounds check decided. Any index of 0 or
                        // more locks, so 3 in the example above still locks, while -1 unlocks.
                        overlayView2.locked = intValue5 > -1;
                        return;
                    }
                    return;
                }
                return;
            case 11:
                IntPoint intPoint = (IntPoint) obj;
                Object obj13 = toolBinder.target;
                BaseEditorController baseEditorController11 = ((PhotoActivity) obj13).editorController;
                if (baseEditorController11 != null) {
                    // The IntPoint is handed to the controller as a plain value change.
                    baseEditorController11.onValueChanged(intPoint);
                    return;
                }
                return;
            case 12:
                int intValue6 = ((Number) obj).intValue();
                Object obj14 = toolBinder.target;
                ((PhotoActivity) obj14).getSelectView().setSelectGroup(intValue6);
                return;
            case 15:
                int heightPercent = ((Number) obj).intValue();
                Object obj16 = toolBinder.target;
                PanelCard panelHolder = ((PhotoActivity) obj16).getContainView().getPanelHolder();
                if (panelHolder != null) {
                    int height = ((PhotoActivity) toolBinder.target).getContainView().getHeight();
                    View view = panelHolder.panel;
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Heights under 10 percent are raised to 10. For example, with a 1200 px
                    // container, 5 gives 1200f / 100 * 10 = 120 px and 40 gives 480 px. The result
                    // is truncated to int.
                    layoutParams.height = (int) ((float) height / 100 * (heightPercent < 10 ? 10 : heightPercent));
                    view.setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 16:
                booleanValue = ((Boolean) obj).booleanValue();
                Object obj17 = toolBinder.target;
                BaseEditorController baseEditorController12 = ((PhotoActivity) obj17).editorController;
                if (baseEditorController12 != null) {
                    // The Boolean flag is passed straight to the controller as the auto-save
                    // state.
                    baseEditorController12.onAutoSaveChanged(booleanValue);
                    return;
                }
                return;
            case 19:
                int intValue7 = ((Number) obj).intValue();
                Object obj18 = toolBinder.target;
                BaseEditorController baseEditorController13 = ((PhotoActivity) obj18).editorController;
                if (baseEditorController13 != null) {
                    ((PhotoActivity) baseEditorController13.host).getSelectView().setRotate(intValue7);
                }
                return;
            case 20:
                int intValue8 = ((Number) obj).intValue();
                Object obj19 = toolBinder.target;
                BaseEditorController baseEditorController14 = ((PhotoActivity) obj19).editorController;
                if (baseEditorController14 != null) {
                    // The number is truncated to int and passed on as the text rotation.
                    baseEditorController14.setTextRotation(intValue8);
                    return;
                }
                return;
            case 21:
                ColorGroup colorGroup = (ColorGroup) obj;
                Object obj20 = toolBinder.target;
                BaseEditorController baseEditorController15 = ((PhotoActivity) obj20).editorController;
                if (baseEditorController15 != null) {
                    // The ColorGroup is passed to the controller as metadata.
                    baseEditorController15.onMetadataChanged(colorGroup);
                    return;
                }
                return;
            case 22:
                int intValue9 = ((Number) obj).intValue();
                Object obj21 = toolBinder.target;
                BaseEditorController baseEditorController16 = ((PhotoActivity) obj21).editorController;
                if (baseEditorController16 != null) {
                    // The number is truncated to int and passed on as the text alpha.
                    baseEditorController16.setTextAlpha(intValue9);
                    return;
                }
                return;
        }
    }
}
