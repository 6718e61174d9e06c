/*
 * One View.OnClickListener shared by many screens and list rows. The kind number chosen at
 * construction picks one branch, and the target object is cast to the type that branch expects, so
 * a kind paired with the wrong target throws ClassCastException on the first click. Many branches
 * gate the click on the static ClickDebounce.lastClickTime, which every debounced branch reads and
 * writes. One accepted click therefore blocks clicks of every other debounced kind for the same
 * window. Accepted clicks either hand the target's bound model to its listener, or play a press
 * animation whose listener carries the follow-up callback.
 */
package app.imageedit.handler;

import callback.Action;
import app.ui.adapter.BlendHolder;
import app.ui.adapter.CodePointViewHolder;
import app.ui.adapter.ColorHolder;
import app.ui.adapter.DripBitmapViewHolder;
import app.ui.adapter.FilterHolder;
import app.ui.adapter.FilterViewHolder;
import app.ui.adapter.FontViewHolder;
import app.ui.adapter.GradientViewHolder;
import app.ui.adapter.ImageLoadingViewHolder;
import app.ui.adapter.ShapeViewHolder;
import app.ui.adapter.StyleViewHolder;
import app.adjust.DualColorView;
import app.adjust.EditPanel;
import app.adjust.FilterItemHolder;
import app.adjust.ImagePickerView;
import app.adjust.LayerPanelView;
import app.adjust.MatrixPanel;
import app.adjust.SphereOptionsView;
import app.animation.AnimationEndListener;
import callback.ItemCallback;
import checks.Preconditions;
import deferred.DeferredAction;
import ui.dialog.SimpleDialog;
import app.dispatch.MultiDispatcher;
import app.collage.layout.AdBaseActivity;
import app.imageedit.listener.DispatchCallback;
import mode.ActionDispatcher;
import editor.PhotoPageView;
import app.imageedit.model.BlendOption;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.Dimensions;
import app.imageedit.model.FilterPreset;
import app.imageedit.model.LabeledCode;
import app.imageedit.model.ProjectState;
import app.imageedit.model.TimestampedUri;
import app.imageedit.model.ToolEntry;
import app.photo.action.ToolBinder;
import app.collect.util.ClickDebounce;
import dan.prod.image.activity.PrivacyActivity;
import dan.prod.image.ui.edit.EditBGImageView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditLayoutView;
import dan.prod.image.ui.edit.EditRatioView;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector. Any value without its own case, including negatives, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * The object the branch acts on. Its runtime type must match the cast in that kind's case.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // Clear-text end icon: empties the attached EditText's content in place, then lets the
            // delegate refresh its state. With no EditText attached the click does nothing, but
            // the refresh still runs when getText returns null.
            case 0: {
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshState();
                    return;
                }
                return;
            }
            case 1:
                ((ModeSwitchMap) obj).perform();
                return;
            // Toggles password masking. Text masked by PasswordTransformationMethod becomes plain,
            // and anything else, including no transformation at all, becomes masked.
            case 2: {
                ModeSwitchMap2 modeSwitchMap2 = (ModeSwitchMap2) obj;
                TextView textView = modeSwitchMap2.textView;
                if (textView != null) {
                    // The cursor position is read before the swap and restored after it.
                    // getSelectionEnd gives -1 when there is no selection, and in that case the
                    // restore is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = modeSwitchMap2.textView;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        modeSwitchMap2.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        modeSwitchMap2.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        modeSwitchMap2.textView.setSelection(selectionEnd);
                    }
                    modeSwitchMap2.refreshState();
                    return;
                }
                return;
            }
            case 3: {
                AdBaseActivity adBaseActivity = (AdBaseActivity) obj;
                Preconditions.checkNotNull(adBaseActivity, "this$0");
                // The callback is built before the enabled check. A null or disabled view drops
                // the click without touching the debounce timestamp.
                MultiDispatcher multiDispatcher = new MultiDispatcher(10, adBaseActivity);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                // a click counts only if more than 700 ms passed since the last accepted one
                long currentTimeMillis = System.currentTimeMillis();
                // A click is also accepted when the clock reads earlier than the stored time, so a
                // stored time in the future cannot lock clicks out. Example: last accepted at
                // 10000, a tap at 10500 differs by 500, which is not over 700, so it is rejected
                // and 10000 is kept; a tap at 10701 is accepted and stored.
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    // Only accepted clicks move the timestamp, so the window counts from the last
                    // accepted click, not from the last tap.
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    // An accepted click plays the press animation. The callback is given to the
                    // AnimationEndListener on that animation rather than run here.
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, multiDispatcher));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            // Same debounced, animated flow as kind 3, with a dispatcher built for the privacy
            // screen.
            case 4: {
                int flag = PrivacyActivity.DEFAULT_FLAG;
                PrivacyActivity privacyActivity = (PrivacyActivity) obj;
                Preconditions.checkNotNull(privacyActivity, "this$0");
                MultiDispatcher multiDispatcher = new MultiDispatcher(12, privacyActivity);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, multiDispatcher));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 5: {
                ColorHolder colorHolder = (ColorHolder) obj;
                Preconditions.checkNotNull(colorHolder, "this$0");
                // Row clicks skip the enabled check. The timestamp is recorded before the model is
                // checked, so a tap on a row with no model still opens a new window.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                Dimensions colorDimensions;
                if (accepted && (colorDimensions = (Dimensions) colorHolder.model) != null) {
                    // The listener gets the bound model together with the holder itself.
                    colorHolder.clickListener.onItemClick(colorDimensions, colorHolder);
                    return;
                }
                return;
            }
            case 6: {
                // No debounce here. The click counts only when both the model and itemListener are
                // non-null.
                BlendHolder blendHolder = (BlendHolder) obj;
                Preconditions.checkNotNull(blendHolder, "this$0");
                BlendOption blendOption = (BlendOption) blendHolder.model;
                ItemCallback selectListener;
                if (blendOption == null || (selectListener = blendHolder.itemListener) == null) {
                    return;
                }
                selectListener.invoke(blendOption, blendHolder);
                return;
            }
            case 7: {
                FilterHolder filterHolder = (FilterHolder) obj;
                Preconditions.checkNotNull(filterHolder, "this$0");
                // A nine-cell grid. The tapped view is compared with each cell field to find its
                // slot index, and -1 stays when no cell matches.
                int slot = -1;
                int[] values = (int[]) filterHolder.model;
                if (values != null) {
                    if (Preconditions.isEqual(view, filterHolder.cellEight)) {
                        slot = 8;
                    } else if (Preconditions.isEqual(view, filterHolder.cellZero)) {
                        slot = 0;
                    } else if (Preconditions.isEqual(view, filterHolder.cellTwo)) {
                        slot = 2;
                    } else if (Preconditions.isEqual(view, filterHolder.cellFour)) {
                        slot = 4;
                    } else if (Preconditions.isEqual(view, filterHolder.cellFive)) {
                        slot = 5;
                    } else if (Preconditions.isEqual(view, filterHolder.cellOne)) {
                        slot = 1;
                    } else if (Preconditions.isEqual(view, filterHolder.cellThree)) {
                        slot = 3;
                    } else if (Preconditions.isEqual(view, filterHolder.cellSeven)) {
                        slot = 7;
                    } else if (Preconditions.isEqual(view, filterHolder.cellSix)) {
                        slot = 6;
                    }
                    // The slot must index into the model array. With a 5-value array, a tap on
                    // cellSeven gives 7, which is not below 5, so it is ignored; a view matching
                    // no cell is ignored as well.
                    if (slot < 0 || slot >= values.length) {
                        return;
                    }
                    // The listener gets the holder and the value stored at that slot. After that,
                    // the tapped cell is marked through setSlotVisible.
                    filterHolder.listener.invoke(filterHolder, Integer.valueOf(values[slot]));
                    Preconditions.checkNotNull(view);
                    FilterHolder.setSlotVisible(view, true);
                    return;
                }
                return;
            }
            case 8: {
                StyleViewHolder styleViewHolder = (StyleViewHolder) obj;
                Preconditions.checkNotNull(styleViewHolder, "this$0");
                // Debounced row click. The ToolEntry model goes to clickListener.accept, and a
                // missing model is skipped after the timestamp is already recorded.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                ToolEntry toolEntry;
                if (accepted && (toolEntry = (ToolEntry) styleViewHolder.model) != null) {
                    styleViewHolder.clickListener.accept(toolEntry);
                    return;
                }
                return;
            }
            case 9: {
                CodePointViewHolder codePointViewHolder = (CodePointViewHolder) obj;
                Preconditions.checkNotNull(codePointViewHolder, "this$0");
                Integer num = (Integer) codePointViewHolder.model;
                // A null model returns before the view and debounce checks, so the timestamp is
                // left untouched.
                if (num == null) {
                    return;
                }
                int intValue = num.intValue();
                // The model value is unboxed into a ToolBinder, which the animation listener
                // carries once the click is accepted.
                ToolBinder toolBinder = new ToolBinder(codePointViewHolder, intValue, 4);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, toolBinder));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 10: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) obj;
                Preconditions.checkNotNull(filterViewHolder, "this$0");
                // Debounced row click. It needs both a model and a selectListener, but the
                // timestamp is recorded even when either is missing.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                FilterPreset filterPreset;
                ItemCallback selectListener;
                if (accepted && (filterPreset = (FilterPreset) filterViewHolder.model) != null && (selectListener = filterViewHolder.selectListener) != null) {
                    selectListener.invoke(filterPreset, filterViewHolder);
                    return;
                }
                return;
            }
            case 11: {
                GradientViewHolder gradientViewHolder = (GradientViewHolder) obj;
                Preconditions.checkNotNull(gradientViewHolder, "this$0");
                // Debounced palette row. The ColorPalette model and the holder go to the holder's
                // action.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                ColorPalette colorPalette;
                if (!accepted || (colorPalette = (ColorPalette) gradientViewHolder.model) == null) {
                    return;
                }
                gradientViewHolder.action.invoke(colorPalette, gradientViewHolder);
                return;
            }
            case 12: {
                ImageLoadingViewHolder imageLoadingViewHolder = (ImageLoadingViewHolder) obj;
                // No debounce. The action gets the model together with the holder's loadState, not
                // the holder.
                Preconditions.checkNotNull(imageLoadingViewHolder, "this$0");
                TimestampedUri timestampedUri = (TimestampedUri) imageLoadingViewHolder.model;
                if (timestampedUri == null) {
                    return;
                }
                imageLoadingViewHolder.action.invoke(timestampedUri, imageLoadingViewHolder.loadState);
                return;
            }
            case 13: {
                ShapeViewHolder shapeViewHolder = (ShapeViewHolder) obj;
                Preconditions.checkNotNull(shapeViewHolder, "this$0");
                // Debounced shape row. The ProjectState model and the holder go to the holder's
                // listener.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                ProjectState projectState;
                if (!accepted || (projectState = (ProjectState) shapeViewHolder.model) == null) {
                    return;
                }
                shapeViewHolder.listener.invoke(projectState, shapeViewHolder);
                return;
            }
            case 14: {
                FontViewHolder fontViewHolder = (FontViewHolder) obj;
                // Font row with no debounce. A null model skips the callback.
                Preconditions.checkNotNull(fontViewHolder, "this$0");
                LabeledCode labeledCode = (LabeledCode) fontViewHolder.model;
                if (labeledCode == null) {
                    return;
                }
                fontViewHolder.clickListener.invoke(labeledCode, fontViewHolder);
                return;
            }
            case 15: {
                DripBitmapViewHolder dripBitmapViewHolder = (DripBitmapViewHolder) obj;
                // No debounce. The Dimensions model and the holder go to the holder's action when
                // the model is set.
                Preconditions.checkNotNull(dripBitmapViewHolder, "this$0");
                Dimensions dimensions = (Dimensions) dripBitmapViewHolder.model;
                if (dimensions == null) {
                    return;
                }
                dripBitmapViewHolder.action.invoke(dimensions, dripBitmapViewHolder);
                return;
            }
            case 16: {
                SimpleDialog simpleDialog = (SimpleDialog) obj;
                // Debounced dismissal with no view check. A second tap inside the window does not
                // call dismiss again.
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    simpleDialog.dismiss();
                    return;
                }
                return;
            }
            case 17:
                ((com.google.android.material.datepicker.m_2) obj).H();
                throw null;
            case 18: {
                // Kinds 18, 19, 20 and 22 to 26, plus the default branch, repeat the kind-3 flow:
                // build the callback, drop null or disabled views, debounce, then animate. Only
                // the callback type and the number given to it change.
                int defaultValue = EditBGImageView.DEFAULT_VALUE;
                EditBGImageView editBGImageView = (EditBGImageView) obj;
                Preconditions.checkNotNull(editBGImageView, "this$0");
                PhotoPageView callbackRouter = new PhotoPageView(11, editBGImageView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 19: {
                EditPanel editPanel = (EditPanel) obj;
                Preconditions.checkNotNull(editPanel, "this$0");
                DispatchCallback dispatchCallback = new DispatchCallback(13, editPanel);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, dispatchCallback));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 20: {
                int defaultValue = EditBorderView.DEFAULT_VALUE;
                EditBorderView editBorderView = (EditBorderView) obj;
                Preconditions.checkNotNull(editBorderView, "this$0");
                PhotoPageView callbackRouter = new PhotoPageView(13, editBorderView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 21: {
                // Runs colorAction when one is set, with no debounce and no animation.
                MatrixPanel matrixPanel = (MatrixPanel) obj;
                Preconditions.checkNotNull(matrixPanel, "this$0");
                Action action = matrixPanel.colorAction;
                if (action != null) {
                    action.call();
                    return;
                }
                return;
            }
            case 22: {
                ImagePickerView imagePickerView = (ImagePickerView) obj;
                Preconditions.checkNotNull(imagePickerView, "this$0");
                DispatchCallback dispatchCallback = new DispatchCallback(16, imagePickerView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, dispatchCallback));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 23: {
                DualColorView dualColorView = (DualColorView) obj;
                Preconditions.checkNotNull(dualColorView, "this$0");
                DeferredAction deferredAction = new DeferredAction(16, dualColorView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, deferredAction));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 24: {
                LayerPanelView layerPanelView = (LayerPanelView) obj;
                Preconditions.checkNotNull(layerPanelView, "this$0");
                ActionDispatcher actionDispatcher = new ActionDispatcher(19, layerPanelView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, actionDispatcher));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 25: {
                int defaultValue = EditLayoutView.DEFAULT_VALUE;
                EditLayoutView editLayoutView = (EditLayoutView) obj;
                Preconditions.checkNotNull(editLayoutView, "this$0");
                DispatchCallback dispatchCallback = new DispatchCallback(20, editLayoutView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, dispatchCallback));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 26: {
                int defaultValue = EditRatioView.DEFAULT_VALUE;
                EditRatioView editRatioView = (EditRatioView) obj;
                Preconditions.checkNotNull(editRatioView, "this$0");
                PhotoPageView callbackRouter = new PhotoPageView(24, editRatioView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            case 27: {
                // No debounce or null checks. clickAction gets the holder's type and sizeValue
                // first, and only then is the holder marked selected.
                FilterItemHolder filterItemHolder = (FilterItemHolder) obj;
                Preconditions.checkNotNull(filterItemHolder, "this$0");
                filterItemHolder.clickAction.invoke(filterItemHolder.type, filterItemHolder.sizeValue);
                filterItemHolder.setSelected(true);
                return;
            }
            default: {
                // Reached by kind 28 and by every other kind without its own case.
                SphereOptionsView sphereOptionsView = (SphereOptionsView) obj;
                Preconditions.checkNotNull(sphereOptionsView, "this$0");
                DispatchCallback dispatchCallback = new DispatchCallback(29, sphereOptionsView);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                if (accepted) {
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (accepted) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, dispatchCallback));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
        }
    }
}
