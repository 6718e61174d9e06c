/*
 * Routes events from many editor views, panels and controllers through a single class. Each
 * instance holds an integer kind and a target object, and each interface method casts the target
 * to the type it expects. It then either updates that target's state or forwards the event to a
 * listener stored on the target. In call() and onValueChanged() the kind picks the branch, so the
 * kind given at construction must match both the target's type and the argument's type, or a
 * ClassCastException follows. The other methods ignore kind and assume one fixed target type. Menu
 * scheduling and cancelling share the AdjustPanel handler and use the source menu item as the
 * message token.
 */
package app.imageedit.listener;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.editor.mode.DeferredTask;
import com.google.android.gms.internal.ads.ut;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBGImageView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditLayoutView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShadowView;

import java.util.ArrayList;
import java.util.Iterator;

import widget.ControlListener;
import widget.MenuListener;
import widget.MenuView;

import app.adjust.BrushPanel;
import app.adjust.ColorPickerView;
import app.adjust.CropPanelView;
import app.adjust.EditPanel;
import app.adjust.EditPanelView;
import app.adjust.FilterItemHolder;
import app.adjust.FilterPickerView;
import app.adjust.GradientPanel;
import app.adjust.ImageEditPanelView;
import app.adjust.ImagePickerView;
import adjust.InsetPanelView;
import app.adjust.LineSelectorView;
import app.adjust.SelectPanelView;
import app.adjust.SphereOptionsView;

import editor.base.BaseEditorController;
import app.editor.mode.CropEditor;
import app.editor.mode.EditorAction;
import app.editor.mode.PhotoEditMode2;
import app.image.layers.ImageLayer;
import app.image.layers.MaskedBitmapLayer;
import app.imageedit.model.BitmapPair;
import app.imageedit.model.Dimensions;
import app.imageedit.model.FilterPreset;
import app.imageedit.model.IntPoint;
import selection.BitmapSource;
import selection.ItemType;
import ads.AdRecord;
import ads.ValueFormatter;
import parsers.DefaultSettingsParser;
import parsers.SettingsParserV3;
import callback.Action;
import callback.PairCallback;
import callback.QuadCallback;
import callback.ValueCallback;
import executor.TaskExecutor;
import core.SettingsContext;
import analytics.AnalyticsController;
import app.core.DelayedAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback shared by many views and editors; {@code kind} selects which target
 * and which action a call is handled with.
 */
public final class DispatchCallback implements ControlListener, ValueCallback, Action, ModeSwitchMap2, MenuListener, ut, PairCallback {
    /**
     * Chooses the branch in call() and onValueChanged(). Any value not listed there falls into
     * that switch's default branch, which assumes a SphereOptionsView target in call() and a
     * BrushPanel target in onValueChanged().
     */
    public final int kind;
    /**
     * Object every method casts to its expected type. It is never checked, so a mismatched kind
     * and target fails only when the event arrives.
     */
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Picks a parser by the JSON's "settings_version" and returns its result for the target
     * context. A missing or non-integer version makes getInt throw a JSONException before any
     * parser is built.
     */
    public AdRecord transformSettings(JSONObject json) throws JSONException {
        ValueFormatter valueFormatter;
        SettingsContext settingsContext = (SettingsContext) this.target;
        int version = json.getInt("settings_version");
        // Only version 3 gets the dedicated parser. Any other number, such as 2 or 4, is logged
        // and handled by the default parser, so unknown versions still yield a record instead of
        // failing.
        if (version == 3) {
            valueFormatter = new SettingsParserV3(5);
        } else {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            valueFormatter = new DefaultSettingsParser(5);
        }
        return valueFormatter.parse(settingsContext, json);
    }

    @Override
    public void onMenuModeChanged(MenuHolder menu, boolean closing) {
        // A MenuEntry's owner state is cleared before the event is forwarded, so the listener
        // already sees the owner as inactive.
        if (menu instanceof MenuEntry) {
            ((MenuEntry) menu).owner.getState().setActive(false);
        }
        // The target's listener may be null, and then the change is only applied locally.
        ModeSwitchMap2 menuListener = ((MenuView) this.target).listener;
        if (menuListener != null) {
            menuListener.onMenuModeChanged(menu, closing);
        }
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 13:
                // A panel that has an image is reset: the flag is cleared, the slider goes to 100,
                // the current item is reselected and the set action runs. Otherwise only the clear
                // action runs. Each branch runs at most one of the two actions.
                EditPanel editPanel = (EditPanel) this.target;
                if (editPanel.hasImage) {
                    editPanel.setHasImage(false);
                    editPanel.slider.setValue(100);
                    editPanel.adapter.select(editPanel.currentItem);
                    Action action = editPanel.onSetAction;
                    if (action != null) {
                        action.call();
                        return;
                    }
                    return;
                }
                Action action2 = editPanel.onClearAction;
                if (action2 != null) {
                    action2.call();
                    return;
                }
                return;
            case 23:
                ((ImageEditPanelView) this.target).applyFilterColors(true, false);
                return;
            default:
                // Toggles pending, re-applies the options and swaps the button icon. With pending
                // true, the size bar becomes GONE, the mode group VISIBLE and the strength bar
                // VISIBLE. With pending false, the size bar is VISIBLE, the mode group INVISIBLE
                // so it keeps its space, and the strength bar GONE.
                SphereOptionsView sphereOptionsView = (SphereOptionsView) this.target;
                sphereOptionsView.pending = !sphereOptionsView.pending;
                int iconId = sphereOptionsView.pending ? 2131230950 : 2131230936;
                // apply() runs after the flag flips, so it works from the new pending value.
                sphereOptionsView.apply();
                sphereOptionsView.resetButton.setImageResource(iconId);
                View view = sphereOptionsView.sizeBar;
                if (view != null) {
                    view.setVisibility(sphereOptionsView.pending ? 8 : 0);
                }
                View view2 = sphereOptionsView.modeGroup;
                if (view2 != null) {
                    view2.setVisibility(sphereOptionsView.pending ? 0 : 4);
                }
                View view3 = sphereOptionsView.strengthBar;
                if (view3 != null) {
                    view3.setVisibility(sphereOptionsView.pending ? 0 : 8);
                    return;
                }
                return;
            case 3:
                ((PhotoActivity) ((EditorAction) this.target).host).setLoadingVisible(false);
                return;
            case 25:
                ((EditPanelView) this.target).setPosition(80);
                return;
            case 18:
                // Replaces the HSL value with the fixed triple (0, 1, 1), redraws the bars from it
                // and then reports the unchanged RGB value together with the new HSL value.
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                colorPickerView.hslValue = new r4.h(0.0f, 1.0f, 1.0f);
                colorPickerView.resetBars();
                PairCallback pairCallback = colorPickerView.hslAction;
                if (pairCallback != null) {
                    pairCallback.onRatioChanged(colorPickerView.rgbValue, colorPickerView.hslValue);
                    return;
                }
                return;
            case 20:
                ((EditLayoutView) this.target).hide();
                return;
            case 16:
                ImagePickerView imagePickerView = (ImagePickerView) this.target;
                // The flag is flipped before the callback, so the listener receives the new state,
                // for example true right after a false one. The icon is updated only after the
                // callback returns.
                imagePickerView.loaded = !imagePickerView.loaded;
                int pickIconId = imagePickerView.loaded ? 2131230974 : 2131230973;
                ValueCallback valueCallback = imagePickerView.imageAction;
                if (valueCallback != null) {
                    valueCallback.onValueChanged(Boolean.valueOf(imagePickerView.loaded));
                }
                imagePickerView.pickButton.setImageResource(pickIconId);
                return;
            case 15:
                GradientPanel gradientPanel = (GradientPanel) this.target;
                // Marks the first color as selected and moves the highlight: resource 0 removes
                // the second swatch's background, and the first swatch gets the highlight
                // drawable.
                gradientPanel.firstColorSelected = true;
                gradientPanel.colorSwatch2.setBackgroundResource(0);
                gradientPanel.colorSwatch1.setBackgroundResource(2131230852);
                return;
        }
    }

    /**
     * Reports elapsed wall-clock milliseconds since startTime. For example, a start of 1000 read
     * at 1350 logs 350.
     */
    @Override
    public void d(int eventId, long startTime) {
        ((AnalyticsController) this.target).logger.logDuration(eventId, System.currentTimeMillis() - startTime);
    }

    @Override
    public void cancelPending(MenuHolder menuItem, NextPageAction pageAction) {
        ((AdjustPanel) this.target).handler.removeCallbacksAndMessages(menuItem);
    }

    @Override
    public void h(int eventId, long startTime, String detail) {
        AnalyticsController analyticsController = (AnalyticsController) this.target;
        // Logs the same elapsed time as d(), with the detail string and two null fields.
        analyticsController.logger.logEvent(eventId, System.currentTimeMillis() - startTime, null, null, detail);
    }

    @Override
    public boolean canHandle(MenuHolder item) {
        // The current item is rejected outright. Otherwise the decision is left to the listener,
        // and the answer is false when there is no listener.
        boolean canHandle = false;
        MenuView menuView = (MenuView) this.target;
        if (item == menuView.current) {
            return false;
        }
        ((MenuEntry) item).view.getClass();
        menuView.getClass();
        ModeSwitchMap2 menuListener = menuView.listener;
        if (menuListener != null) {
            canHandle = menuListener.canHandle(item);
        }
        return canHandle;
    }

    @Override
    public void scheduleNext(MenuHolder sourceItem, NextPageAction action) {
        AdjustPanel adjustPanel = (AdjustPanel) this.target;
        // A null token removes every pending callback and message on the handler, not just those
        // for this item.
        adjustPanel.handler.removeCallbacksAndMessages(null);
        ArrayList<PhotoActionHandler> list = adjustPanel.items;
        PhotoActionHandler nextItem = null;
        int indexOfSource = -1;
        int size = list.size();
        // A linear search by identity finds the source's position. If the source is absent, the
        // method posts nothing, but the earlier clear has already taken effect.
        for (int i = 0; i < size; i++) {
            if (sourceItem == list.get(i).target) {
                indexOfSource = i;
                break;
            }
        }
        if (indexOfSource != -1) {
            // If the source is the last item, nextItem stays null and the delayed action is still
            // posted with it.
            int nextIndex = indexOfSource + 1;
            if (nextIndex < list.size()) {
                nextItem = list.get(nextIndex);
            }
            // The action runs 200 ms of uptime later and is tagged with sourceItem, so
            // cancelPending for that item can remove it before it fires.
            adjustPanel.handler.postAtTime(new DelayedAction(this, nextItem, action, sourceItem, 12, false), sourceItem, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onRatioChanged(Object val1, Object val2) {
        ItemType itemType = (ItemType) val1;
        float floatValue = ((Number) val2).floatValue();
        EditRatioView editRatioView = (EditRatioView) this.target;
        // Nothing happens when the type is unchanged, even if the ratio differs. On a change,
        // every item is deselected first. The listener is told only if the ratio also moved; for
        // example, switching type from 1.0 to 1.5 fires it, while switching at the same 1.0 does
        // not. The ratio is stored in both cases.
        if (editRatioView.ratioType != itemType) {
            editRatioView.ratioType = itemType;
            Iterator<FilterItemHolder> it = editRatioView.ratioItems.iterator();
            while (it.hasNext()) {
                FilterItemHolder next = it.next();
                next.setSelected(false);
            }
            if (editRatioView.aspectRatio != floatValue) {
                PairCallback pairCallback = editRatioView.selectAction;
                if (pairCallback != null) {
                    pairCallback.onRatioChanged(itemType, Float.valueOf(floatValue));
                }
            }
            editRatioView.aspectRatio = floatValue;
        }
    }

    @Override
    public void onValueChanged(Object obj) {
        switch (this.kind) {
            case 2:
                BitmapPair bitmapPair = (BitmapPair) obj;
                EditorAction editorAction = (EditorAction) this.target;
                ((ImageLayer) editorAction.delegate).setCurrent(bitmapPair.original);
                editorAction.startErase();
                return;
            case 4:
                Bitmap bitmap = (Bitmap) obj;
                BaseEditorController baseEditorController = (PhotoEditMode2) this.target;
                ((MaskedBitmapLayer) ((ImageLayer) baseEditorController.delegate)).setBitmap(bitmap);
                ((PhotoActivity) baseEditorController.host).setLoadingVisible(false);
                return;
            case 5:
                boolean mirrored = ((Boolean) obj).booleanValue();
                BaseEditorController baseEditorController2 = (BaseEditorController) this.target;
                ImageLayer imageLayer = (ImageLayer) baseEditorController2.delegate;
                Bitmap bitmap2 = imageLayer.getBitmap(BitmapSource.CURRENT);
                // Reads the bitmap from this controller's layer and writes the flipped copy into
                // the host's active editor's layer. When there is no active editor, nothing
                // changes. A null bitmap is passed through unflipped.
                BaseEditorController activeEditor = ((PhotoActivity) baseEditorController2.host).editorController;
                if (activeEditor != null) {
                    ImageLayer imageLayer2 = (ImageLayer) activeEditor.delegate;
                    if (bitmap2 != null) {
                        Matrix matrix = new Matrix();
                        // Mirrored true scales by (1, −1), flipping top to bottom. Mirrored false
                        // scales by (−1, 1), flipping left to right. createBitmap returns a new
                        // bitmap of the same size.
                        matrix.postScale(mirrored ? 1.0f : -1.0f, !mirrored ? 1.0f : -1.0f);
                        bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                    }
                    imageLayer2.setCurrent(bitmap2);
                    return;
                }
                return;
            case 6:
                boolean enabled = ((Boolean) obj).booleanValue();
                CropEditor cropEditor = (CropEditor) this.target;
                // The flag is stored and the loading indicator shown before the deferred task is
                // queued, so the UI shows work in progress while the executor runs.
                cropEditor.cropEnabled = enabled;
                ((PhotoActivity) cropEditor.host).setLoadingVisible(true);
                TaskExecutor.executor.execute(new DeferredTask(cropEditor, enabled, 4));
                return;
            case 12:
                Dimensions dimensions = (Dimensions) obj;
                // These forwarding branches pass the value unchanged to the view's own callback
                // and drop it when no callback is set.
                ValueCallback valueCallback = ((EditBGImageView) this.target).selectAction;
                if (valueCallback != null) {
                    valueCallback.onValueChanged(dimensions);
                    return;
                }
                return;
            case 14:
                int borderSize = ((Number) obj).intValue();
                ValueCallback valueCallback2 = ((EditBorderView) this.target).sizeAction;
                if (valueCallback2 != null) {
                    valueCallback2.onValueChanged(Integer.valueOf(borderSize));
                    return;
                }
                return;
            case 17:
                FilterPreset filterPreset = (FilterPreset) obj;
                ValueCallback valueCallback3 = ((FilterPickerView) this.target).selectAction;
                if (valueCallback3 != null) {
                    valueCallback3.onValueChanged(filterPreset);
                    return;
                }
                return;
            case 19:
                IntPoint intPoint = (IntPoint) obj;
                ValueCallback valueCallback4 = ((SelectPanelView) this.target).selectAction;
                if (valueCallback4 != null) {
                    valueCallback4.onValueChanged(intPoint);
                    return;
                }
                return;
            case 21:
                int color = ((Number) obj).intValue();
                LineSelectorView lineSelectorView = (LineSelectorView) this.target;
                // Only applies when a line is selected. The listener gets the new color with the
                // width bar's current value, and the entry at selectedIndex is then replaced with
                // a fresh item holding both.
                if (lineSelectorView.hasSelection()) {
                    Integer lineColor = color;
                    Integer lineWidth = lineSelectorView.widthBar.getValue();
                    r4.d lineItem = new r4.d(lineColor, lineWidth);
                    PairCallback pairCallback = lineSelectorView.lineAction;
                    if (pairCallback != null) {
                        pairCallback.onRatioChanged(lineColor, lineWidth);
                    }
                    lineSelectorView.lineList.set(lineSelectorView.selectedIndex, lineItem);
                    return;
                }
                return;
            case 22:
                int height = ((Number) obj).intValue();
                ValueCallback valueCallback5 = ((CropPanelView) this.target).heightAction;
                if (valueCallback5 != null) {
                    valueCallback5.onValueChanged(Integer.valueOf(height));
                    return;
                }
                return;
            case 26:
                int progress = ((Number) obj).intValue();
                InsetPanelView insetPanelView = (InsetPanelView) this.target;
                int gravity = insetPanelView.gravity;
                // The gravity values are the Android TOP, BOTTOM, START and END constants. Each
                // picks which one side takes the new progress. Any other gravity updates no side,
                // but all four values are still reported.
                if (gravity == 48) {
                    insetPanelView.topValue = progress;
                } else if (gravity == 80) {
                    insetPanelView.bottomValue = progress;
                } else if (gravity == 8388611) {
                    insetPanelView.leftValue = progress;
                } else if (gravity == 8388613) {
                    insetPanelView.rightValue = progress;
                }
                // Every stored side is divided by density when reported. For example, at density
                // 2.0 a progress of 40 is sent as 20.0, and the stored values themselves stay
                // unscaled.
                float scale = 1.0f / insetPanelView.density;
                QuadCallback quadCallback = insetPanelView.insetListener;
                if (quadCallback != null) {
                    quadCallback.onInsetsChanged(insetPanelView.leftValue * scale, insetPanelView.topValue * scale, insetPanelView.rightValue * scale, insetPanelView.bottomValue * scale);
                    return;
                }
                return;
            case 27:
                int shadow = ((Number) obj).intValue();
                ValueCallback valueCallback6 = ((EditShadowView) this.target).shadowAction;
                if (valueCallback6 != null) {
                    valueCallback6.onValueChanged(Integer.valueOf(shadow));
                    return;
                }
                return;
            default:
                // Fallback for every unlisted kind, which assumes a BrushPanel target and a
                // numeric value that is forwarded as an Integer.
                int brushSize = ((Number) obj).intValue();
                ValueCallback valueCallback7 = ((BrushPanel) this.target).sizeAction;
                if (valueCallback7 != null) {
                    valueCallback7.onValueChanged(Integer.valueOf(brushSize));
                    return;
                }
                return;
        }
    }
}
