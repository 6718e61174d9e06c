/*
 * Adapts one target object to many callback interfaces, so a single small class can act as
 * listener for editor panels, popup menus, a list view, a bottom sheet dialog and a profile
 * installer receiver. Each instance holds a kind and a target. call() and onValueChanged() switch
 * on kind to decide which type target is cast to and what to do. Every other method ignores kind
 * and casts target to one fixed type. Most branches read a listener field from the target and pass
 * a value on only when that listener is non-null. A caller must pair each target with the kind and
 * method that expect its type, or a ClassCastException follows.
 */
package editor;

import sheet.SheetWindowCallback;
import ui.dialog.BottomSheetDialog;
import app.editor.mode.CollageController;
import app.editor.mode.PhotoEditorMode;
import app.editor.mode.PhotoPageController;
import app.editor.mode.TextModeHandler;

import J.t0_2;

import app.photo.action2.EditModeAction;
import app.adjust.AdjustPanelView;
import app.adjust.ColorPickerView;
import app.adjust.CropPanelView;
import app.adjust.DualColorView;
import app.adjust.EditPanelView;
import app.adjust.EmojiPickerView;
import app.adjust.GradientPanel;
import app.adjust.ImageEditPanelView;
import app.adjust.LayerListView;
import app.adjust.LineSelectorView;
import app.adjust.PointModeView;
import app.adjust.RotatePanel;
import adjust.SliderPanelView;
import app.adjust.StrokePanel;
import callback.Action;
import callback.LabelFormatter;
import callback.PairCallback;
import callback.ValueCallback;
import app.collage.layout.CollageStateCallback;
import app.collage.layout.PhotoActionCallback;
import app.core.DelayedAction;
import app.dispatch2.ActionDispatcher;
import app.image.layers.AlphaLayer;
import app.image.layers.MaskLayer;
import menu.ActionTask;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.ColorPair;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.ProjectState;
import app.imageedit.model.ShapeType;
import popup.OptionPopup;
import popup.PopupMenuBuilder;
import popup.PopupMenuHolder;
import selection.EditMode;
import app.ui.Card;
import app.ui.LayerHolder;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBGImageView;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditLayoutView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.ContainView;

import java.io.Serializable;
import java.util.ArrayList;

import n0.H_2;
import n0.M_2;
import n0.W_2;
import n0.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPageView implements ValueCallback, Action, PairCallback, j.k_2, l0.c_2, J.p_2, n2.a_2, LabelFormatter {
    /**
     * Picks the branch in call() and onValueChanged(). A value not listed in either switch falls
     * to the default branch, which casts target to EditPanelView or StrokePanel.
     */
    public final int kind;
    /**
     * The object every method casts and acts on. The field is final, but many branches change the
     * state of the object it refers to.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched target type only shows up later as a
     * ClassCastException in whichever method casts it.
     */
    public PhotoPageView(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Does nothing when invoked, and the menu argument is ignored.
     */
    @Override
    public void a(j.m_2 menu) {
    }

    /**
     * Turns a profile installer result code into its name for logging, then stores the code on the
     * receiver target. Codes 6, 7 and 8 log at error level with serializable cast to Throwable, so
     * for those codes the caller must pass a Throwable or null. Other codes log at debug level and
     * ignore serializable.
     */
    @Override
    public void b(int i, Serializable serializable) {
        String name;
        switch (i) {
            case 1:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                name = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                name = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                name = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Unlisted codes such as 9 are still logged and still reach setResultCode.
            default:
                name = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", name, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", name);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    public void onRecyclerUpdate(a_2 op) {
        int i = op.a;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i == 8) {
                        recyclerView.I.Y(op.b, op.c);
                        return;
                    }
                    return;
                }
                recyclerView.I.a0(op.b, op.c);
                return;
            }
            recyclerView.I.Z(op.b, op.c);
            return;
        }
        recyclerView.I.W(op.b, op.c);
    }

    /**
     * Runs the action chosen by kind. Kinds 1, 4, 10, 11, 13, 14, 15, 17, 21, 23 and 24 have their
     * own branch. Every other kind, 0 included, treats target as an EditPanelView.
     */
    @Override
    public void call() {
        switch (this.kind) {
            // Reaches the activity through the mode's host field, so host must be a PhotoActivity.
            case 1:
                ((PhotoActivity) ((PhotoEditorMode) this.target).host).setHiddenVisible(false);
                return;
            case 4:
                ((PhotoActionCallback) this.target).call();
                return;
            // Resets the panel to 50 through updateValue. The UI refreshes and the listener hears
            // of it only when that call returns true, so a reset that reports no change leaves
            // everything as it was.
            case 10:
                AdjustPanelView adjustPanelView = (AdjustPanelView) this.target;
                if (AdjustPanelView.updateValue(adjustPanelView, 50)) {
                    AdjustPanelView.updateIndicator(adjustPanelView);
                    adjustPanelView.updateLabel();
                    ValueCallback valueCallback = adjustPanelView.adjustAction;
                    if (valueCallback != null) {
                        valueCallback.onValueChanged(adjustPanelView.model);
                    }
                    ProgressBar seekBar = adjustPanelView.seekBar;
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                    // The second argument animates the bar to 50 so it matches the value just set.
                    seekBar.setProgress(50, true);
                    View view = adjustPanelView.touchArea;
                    // The touch area is VISIBLE (0) while the model reports an adjustment and
                    // INVISIBLE (4) otherwise, which keeps its layout space.
                    boolean modified = adjustPanelView.model.isAdjusted();
                    if (view != null) {
                        view.setVisibility(modified ? 0 : 4);
                    }
                    return;
                }
                return;
            // Forwards to the view's colorAction only when one is set.
            case 11:
                Action action = ((EditBGImageView) this.target).colorAction;
                if (action != null) {
                    action.call();
                    return;
                }
                return;
            // With borders enabled, a tap flips sizeEnabled, swaps the button icon to match and
            // reports the new flag. With borders disabled, it runs colorAction instead.
            case 13:
                EditBorderView editBorderView = (EditBorderView) this.target;
                if (editBorderView.borderEnabled) {
                    editBorderView.sizeEnabled = !editBorderView.sizeEnabled;
                    editBorderView.resetButton.setImageResource(editBorderView.sizeEnabled ? 2131230925 : 2131230924);
                    ValueCallback valueCallback2 = editBorderView.borderAction;
                    if (valueCallback2 != null) {
                        valueCallback2.onValueChanged(editBorderView.sizeEnabled);
                        return;
                    }
                    return;
                }
                Action action2 = editBorderView.colorAction;
                if (action2 != null) {
                    action2.call();
                    return;
                }
                return;
            // Makes the second swatch the active one: firstColorSelected goes false, swatch 2 gets
            // the highlight background and resource 0 clears swatch 1's background.
            case 14:
                GradientPanel gradientPanel = (GradientPanel) this.target;
                gradientPanel.firstColorSelected = false;
                gradientPanel.colorSwatch2.setBackgroundResource(2131230852);
                gradientPanel.colorSwatch1.setBackgroundResource(0);
                return;
            // The flag must be set before updateColors runs, because that call redraws from it.
            case 15:
                PointModeView pointModeView = (PointModeView) this.target;
                pointModeView.colorFirst = false;
                pointModeView.updateColors();
                return;
            case 17:
                ((EmojiPickerView) this.target).hide();
                return;
            // The list lookup happens only after hasSelection() returns true, and it is skipped
            // when no listener is set.
            case 21:
                LineSelectorView lineSelectorView = (LineSelectorView) this.target;
                if (lineSelectorView.hasSelection()) {
                    ValueCallback valueCallback3 = lineSelectorView.colorAction;
                    if (valueCallback3 != null) {
                        Object item = lineSelectorView.colorList.get(lineSelectorView.selectedIndex);
                        // A null entry at selectedIndex raises an exception here instead of
                        // reaching the listener.
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        valueCallback3.onValueChanged(item);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                ((ImageEditPanelView) this.target).applyFilterColors(false, false);
                return;
            case 24:
                ((EditRatioView) this.target).hide();
                return;
            default:
                ((EditPanelView) this.target).close(8388613);
                return;
        }
    }

    /**
     * Handles a popup item click. It reads the builder's itemClickListener as an ActionTask and
     * branches on that task's kind, not on this object's kind. Returns false only when there is no
     * listener. Once a listener exists it returns true even when the item id matches no branch, so
     * the click counts as handled.
     */
    @Override
    public boolean d(j.m_2 menu, MenuItem menuItem) {
        ActionTask actionTask = (ActionTask) ((PopupMenuBuilder) this.target).itemClickListener;
        if (actionTask == null) {
            return false;
        }
        switch (actionTask.kind) {
            // The two item ids choose QUAD or CUBIC for the delayed action, and any other id does
            // nothing.
            case 20:
                DelayedAction delayedAction = (DelayedAction) actionTask.target;
                int itemId = menuItem.getItemId();
                if (itemId == 2131362174) {
                    delayedAction.perform(ShapeType.QUAD);
                    break;
                } else if (itemId == 2131362161) {
                    delayedAction.perform(ShapeType.CUBIC);
                    break;
                }
                break;
            // One id sends TRUE and the other FALSE to the builder's listener. A null listener
            // drops the click.
            case 21:
                PopupMenuBuilder popupMenuBuilder = (PopupMenuBuilder) actionTask.target;
                int itemId2 = menuItem.getItemId();
                if (itemId2 == 2131362177) {
                    CollageStateCallback collageStateCallback = (CollageStateCallback) popupMenuBuilder.listener;
                    if (collageStateCallback != null) {
                        collageStateCallback.accept(Boolean.TRUE);
                        break;
                    }
                } else if (itemId2 == 2131362168) {
                    CollageStateCallback collageStateCallback2 = (CollageStateCallback) popupMenuBuilder.listener;
                    if (collageStateCallback2 != null) {
                        collageStateCallback2.accept(Boolean.FALSE);
                        break;
                    }
                }
                break;
            case 22:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) actionTask.target;
                // Fails at once with an exception if the task target is null, before the menu item
                // is read.
                Intrinsics.checkNotNullParameter(popupMenuHolder, "this$0");
                int itemId3 = menuItem.getItemId();
                if (itemId3 == 2131362180) {
                    ValueCallback valueCallback = popupMenuHolder.listener;
                    if (valueCallback != null) {
                        valueCallback.onValueChanged(Boolean.TRUE);
                        break;
                    }
                } else if (itemId3 == 2131362167) {
                    ValueCallback valueCallback2 = popupMenuHolder.listener;
                    if (valueCallback2 != null) {
                        valueCallback2.onValueChanged(Boolean.FALSE);
                        break;
                    }
                }
                break;
            // The two ids select option 0 and option 1 by position.
            case 23:
                OptionPopup optionPopup = (OptionPopup) actionTask.target;
                Intrinsics.checkNotNullParameter(optionPopup, "this$0");
                int itemId4 = menuItem.getItemId();
                if (itemId4 == 2131362164) {
                    optionPopup.selectOption(0);
                    break;
                } else if (itemId4 == 2131362165) {
                    optionPopup.selectOption(1);
                    break;
                }
                break;
            // Here the first id checked sends FALSE and the second sends TRUE, the reverse of
            // kinds 21, 22 and 25.
            case 24:
                PopupMenuBuilder popupMenuBuilder2 = (PopupMenuBuilder) actionTask.target;
                int itemId5 = menuItem.getItemId();
                if (itemId5 == 2131362169) {
                    ActionDispatcher actionDispatcher = (ActionDispatcher) popupMenuBuilder2.listener;
                    if (actionDispatcher != null) {
                        actionDispatcher.onValueChanged(Boolean.FALSE);
                        break;
                    }
                } else if (itemId5 == 2131362172) {
                    ActionDispatcher actionDispatcher2 = (ActionDispatcher) popupMenuBuilder2.listener;
                    if (actionDispatcher2 != null) {
                        actionDispatcher2.onValueChanged(Boolean.TRUE);
                        break;
                    }
                }
                break;
            case 25:
                PopupMenuHolder popupMenuHolder2 = (PopupMenuHolder) actionTask.target;
                Intrinsics.checkNotNullParameter(popupMenuHolder2, "this$0");
                int itemId6 = menuItem.getItemId();
                if (itemId6 == 2131362175) {
                    ValueCallback valueCallback3 = popupMenuHolder2.listener;
                    if (valueCallback3 != null) {
                        valueCallback3.onValueChanged(Boolean.TRUE);
                        break;
                    }
                } else if (itemId6 == 2131362178) {
                    ValueCallback valueCallback4 = popupMenuHolder2.listener;
                    if (valueCallback4 != null) {
                        valueCallback4.onValueChanged(Boolean.FALSE);
                        break;
                    }
                }
                break;
            // Every other task kind maps ids to shadow modes. The same two ids that send FALSE and
            // TRUE in kind 21 select SHADOW and SHADOW_SHAPE here.
            default:
                PopupMenuBuilder popupMenuBuilder3 = (PopupMenuBuilder) actionTask.target;
                int itemId7 = menuItem.getItemId();
                if (itemId7 == 2131362168) {
                    EditModeAction editModeAction = (EditModeAction) popupMenuBuilder3.listener;
                    if (editModeAction != null) {
                        editModeAction.apply(EditMode.SHADOW);
                        break;
                    }
                } else if (itemId7 == 2131362177) {
                    EditModeAction editModeAction2 = (EditModeAction) popupMenuBuilder3.listener;
                    if (editModeAction2 != null) {
                        editModeAction2.apply(EditMode.SHADOW_SHAPE);
                        break;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Multiplies the slider value by the panel's multiple and returns the product as text. With
     * num 3 and multiple 15 the label is 45. A null num throws on unboxing.
     */
    @Override
    public String formatValue(Integer num) {
        return String.valueOf(num.intValue() * ((RotatePanel) this.target).multiple);
    }

    /**
     * Only logs that the profile is compressed.
     */
    @Override
    public void f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Scans the attached children for a holder whose c equals i and for which i() is false. A
     * match whose a is absent from B.A_3 is returned at once. A match found in that list is
     * remembered while the scan goes on, and if the last one remembered is still in the list the
     * method returns null. The result is therefore either a match outside that list or null.
     */
    public W_2 findViewHolderForPosition(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.m();
        W_2 found = null;
        for (int i2 = 0; i2 < childCount; i2++) {
            W_2 holder = RecyclerView.I(recyclerView.B.l(i2));
            if (holder != null && !holder.i() && holder.c == i) {
                if (!((ArrayList) recyclerView.B.A_3).contains(holder.a)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        if (((ArrayList) recyclerView.B.A_3).contains(found.a)) {
            return null;
        }
        return found;
    }

    /**
     * Marks the children and cache entries whose c lies in the half-open range that starts at i
     * and holds i2 positions.
     */
    public void onItemRangeChanged(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.m();
        // i2 is a count, so i3 is one past the last position. For example, i = 3 and i2 = 2 cover
        // positions 3 and 4.
        int i3 = i2 + i;
        for (int i4 = 0; i4 < childCount; i4++) {
            View child = recyclerView.B.l(i4);
            W_2 holder = RecyclerView.I(child);
            // Children for which p() is true are left alone. Cache entries below get no such
            // check.
            if (holder != null && !holder.p()) {
                int i5 = holder.c;
                if (i5 >= i && i5 < i3) {
                    holder.a(2);
                    holder.a(1024);
                    ((H_2) child.getLayoutParams()).c = true;
                }
            }
        }
        M_2 recycler = recyclerView.y;
        ArrayList arrayList = recycler.c;
        // Walks the cache from its end so that, if e(size) removes an entry, the indices still to
        // be visited keep pointing at the same entries.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            W_2 cached = (W_2) arrayList.get(size);
            if (cached != null) {
                int position = cached.c;
                if (position >= i && position < i3) {
                    cached.a(2);
                    recycler.e(size);
                }
            }
        }
        // D0 is set even when no holder fell in the range.
        recyclerView.D0 = true;
    }

    /**
     * Passes the shift i2 to m for every holder whose c is at least i, in both the attached
     * children (except those with p() true) and the cache, then requests a layout. For example, i
     * = 4 and i2 = 2 touches holders at 4 and above and leaves 0 to 3 alone. A negative i2 is
     * handed to m the same way.
     */
    public void offsetPositions(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.m();
        for (int i3 = 0; i3 < childCount; i3++) {
            W_2 holder = RecyclerView.I(recyclerView.B.l(i3));
            if (holder != null && !holder.p() && holder.c >= i) {
                holder.m(i2, false);
                // z0.f is set only when at least one child is shifted, while C0 below is set on
                // every call.
                recyclerView.z0.f = true;
            }
        }
        ArrayList arrayList = recyclerView.y.c;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            W_2 cached = (W_2) arrayList.get(i4);
            if (cached != null && cached.c >= i) {
                cached.m(i2, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.C0 = true;
    }

    /**
     * Applies a move from position i to i2. The holder at i is shifted by i2 - i, and the others
     * in the inclusive range between the two ends move one step. For example, i = 2 and i2 = 5
     * shift holder 2 by 3 and holders 3 to 5 by -1. The reverse, i = 5 and i2 = 2, shifts holder 5
     * by -3 and holders 2 to 4 by +1. When i equals i2, only holder i is touched, with a shift of
     * 0.
     */
    public void onItemMoved(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.m();
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        // Positions between the two ends shift by one towards the vacated slot
        if (i < i2) {
            start = i;
            end = i2;
            offset = -1;
        } else {
            end = i;
            start = i2;
            offset = 1;
        }
        for (int i3 = 0; i3 < childCount; i3++) {
            W_2 holder = RecyclerView.I(recyclerView.B.l(i3));
            if (holder != null) {
                int position = holder.c;
                if (position >= start && position <= end) {
                    if (position == i) {
                        holder.m(i2 - i, false);
                    } else {
                        holder.m(offset, false);
                    }
                    recyclerView.z0.f = true;
                }
            }
        }
        M_2 recycler = recyclerView.y;
        int cachedStart;
        int cachedEnd;
        // Recomputes the same bounds for the cache. cachedOffset keeps its initial -1 for a
        // forward move and becomes 1 for a backward one, matching offset above.
        if (i < i2) {
            cachedStart = i;
            cachedEnd = i2;
        } else {
            cachedEnd = i;
            cachedStart = i2;
            cachedOffset = 1;
        }
        ArrayList arrayList = recycler.c;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            W_2 cached = (W_2) arrayList.get(i4);
            if (cached != null) {
                int position = cached.c;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == i) {
                        cached.m(i2 - i, false);
                    } else {
                        cached.m(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.C0 = true;
    }

    /**
     * Runs when window insets reach the dialog's view. It replaces the dialog's edge to edge
     * callback with a new SheetWindowCallback bound to the current window and registers it in the
     * behaviour's W list. The insets are returned unchanged, so none are consumed.
     */
    @Override
    public t0_2 l(View view, t0_2 insets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
        SheetWindowCallback oldCallback = bottomSheetDialog.edgeToEdgeCallback;
        // Removing the previous callback from the behaviour first keeps only one such callback
        // registered per dialog as insets change.
        if (oldCallback != null) {
            bottomSheetDialog.bottomSheetBehavior.W.remove(oldCallback);
        }
        bottomSheetDialog.edgeToEdgeCallback = new SheetWindowCallback();
        bottomSheetDialog.edgeToEdgeCallback.setWindow(bottomSheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.bottomSheetBehavior;
        SheetWindowCallback callback = bottomSheetDialog.edgeToEdgeCallback;
        ArrayList arrayList = bottomSheetBehavior.W;
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        return insets;
    }

    /**
     * Passes the first value and then the second to the current card's translate. Both must be
     * Numbers. Nothing happens when there is no text view or no current card.
     */
    @Override
    public void onValuesChanged(Object obj, Object obj2) {
        float floatValue = ((Number) obj2).floatValue();
        float floatValue2 = ((Number) obj).floatValue();
        ContainView containView = ((TextModeHandler) this.target).textView;
        if (containView != null) {
            Card card = containView.currentHolder;
            if (card != null) {
                card.translate(floatValue2, floatValue);
            }
        }
    }

    /**
     * Delivers a value to the target chosen by kind. Kinds 0, 3, 12, 16, 18, 19, 20, 22, 26 and 28
     * have their own branch. Any other kind treats target as a StrokePanel and the value as a
     * Number.
     */
    @Override
    public void onValueChanged(Object obj) {
        switch (this.kind) {
            // The value must be a Boolean, but its content does not change the result. The layer's
            // transform is copied onto the state cast to AlphaLayer.
            case 0:
                ((Boolean) obj).booleanValue();
                PhotoPageController photoPageController = (PhotoPageController) this.target;
                ((AlphaLayer) photoPageController.state).setTransform(photoPageController.layer.transform);
                return;
            // As in kind 0, only the Boolean cast matters. The matrix editor's transform is copied
            // to the shape editor.
            case 3:
                ((Boolean) obj).booleanValue();
                CollageController collageController = (CollageController) this.target;
                collageController.shapeEditor.setTransform(collageController.matrixEditor.transform);
                return;
            // The gradient listener hears the palette first. Then the badge is VISIBLE (0) for any
            // selectedIndex other than 0 and GONE (8) for 0.
            case 12:
                ColorPalette colorPalette = (ColorPalette) obj;
                EditBackgroundView editBackgroundView = (EditBackgroundView) this.target;
                ValueCallback valueCallback = editBackgroundView.gradientAction;
                if (valueCallback != null) {
                    valueCallback.onValueChanged(colorPalette);
                }
                View view = editBackgroundView.gradientBadge;
                boolean visible = colorPalette.selectedIndex != 0;
                if (view != null) {
                    view.setVisibility(visible ? 0 : 8);
                }
                return;
            // The new size is written into the view's own ColorPair, and that same pair object is
            // passed on, so the listener sees the stored state.
            case 16:
                int intValue = ((Number) obj).intValue();
                DualColorView dualColorView = (DualColorView) this.target;
                ColorPair colorPair = dualColorView.colors;
                colorPair.size = intValue;
                ValueCallback valueCallback2 = dualColorView.dualAction;
                if (valueCallback2 != null) {
                    valueCallback2.onValueChanged(colorPair);
                    return;
                }
                return;
            // A holder not found in layerViews is ignored. Otherwise the old selection loses its
            // highlight and the new one gains it and becomes lastLayerView before the buttons
            // update. The listener gets indexOf minus layerCount, so index 5 with layerCount 3
            // reports 2.
            case 18:
                LayerHolder layerHolder = (LayerHolder) obj;
                LayerListView layerListView = (LayerListView) this.target;
                int indexOf = layerListView.layerViews.indexOf(layerHolder);
                if (indexOf >= 0) {
                    LayerHolder layerHolder2 = layerListView.lastLayerView;
                    if (layerHolder2 != null) {
                        layerHolder2.setSelectedBackground(false);
                    }
                    layerHolder.setSelectedBackground(true);
                    layerListView.lastLayerView = layerHolder;
                    layerListView.updateButtons();
                    ValueCallback valueCallback3 = layerListView.selectAction;
                    if (valueCallback3 != null) {
                        valueCallback3.onValueChanged(Integer.valueOf(indexOf - layerListView.layerCount));
                        return;
                    }
                    return;
                }
                return;
            case 19:
                int intValue2 = ((Number) obj).intValue();
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                // Slider steps are scaled by 0.02, so 50 gives 1.0 and 100 gives 2.0. x and z
                // carry over, and a new r4.h replaces the old one.
                r4.h scaleOffset = new r4.h(colorPickerView.hslValue.x, intValue2 * 0.02f, colorPickerView.hslValue.z);
                colorPickerView.hslValue = scaleOffset;
                PairCallback pairCallback = colorPickerView.hslAction;
                if (pairCallback != null) {
                    // The listener gets the unchanged rgbValue together with the new value.
                    pairCallback.onValuesChanged(colorPickerView.rgbValue, scaleOffset);
                    return;
                }
                return;
            // Kinds 20, 22 and 28 pass the value on unchanged to the target's listener. Kind 20
            // first rejects a null state with an exception.
            case 20:
                ProjectState projectState = (ProjectState) obj;
                Intrinsics.checkNotNullParameter(projectState, "value");
                ValueCallback valueCallback4 = ((EditLayoutView) this.target).selectAction;
                if (valueCallback4 != null) {
                    valueCallback4.onValueChanged(projectState);
                    return;
                }
                return;
            case 22:
                int intValue3 = ((Number) obj).intValue();
                ValueCallback valueCallback5 = ((CropPanelView) this.target).widthAction;
                if (valueCallback5 != null) {
                    valueCallback5.onValueChanged(Integer.valueOf(intValue3));
                    return;
                }
                return;
            // The value must be a Number, and refresh is given only the panel.
            case 26:
                ((Number) obj).intValue();
                SliderPanelView.refresh((SliderPanelView) this.target);
                return;
            case 28:
                ColorGroup colorGroup = (ColorGroup) obj;
                ValueCallback valueCallback6 = ((EditShapeView) this.target).selectAction;
                if (valueCallback6 != null) {
                    valueCallback6.onValueChanged(colorGroup);
                    return;
                }
                return;
            // Centres the slider value before passing it on: 50 becomes 0, 0 becomes -50 and 100
            // becomes 50.
            default:
                int intValue4 = ((Number) obj).intValue();
                ValueCallback valueCallback7 = ((StrokePanel) this.target).characterAction;
                if (valueCallback7 != null) {
                    valueCallback7.onValueChanged(Integer.valueOf(intValue4 - 50));
                    return;
                }
                return;
        }
    }
}
