/*
 * Routes user-interface events from the photo editor to the editor screen, choosing the behaviour
 * from an integer kind fixed when the callback is built. It implements three callback shapes:
 * call() for actions without arguments, onPairChanged for two-value events and onValue for
 * one-value events. Each branch casts the binder's target to PhotoActivity and then updates its
 * EditState, drives one of its panels or views, or forwards the values to its editor controller.
 * Several branches depend on state that other branches write, such as the layer type, toolColorRes
 * and pointerCount, so the order of events matters for what a later event does.
 */
package app.photo.action2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.DismissAction;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.MultiAdapter;
import app.photo.action.ToolBinder;
import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import ui.dialog.SimpleDialog;
import editor.base.BaseEditorController;
import errors.NoBranchException;
import app.animation.BitmapUtils;
import app.imageedit.handler.ClickDispatcher;
import collections.ListHelper;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.Dimensions;
import app.imageedit.model.EditState;
import app.imageedit.model.ToolEntry;
import app.editor.BitmapOverlayView;
import app.ui.PanelCard;
import selection.BackgroundMode;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import util.ModeKeys;
import app.adjust.DualColorView;
import app.adjust.ImagePickerView;
import app.adjust.LineSelectorView;
import views.LiningPanel;
import app.adjust.OverlayPanel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each entry point switches on kind, and a kind a method does not list goes to that method's
 * default branch. An instance invoked through an interface it was not meant for therefore still
 * runs that default instead of failing.
 */
public final class PhotoEditCallback implements ValueCallback, Action, PairCallback {
    /**
     * Selects the branch in all three callback methods and never changes after construction.
     */
    public final int kind;
    /**
     * Every branch casts its target field to PhotoActivity, so the binder must wrap a
     * PhotoActivity or the cast throws ClassCastException.
     */
    public final ToolBinder binder;

    /**
     * Takes the binder first and the kind second, the reverse of the field order.
     */
    public PhotoEditCallback(ToolBinder toolBinder, int n) {
        this.kind = n;
        this.binder = toolBinder;
    }

    @Override
    public void call() {
        // The handled kinds are 1, 2, 3, 4, 5, 11, 14 and 16; any other value, including kinds
        // meant for the other two methods, calls the controller's onEnter.
        switch (this.kind) {
            case 1: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                // When no editor controller exists the action does nothing; the controller
                // branches below all follow this pattern.
                if (controller != null) {
                    controller.onAccept();
                }
                return;
            }
            case 2: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onEffectCancel();
                }
                return;
            }
            // Switches the editor into border background mode: the palette opens preselected on
            // the tool color, which onValue kind 0 writes under layer ordinal 2.
            case 3: {
                ToolBinder binder = this.binder;
                PhotoActivity activity = (PhotoActivity) binder.target;
                EditBackgroundView view = activity.editBackgroundView;
                if (view != null) {
                    view.showPalette(activity.editState.toolColorRes);
                }
                EditState state = ((PhotoActivity) binder.target).editState;
                // Later color picks through onValue kind 0 branch on layerType, so setting BORDER
                // here decides how the next pick is applied.
                state.layerType = BackgroundMode.BORDER;
                OverlayPanel borderPanel = ((PhotoActivity) binder.target).borderPanel;
                if (borderPanel != null) {
                    borderPanel.hide();
                }
                return;
            }
            case 4: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onAttach();
                }
                return;
            }
            // Resumes the lining panel by clearing paused and setting active before refresh, so
            // refresh sees the resumed state.
            case 5: {
                ToolBinder binder = this.binder;
                LiningPanel liningPanel = ((PhotoActivity) binder.target).liningPanel;
                if (liningPanel != null) {
                    liningPanel.paused = false;
                    liningPanel.active = true;
                    liningPanel.refresh();
                }
                PhotoActivity activity = (PhotoActivity) binder.target;
                // The tool becomes LINING only while the drawing flag is set; otherwise the
                // current tool stays.
                if (activity.editState.drawing) {
                    EditState state = activity.editState;
                    state.tool = ToolMode.LINING;
                }
                // These two steps run whether or not a lining panel exists. The value 0 passed to
                // setVisibility is View.VISIBLE.
                activity.getSelectView().setPreviewEnabled(false);
                activity.extraMenuView.setVisibility(0);
                return;
            }
            case 11:
                ((PhotoActivity) this.binder.target).getImgPhoto().setCropType(CropType.MAIN);
                return;
            case 14: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    // Passes true, so this kind only turns auto-save on and never off.
                    controller.onAutoSaveChanged(true);
                }
                return;
            }
            case 16: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onFinish();
                }
                return;
            }
            // Reached for every kind not listed above, including 0, 6 to 10, 12, 13, 15 and
            // higher.
            default: {
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onEnter();
                }
                return;
            }
        }
    }

    /**
     * Argument types depend on kind: Numbers for 9 and the default, an EditMode as second for 13,
     * and Booleans for 17. A mismatch throws ClassCastException, and a null Boolean throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public void onPairChanged(Object first, Object second) {
        switch (this.kind) {
            // start and end pass unchanged into createPaletteGradientDrawable. Which palette is
            // used and where the drawable goes depend on the current layer ordinal, and ordinals 4
            // and 7 share one path.
            case 9: {
                int end = ((Number) second).intValue();
                int start = ((Number) first).intValue();
                ToolBinder binder = this.binder;
                PhotoActivity activity = (PhotoActivity) binder.target;
                int ordinal = activity.editState.layerType.ordinal();
                // gradientId stays 0 only when the background view is null, and in that case the
                // lookup below is skipped as well.
                int gradientId = 0;
                if (ordinal != 4) {
                    if (ordinal != 7) {
                        EditBackgroundView view = activity.editBackgroundView;
                        if (view != null) {
                            // For layer ordinals other than 4 and 7, pointerCount picks the
                            // palette. onValue kind 0 resets pointerCount to 0 under layer ordinal
                            // 1, so a gradient set after a flat color pick there uses palette 0.
                            ColorPalette palette = view.findGradient(activity.editState.pointerCount);
                            if (palette != null) {
                                // Overwrites the color resource that onValue kind 0 stores in
                                // iconRes for flat backgrounds, so iconRes reflects whichever
                                // background was applied last.
                                activity.editState.iconRes = 2131100585;
                                // applyBackground takes a plain drawable in its first slot and a
                                // gradient in its second; a gradient goes second here, while
                                // onValue kind 0 fills the first slot.
                                binder.applyBackground(null, BitmapUtils.createPaletteGradientDrawable(palette, start, end));
                            }
                        }
                    } else {
                        // Ordinal 7 takes the same path as ordinal 4: the view's current gradient
                        // id selects the palette, and the result replaces the controller's overlay
                        // drawable, the same setter onValue kind 0 uses for a flat color under
                        // ordinal 7.
                        EditBackgroundView view = activity.editBackgroundView;
                        if (view != null) {
                            gradientId = view.getGradientId();
                        }
                        EditBackgroundView gradientView = activity.editBackgroundView;
                        if (gradientView != null) {
                            ColorPalette palette = gradientView.findGradient(gradientId);
                            if (palette != null) {
                                BaseEditorController controller = activity.editorController;
                                if (controller != null) {
                                    controller.setOverlayDrawable(BitmapUtils.createPaletteGradientDrawable(palette, start, end));
                                }
                            }
                        }
                    }
                } else {
                    EditBackgroundView view = activity.editBackgroundView;
                    if (view != null) {
                        gradientId = view.getGradientId();
                    }
                    EditBackgroundView gradientView = activity.editBackgroundView;
                    if (gradientView != null) {
                        ColorPalette palette = gradientView.findGradient(gradientId);
                        if (palette != null) {
                            BaseEditorController controller = activity.editorController;
                            if (controller != null) {
                                controller.setOverlayDrawable(BitmapUtils.createPaletteGradientDrawable(palette, start, end));
                            }
                        }
                    }
                }
                return;
            }
            // Mode ordinals 0, 10, 12, 24, 36 and 41 open a chooser of variants; any other mode is
            // applied at once and the more panel is hidden.
            case 13: {
                EditMode mode = (EditMode) second;
                int ordinal = mode.ordinal();
                ToolBinder binder = this.binder;
                PhotoActivity activity = (PhotoActivity) binder.target;
                // This ordinal set must match the cases of the inner switch below. A mode added
                // here without a matching inner case reaches its default and shows an empty list.
                if (ordinal != 0 && ordinal != 10 && ordinal != 12 && ordinal != 24 && ordinal != 36
                        && ordinal != 41) {
                    binder.applyEditType(mode);
                    OverlayPanel effectsPanel = activity.morePanelView;
                    if (effectsPanel != null) {
                        effectsPanel.hide();
                    }
                } else {
                    // These modes come in several variants; the user picks one from a list dialog
                    SimpleDialog dialog = new SimpleDialog(activity);
                    // Value 1 is Window.FEATURE_NO_TITLE, and Android requires it to be requested
                    // before setContentView, otherwise it throws AndroidRuntimeException.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(2131558459);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Clearing the window background leaves only what the content layout draws
                        // visible behind the list.
                        window.setBackgroundDrawable(null);
                    }
                    View closeButton = (AppCompatImageView) dialog.findViewById(2131362053);
                    // Item selections in the list go to this action, which is bound to the dialog.
                    DismissAction dismissAction = new DismissAction(19, dialog);
                    BaseListAdapter adapter = new MultiAdapter(0, dismissAction);
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131362303);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal,
                    // unreversed item order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    // With a cache size of 0, views that scroll off screen go straight to the
                    // recycled pool and are rebound when shown again.
                    recyclerView.setItemViewCacheSize(0);
                    recyclerView.setAdapter(adapter);
                    closeButton.setOnClickListener(new ClickDispatcher(16, dialog));
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // screen width and is only as tall as its content.
                        dialogWindow.setLayout(-1, -2);
                    }
                    Context context = dialog.getContext();
                    ArrayList list = new ArrayList<>();
                    // Each entry carries an icon resource, its mode, a title and the key ModeKeys
                    // gives for that mode. Apart from ordinal 41, the titles come from one format
                    // string per group, filled with the variant number starting at 1.
                    switch (mode.ordinal()) {
                        // Ordinal 41 is the only group whose two entries have separate titles
                        // instead of a shared numbered format.
                        case 41: {
                            EditMode changeMode = EditMode.CHANGE_OBJECT;
                            String changeTitle = context.getString(2131951694);
                            String changeKey = ModeKeys.keyOf(changeMode);
                            list.add(new ToolEntry(2131231108, changeMode, changeTitle, changeKey));
                            EditMode eraseMode = EditMode.ERASE_OBJECT;
                            String eraseTitle = context.getString(2131951765);
                            String eraseKey = ModeKeys.keyOf(eraseMode);
                            list.add(new ToolEntry(2131231109, eraseMode, eraseTitle, eraseKey));
                            break;
                        }
                        case 36: {
                            // Arrays.copyOf here only yields a one-element Object array holding
                            // the boxed number, which String.format takes as its single argument.
                            String title1 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{1}, 1));
                            EditMode mode1 = EditMode.POP_SLICE;
                            list.add(new ToolEntry(2131231117, mode1, title1, ModeKeys.keyOf(mode1)));
                            String title2 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{2}, 1));
                            EditMode mode2 = EditMode.CUT_SLICE;
                            list.add(new ToolEntry(2131231118, mode2, title2, ModeKeys.keyOf(mode2)));
                            String title3 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{3}, 1));
                            EditMode mode3 = EditMode.SLICES;
                            list.add(new ToolEntry(2131231119, mode3, title3, ModeKeys.keyOf(mode3)));
                            String title4 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{4}, 1));
                            EditMode mode4 = EditMode.C_POP_SLICE;
                            list.add(new ToolEntry(2131231120, mode4, title4, ModeKeys.keyOf(mode4)));
                            String title5 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{5}, 1));
                            EditMode mode5 = EditMode.BLEND_SLICE;
                            list.add(new ToolEntry(2131231121, mode5, title5, ModeKeys.keyOf(mode5)));
                            String title6 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{6}, 1));
                            EditMode mode6 = EditMode.CUT_POP_SLICE;
                            list.add(new ToolEntry(2131231122, mode6, title6, ModeKeys.keyOf(mode6)));
                            String title7 = String.format(context.getString(2131952077),
                                    Arrays.copyOf(new Object[]{7}, 1));
                            EditMode mode7 = EditMode.SLICE_7_1;
                            list.add(new ToolEntry(2131231123, mode7, title7, ModeKeys.keyOf(mode7)));
                            break;
                        }
                        // For example ordinal 24 gives two entries, EXPOSURE titled with argument
                        // 1 and CUT_EXPOSURE titled with argument 2, in that list order.
                        case 24: {
                            String title1 = String.format(context.getString(2131951749),
                                    Arrays.copyOf(new Object[]{1}, 1));
                            EditMode mode1 = EditMode.EXPOSURE;
                            list.add(new ToolEntry(2131231110, mode1, title1, ModeKeys.keyOf(mode1)));
                            String title2 = String.format(context.getString(2131951749),
                                    Arrays.copyOf(new Object[]{2}, 1));
                            EditMode mode2 = EditMode.CUT_EXPOSURE;
                            list.add(new ToolEntry(2131231111, mode2, title2, ModeKeys.keyOf(mode2)));
                            break;
                        }
                        case 12: {
                            String title1 = String.format(context.getString(2131952095),
                                    Arrays.copyOf(new Object[]{1}, 1));
                            EditMode mode1 = EditMode.TEXT_3D;
                            list.add(new ToolEntry(2131231124, mode1, title1, ModeKeys.keyOf(mode1)));
                            String title2 = String.format(context.getString(2131952095),
                                    Arrays.copyOf(new Object[]{2}, 1));
                            EditMode mode2 = EditMode.TEXT_2;
                            list.add(new ToolEntry(2131231125, mode2, title2, ModeKeys.keyOf(mode2)));
                            break;
                        }
                        case 10: {
                            String title1 = String.format(context.getString(2131951999),
                                    Arrays.copyOf(new Object[]{1}, 1));
                            EditMode mode1 = EditMode.POP_OUT;
                            list.add(new ToolEntry(2131231114, mode1, title1, ModeKeys.keyOf(mode1)));
                            String title2 = String.format(context.getString(2131951999),
                                    Arrays.copyOf(new Object[]{2}, 1));
                            EditMode mode2 = EditMode.POP_IMAGE;
                            list.add(new ToolEntry(2131231115, mode2, title2, ModeKeys.keyOf(mode2)));
                            String title3 = String.format(context.getString(2131951999),
                                    Arrays.copyOf(new Object[]{3}, 1));
                            EditMode mode3 = EditMode.POP_OBJECT;
                            list.add(new ToolEntry(2131231116, mode3, title3, ModeKeys.keyOf(mode3)));
                            break;
                        }
                        case 0: {
                            String title1 = String.format(context.getString(2131951799),
                                    Arrays.copyOf(new Object[]{1}, 1));
                            EditMode mode1 = EditMode.GLOW;
                            list.add(new ToolEntry(2131231112, mode1, title1, ModeKeys.keyOf(mode1)));
                            String title2 = String.format(context.getString(2131951799),
                                    Arrays.copyOf(new Object[]{2}, 1));
                            EditMode mode2 = EditMode.GLOW_2_1;
                            list.add(new ToolEntry(2131231113, mode2, title2, ModeKeys.keyOf(mode2)));
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // The items are set before show(), so the list is filled when the dialog first
                    // appears.
                    adapter.setItems(list);
                    dialog.show();
                    // The helper is built from the same binder and is assigned only after the
                    // dialog has been shown.
                    dialog.dialogHelper = new EditValueDispatcher(binder, 25);
                }
                return;
            }
            case 17: {
                // The two flags reach onSelectionChanged in argument order: first, then second.
                boolean secondValue = (Boolean) second;
                boolean firstValue = (Boolean) first;
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onSelectionChanged(firstValue, secondValue);
                }
                return;
            }
            default: {
                // The second value is read first here, but the call still passes first before
                // second.
                float secondValue = ((Number) second).floatValue();
                float firstValue = ((Number) first).floatValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onCropDrag(firstValue, secondValue);
                }
                return;
            }
        }
    }

    /**
     * Value types depend on kind: Number for 0, 8, 10, 12, 15, 19, 20, 22 and 23, Dimensions for 6
     * and the default, and ArrayList for 7.
     */
    @Override
    public void onValue(Object value) {
        switch (this.kind) {
            case 0: {
                // colorRes is a color resource id. 0 means no color and resolves to 0, fully
                // transparent in ARGB, without calling getColor, which throws
                // Resources.NotFoundException for an unknown id.
                int colorRes = ((Number) value).intValue();
                ToolBinder binder = this.binder;
                PhotoActivity activity = (PhotoActivity) binder.target;
                Resources resources = activity.getResources();
                int color;
                if (colorRes == 0) {
                    color = 0;
                } else {
                    color = resources.getColor(colorRes, null);
                }
                // Layer ordinals 0 to 9 are handled and any other throws NoBranchException. Some
                // targets take the resource id and others the resolved color, so the two must not
                // be swapped.
                switch (activity.editState.layerType.ordinal()) {
                    case 0: {
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setTextColor(colorRes);
                        }
                        break;
                    }
                    // A flat background resets pointerCount to 0 and records the resource in
                    // iconRes, then applies the color through the first slot of applyBackground
                    // with no gradient.
                    case 1: {
                        EditState state = activity.editState;
                        state.iconRes = colorRes;
                        state.pointerCount = 0;
                        binder.applyBackground(new ColorDrawable(color), null);
                        break;
                    }
                    case 2: {
                        // toolColorRes is what call kind 3 later uses to preselect the palette.
                        activity.editState.toolColorRes = colorRes;
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setOverlayAlpha(color);
                        }
                        break;
                    }
                    case 3: {
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.onIndexChanged(color);
                        }
                        break;
                    }
                    // Ordinals 4, 6 and 7 store the resource id in colorA and pass the resolved
                    // color on.
                    case 4: {
                        activity.editState.colorA = colorRes;
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setGradientColor(color);
                        }
                        break;
                    }
                    case 5: {
                        // The line selector receives the resource id while the select view
                        // receives the resolved color; the select view is used without a null
                        // check.
                        LineSelectorView lineSelector = activity.lineSelectorView;
                        if (lineSelector != null) {
                            lineSelector.setSelectColor(colorRes);
                        }
                        activity.getSelectView().setLineColor(color);
                        break;
                    }
                    case 6: {
                        activity.editState.colorA = colorRes;
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setTextSpacing(color);
                        }
                        break;
                    }
                    // Under ordinal 7 a flat color replaces the overlay drawable, the same setter
                    // onPairChanged kind 9 uses for a gradient in this layer.
                    case 7: {
                        activity.editState.colorA = colorRes;
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setOverlayDrawable(new ColorDrawable(color));
                        }
                        break;
                    }
                    case 8: {
                        DualColorView colorView = activity.dualColorView;
                        if (colorView != null) {
                            colorView.setSelectedColor(colorRes);
                        }
                        break;
                    }
                    case 9: {
                        BaseEditorController controller = activity.editorController;
                        if (controller != null) {
                            controller.setColor(colorRes, color);
                        }
                        break;
                    }
                    default:
                        throw new NoBranchException(0);
                }
                return;
            }
            case 6: {
                // The flag is false when no image picker exists; otherwise it is the picker's
                // loaded state.
                Dimensions dimensions = (Dimensions) value;
                PhotoActivity activity = (PhotoActivity) this.binder.target;
                BaseEditorController controller = activity.editorController;
                if (controller != null) {
                    ImagePickerView imagePicker = activity.imagePicker;
                    controller.onFilterSelected(dimensions, imagePicker != null ? imagePicker.loaded : false);
                }
                return;
            }
            case 7: {
                ArrayList list = (ArrayList) value;
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.applyEffects(list);
                }
                return;
            }
            case 8: {
                int opacity = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onProgress(opacity);
                }
                return;
            }
            // Removes one overlay bitmap; a negative or out-of-range index is ignored. For
            // example, with three bitmaps and index 1, the middle one is removed and current
            // becomes the former third, now last.
            case 10: {
                int index = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    BitmapOverlayView overlayView = controller.getOverlayView();
                    if (overlayView != null && index >= 0) {
                        ArrayList list = overlayView.bitmaps;
                        if (index < list.size()) {
                            list.remove(index);
                            // current must not keep the removed bitmap, so it moves to the last
                            // remaining one, or null when the list is empty, before the view is
                            // invalidated to redraw.
                            overlayView.current = !list.isEmpty() ? (r4.d) ListHelper.last(list) : null;
                            overlayView.invalidate();
                        }
                    }
                }
                return;
            }
            // Switches to line mode first, so the palette opened with the chosen selection and any
            // color picked from it afterwards are handled as line colors.
            case 12: {
                int selection = ((Number) value).intValue();
                ToolBinder binder = this.binder;
                EditState state = ((PhotoActivity) binder.target).editState;
                state.layerType = BackgroundMode.LINE;
                EditBackgroundView view = ((PhotoActivity) binder.target).editBackgroundView;
                if (view != null) {
                    view.showPalette(selection);
                }
                OverlayPanel lineSelector = ((PhotoActivity) binder.target).lineSelectorView;
                if (lineSelector != null) {
                    lineSelector.hide();
                }
                return;
            }
            // Resizes the panel only when the container holds one; nothing changes otherwise.
            case 15: {
                int percent = ((Number) value).intValue();
                ToolBinder binder = this.binder;
                PanelCard panelHolder = ((PhotoActivity) binder.target).getContainView().getPanelHolder();
                if (panelHolder != null) {
                    int width = ((PhotoActivity) binder.target).getContainView().getWidth();
                    View panel = panelHolder.panel;
                    ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
                    // Panel width as a percentage of the container, at least 10%
                    layoutParams.width = (int) ((float) width / 100 * (percent < 10 ? 10 : percent));
                    panel.setLayoutParams(layoutParams);
                }
                return;
            }
            case 19: {
                int position = ((Number) value).intValue();
                EditState state = ((PhotoActivity) this.binder.target).editState;
                // Position 0 selects MOVE and any other value, negative ones included, selects
                // SIZE.
                ToolMode tool = position == 0 ? ToolMode.MOVE : ToolMode.SIZE;
                state.tool = tool;
                return;
            }
            case 20: {
                int size = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onOpacity(size);
                }
                return;
            }
            case 22: {
                int hardness = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.getPhotoView().setHardness(hardness);
                }
                return;
            }
            case 23: {
                int scale = ((Number) value).intValue();
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    // Dividing by the float 100.0F avoids integer division, so 150 gives 1.5 and
                    // 25 gives 0.25.
                    controller.onScale(scale / 100.0F);
                }
                return;
            }
            default: {
                // Only the y component of the dimensions reaches onSelect; the rest is ignored.
                Dimensions dimensions = (Dimensions) value;
                BaseEditorController controller = ((PhotoActivity) this.binder.target).editorController;
                if (controller != null) {
                    controller.onSelect(dimensions.y);
                }
                return;
            }
        }
    }
}
