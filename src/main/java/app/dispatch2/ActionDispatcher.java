/*
 * Routes many unrelated UI callbacks through one class. The integer kind given at construction
 * picks a branch in onValueChanged or call, and that branch casts the shared target to the type it
 * expects before working on it. Because kind and target are final, an instance keeps one role for
 * its whole life. The remaining methods use target in other ways: as a layout helper, as a
 * swipe-dismiss behavior, as a RecyclerView whose children are removed, or as a File from which
 * cached settings JSON is read.
 */
package app.dispatch2;

import K.s_2;

import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;

import app.collect.util.ViewUtils;

import app.editor.EditMode;
import app.editor.PhotoCallbackTask;
import app.editor.ShapeLayout;

import editor.PhotoPageView;
import app.editor.mode.CollageController;
import app.editor.mode.CropController;
import app.editor.mode.EditModeController2;
import app.editor.mode.PhotoEditMode;
import app.editor.mode.PhotoEditorMode;
import app.editor.mode.PhotoModeHandler;

import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;
import app.image.layers.TransformedPathLayer;

import app.imageedit.model.ScaleOffset;

import app.ui.LayerHolder;

import app.adjust.ColorPickerView;
import app.adjust.CropPanelView;
import app.adjust.DeleteFoldView;
import app.adjust.DualColorView;
import app.adjust.EditPanel;
import app.adjust.EditPanelView;
import app.adjust.EmojiPickerView;
import app.adjust.HsvColorPanelView;
import app.adjust.ImageEditPanelView;
import app.adjust.LayerPanelView;
import app.adjust.LineSelectorView;
import app.adjust.PointModeView;
import app.adjust.SlidingPanelView;
import app.adjust.TextStyleView;
import app.adjust.ToggleEditPanelView;

import app.widget.util.DragCallback;

import executor.TaskExecutor;

import b3.g;

import n0.G_2;
import n0.H_2;
import n0.f0_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.view.ClipShapeView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SeekBarView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements several callback interfaces at once, so one instance can be registered wherever any
 * of them is expected. Only the methods matching the role chosen by kind and target are meaningful
 * for a given instance.
 */
public class ActionDispatcher implements ValueCallback, Action, DragCallback, s_2, f0_2 {

    // Selects which of the merged actions this instance performs
    public final int kind;
    /**
     * Receiver of every action, with a runtime type that depends on kind. A kind paired with the
     * wrong target type fails with ClassCastException at the cast in the branch.
     */
    public final Object target;

    /**
     * Callers pair each kind with the target type that its branch casts to.
     */
    public ActionDispatcher(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    /**
     * These accessor overrides all cast target to the same layout helper, so an instance used
     * through them must be built with that helper as target.
     */
    @Override
    public int b() {
        G_2 helper = (G_2) target;
        return helper.o - helper.D();
    }

    @Override
    public View e(int index) {
        return ((G_2) target).u(index);
    }

    @Override
    public int f() {
        return ((G_2) target).G();
    }

    /**
     * Moves the child's top edge up by both the top value in the params' b field and the top
     * margin, so the result lies outside the margin. For example, top 100, b.top 4 and margin 8
     * give 88.
     */
    @Override
    public int c(View child) {
        H_2 param = (H_2) child.getLayoutParams();

        return child.getTop() - ((H_2) child.getLayoutParams()).b.top - param.topMargin;
    }

    /**
     * Mirrors c for the bottom edge by adding the b field's bottom value and the bottom margin.
     * For example, bottom 300, b.bottom 4 and margin 8 give 312.
     */
    @Override
    public int h(View child) {
        H_2 param = (H_2) child.getLayoutParams();

        return child.getBottom() + ((H_2) child.getLayoutParams()).b.bottom + param.bottomMargin;
    }

    @Override
    public void onValueChanged(Object o) {
        switch (this.kind) {
            // Reads the brush layer's current transform, caches its offsets on the controller, and
            // writes the same values back so the layer and the controller agree.
            case 2:
                CropController crop = (CropController) this.target;
                ScaleOffset conn = crop.brushLayer.transform.getTransformValues();
                crop.offsetX = conn.offsetX;
                crop.offsetY = conn.offsetY;
                crop.brushLayer.setTransform(conn);
                return;
            // The value is an index into the photo view's stroke cache. The background task runs
            // only when both a bitmap and a non-empty stroke list exist; otherwise router.call()
            // runs at once on this thread.
            case 4:
                int index = ((Number) o).intValue();
                PhotoEditorMode mode = (PhotoEditorMode) this.target;
                ((PhotoActivity) mode.host).setHiddenVisible(true);
                PhotoView view = ((PhotoActivity) mode.host).getImgPhoto();


                PhotoPageView router = new PhotoPageView(1, mode);

                Bitmap bit = view.getBitmap();
                ArrayList path = (ArrayList) view.strokeCache.get(index);

                if(bit != null && path != null && !path.isEmpty()) {
                    PhotoCallbackTask task = new PhotoCallbackTask(path, bit, view, index,router,2);
                    TaskExecutor.executor.execute(task);
                } else {
                    router.call();
                }
                return;
            // A true flag also resets the selection view. The confirm button is disabled in both
            // cases.
            case 5:
                boolean flag = ((Boolean) o).booleanValue();
                PhotoModeHandler handler = (PhotoModeHandler) this.target;
                if(flag) {
                    ((PhotoActivity) handler.host).getSelectView().reset();
                }

                ((PhotoActivity) handler.host).getExtraMenu().setConfirmEnabled(false);
                return;
            // Finishes building a collage. The value is a list of pairs, each holding a Point
            // offset and a Bitmap, matched by position to the collage's shape layouts.
            case 6:
                List lis = (List) o;
                CollageController controller = (CollageController) this.target;
                ((PhotoActivity) controller.host).setLoadingVisible(false);
                Bitmap finalBitmap = null;

                // Renders the whole collage view into an ARGB_8888 bitmap of its current size. A
                // zero width or height makes createBitmap throw, which is caught and leaves
                // finalBitmap null.
                if(controller.collageView != null) {
                    int width = controller.collageView.getWidth();

                    int height = controller.collageView.getHeight();
                    try {
                        finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    } catch (Throwable ignored) {
                    }
                    if(finalBitmap != null) {
                        // A failed draw still keeps the created bitmap
                        try {
                            Canvas canvas = new Canvas(finalBitmap);
                            controller.collageView.draw(canvas);
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // Clears the delegate layer's bitmap first, then installs the rendered one, which
                // may be null.
                BlurLayer layer = (BlurLayer) controller.delegate;
                BlurLayer.setBitmapAndTransform(layer, null, null);
                BlurLayer.setBitmapAndTransform(layer, finalBitmap, null);

                BlurLayer bLayer = (BlurLayer) controller.delegate;
                ViewUtils.applyBlendMode(
                        bLayer.transform2 != null ? bLayer.transform2.paint : null,
                        null,
                        PorterDuff.Mode.XOR
                );

                View view3 = bLayer.view;
                if (view3 != null) {
                    view3.invalidate();
                }

                if (controller.collageView != null) {
                    ArrayList coll = controller.collageView.items;
                    // Pairs are applied only when the counts match. For example, three shapes
                    // against two pairs apply nothing, which avoids reading past the end of the
                    // list.
                    if(coll.size() == lis.size()) {

                        int idx = 0;
                        for(ShapeLayout shape : (ArrayList<ShapeLayout>) coll) {

                            r4.d pair = (r4.d) lis.get(idx);
                            Point point = (Point) pair.x;
                            float f1 = point.x;
                            float f2 = point.y;
                            ClipShapeView clipShape = shape.getClipView();
                            Bitmap shapeBitmap = (Bitmap) pair.y;
                            // Each clip view receives its bitmap along with that bitmap's width,
                            // height and the pair's point offset.
                            clipShape.applyBitmap(shapeBitmap, shapeBitmap.getWidth(), shapeBitmap.getHeight(), f1, f2);
                            ++idx;
                        }

                    }
                }

                CollageView collageView = controller.collageView;

                // The collage is marked not ready and the main photo view is shown again before
                // the editor state changes below.
                if(collageView != null) {
                    collageView.ready = false;
                }
                View move = controller.mainPhotoView;
                if(move != null) {
                    move.setVisibility(View.VISIBLE);
                }

                List list = null;
                if(controller.collageView != null) {
                    list = controller.collageView.getPaths();
                }

                PathOverlay.setPaths(controller.shapeEditor, list);

                // Selection is cleared before the stage becomes POP_SLICE_2, and updateMenus runs
                // last so the menus reflect the new stage.
                PhotoActivity act = (PhotoActivity) controller.host;
                act.getSelectView().reset();
                act.editState.clearSelection();
                if(controller.collageView != null) {
                    controller.collageView.setEditType(EditMode.BOTH);
                }

                act.editState.stage = selection.EditMode.POP_SLICE_2;
                act.updateMenus();
                return;
            case 7:
                // Acts only while the stage is SLICES_2. It invalidates every layer in items
                // except the one held by the current holder. With no holder, each layer is
                // compared against null instead.
                EditModeController2 controller2 = (EditModeController2) this.target;

                if(((PhotoActivity) controller2.host).editState.stage == selection.EditMode.SLICES_2) {

                    for(Object item : controller2.items) {
                        ImageLayer layer2 = (TransformedPathLayer) item;
                        LayerHolder holder2;
                        if(!layer2.equals((holder2 = controller2.holder) != null ? holder2.item : null)) {
                            layer2.invalidateView();
                        }
                    }

                }
                return;
            // This branch and the next two forward the integer to an optional listener unchanged.
            // Nothing happens when that listener is null.
            case 12:
                int color = ((Number) o).intValue();

                EditBackgroundView edit = (EditBackgroundView) this.target;
                ValueCallback callback = edit.colorAction;
                if(callback != null) {
                    callback.onValueChanged(color);
                }
                return;
            case 13:
                int val = ((Number) o).intValue();

                EditPanel editPanel = (EditPanel) this.target;
                ValueCallback callback2 = editPanel.changeListener;
                if(callback2 != null) {
                    callback2.onValueChanged(val);
                }
                return;
            case 17:
                int emoji = ((Number) o).intValue();

                EmojiPickerView editPanel2 = (EmojiPickerView) this.target;
                ValueCallback callback3 = editPanel2.selectCallback;
                if(callback3 != null) {
                    callback3.onValueChanged(emoji);
                }
                return;
            // Ignores the incoming value and reports the view's current angle and radius together.
            case 20:
                EditGradientView gradient = (EditGradientView) this.target;
                PairCallback callback4 = gradient.changedAction;
                if(callback4 != null) {
                    callback4.onValuesChanged(gradient.getAngle(), gradient.getRadius());
                }
                return;
            // Keeps hue and saturation and replaces lightness with lum times 0.02. For example, 25
            // gives 0.5 and 50 gives 1.0. The new HSL value is stored before the listener receives
            // it along with the unchanged RGB value.
            case 21:
                int lum = ((Number) o).intValue();
                ColorPickerView picker = (ColorPickerView) this.target;
                r4.h off = picker.hslValue;
                off = new r4.h(off.x, off.y, lum * 0.02f);
                picker.hslValue = off;

                PairCallback call2 = picker.hslAction;
                if(call2 != null) {
                    Object off2 = picker.rgbValue;
                    call2.onValuesChanged(off2, off);
                }
                return;
            case 22:
                LayerHolder layerHolder = (LayerHolder) o;
                LayerPanelView layerPanelView = (LayerPanelView) this.target;

                // Holders not found in the panel's layer list are ignored. For a listed holder,
                // the old selection loses its highlight before the new one gains it, so only one
                // layer appears selected.
                if(layerPanelView.layers.indexOf(layerHolder) >= 0) {
                    LayerHolder selHolder = layerPanelView.selectedLayer;
                    if(selHolder != null) {
                        selHolder.setSelectedBackground(false);
                    }

                    layerPanelView.selectedLayer = layerHolder;
                    if(layerHolder != null) {
                        layerHolder.setSelectedBackground(true);
                    }
                    ValueCallback callback5 = layerPanelView.selectAction;
                    if (callback5 != null) {
                        callback5.onValueChanged(layerHolder);
                    }
                }
                return;
            case 24:
                // Stores the array in the selected or the other slot depending on which side is
                // active, then reports both slots as colors.
                float[] array2 = (float[]) o;
                HsvColorPanelView hslPanelView = (HsvColorPanelView) this.target;
                if(hslPanelView.selected) {
                    hslPanelView.selectedHsv = array2;
                } else {
                    hslPanelView.otherHsv = array2;
                }
                var c = hslPanelView.selectedHsv;
                int firstColor = 0;
                // Only a three-element array with hue below 360 is converted. Anything else
                // reports 0, so for example {400, 1, 1} yields 0.
                if(c.length == 3 && c[0] < 360.0f) {
                    firstColor = Color.HSVToColor(c);
                }

                c = hslPanelView.otherHsv;
                int secondColor = 0;
                if(c.length == 3 && c[0] < 360.0f) {
                    secondColor = Color.HSVToColor(c);
                }

                PairCallback colorCallback = hslPanelView.colorAction;
                if(colorCallback != null) {
                    colorCallback.onValuesChanged(firstColor, secondColor);
                }
                return;
            case 25:
                int rotateValue = ((Number) o).intValue();
                CropPanelView cropPanelView = (CropPanelView) this.target;
                ValueCallback rotateCallback = cropPanelView.rotateAction;
                if(rotateCallback != null) {
                    rotateCallback.onValueChanged(rotateValue);
                }
                return;
            // Scales the value by ten before forwarding it, so 7 arrives as 70. The target itself
            // must be a ValueCallback.
            default:
                int valu = ((Number) o).intValue();
                ((ValueCallback) this.target).onValueChanged(valu * 10);
                return;
        }
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 3:
                // Turns off the host activity's hidden-state view.
                PhotoActivity activity = (PhotoActivity) ((PhotoEditMode) this.target).host;
                activity.setHiddenVisible(false);
                return;
            case 14:
                // Runs the panel's optional close action.
                SlidingPanelView slidingPanel = (SlidingPanelView) this.target;
                Action doneAction = slidingPanel.closeAction;
                if(doneAction != null) {
                    doneAction.call();
                }
                return;
            case 15:
                // Marks the first color as active and then redraws both colors.
                PointModeView posView = (PointModeView) this.target;
                posView.colorFirst = true;

                posView.updateColors();
                break;
            case 16:
                DualColorView color2 = (DualColorView) this.target;
                // Rotates the stored mode by 90 and wraps it at 360, so 300 becomes 30. The
                // listener then receives the whole colors object.
                int hue = (color2.colors.mode + 90) % 360;
                color2.colors.mode = hue;

                ValueCallback call = color2.dualAction;
                if(call != null) {
                    call.onValueChanged(color2.colors);
                }
                return;
            case 18:
                // Hides the fold button before running the delete action. A missing action leaves
                // the button hidden anyway.
                DeleteFoldView foldView = (DeleteFoldView) this.target;
                View deleteView = foldView.foldButton;
                if(deleteView != null) {
                    deleteView.setVisibility(View.INVISIBLE);
                }

                Action action = foldView.deleteAction;
                if(action != null) {
                    action.call();
                    return;
                }
                break;
            case 19:
                // Flips italic, notifies listeners of the style change, and then updates the icon
                // tint to match the new state.
                TextStyleView styleView = (TextStyleView) this.target;
                styleView.italic = !styleView.italic;
                TextStyleView.notifyStyleChanged(styleView);
                styleView.tintIcon(styleView.italicIcon, styleView.italic);
                break;
            case 23:
                LineSelectorView lineView = (LineSelectorView) this.target;
                // Advances the selection only while it is below the last index. For example, with
                // four lines index 3 stays at 3 and the buttons are not refreshed.
                if(lineView.selectedIndex < lineView.lineList.size() - 1) {
                    ++lineView.selectedIndex;

                    LineSelectorView.updateButtons(lineView);
                }
                return;
            case 26:
                ImageEditPanelView editPanel = (ImageEditPanelView) this.target;
                editPanel.applyFilterColors(true, true);
                break;
            case 27:
                EditPanelView editView = (EditPanelView) this.target;
                // Moves the panel to start gravity, the same constant the toggle branch below
                // checks.
                editView.setPanelGravity(8388611);
                break;
            default:
                ToggleEditPanelView panel = (ToggleEditPanelView) this.target;
                boolean wasToggled = panel.toggled;
                // The icon is chosen from the state before the flip, and the flipped state is what
                // gets applied and reported.
                int iconRes = wasToggled ? 2131230950 : 2131230936;
                panel.applyToggle(panel.toggled = !wasToggled);
                panel.toggleIcon.setImageResource(iconRes);
                ValueCallback toggleCallback = panel.toggleCallback;
                if(toggleCallback != null) {
                    toggleCallback.onValueChanged(panel.toggled);
                }
                // Snapshots both slider positions as the current values and as the initial values,
                // so later changes are measured from this point.
                int firstValue = panel.firstSlider.getValue();
                int secondValue = panel.secondSlider.getValue();
                panel.firstValue = firstValue;
                panel.firstInitial = firstValue;
                panel.secondValue = secondValue;
                panel.secondInitial = secondValue;
                int gravity = panel.panelGravity;
                SeekBarView seekBar = panel.seekBar;
                // 48/80 are Gravity.TOP/BOTTOM, 8388611/8388613 are Gravity.START/END
                if(gravity != 48 && gravity != 80) {
                    if(gravity == 8388611 || gravity == 8388613) {
                        seekBar.setValue(secondValue);
                    }
                } else {
                    seekBar.setValue(firstValue);
                }
                break;
        }
    }

    /**
     * These three drag callbacks are no-ops for this class.
     */
    @Override
    public void onSlide(int position, float slideOffset) {
    }

    @Override
    public void onDragStateChanged(int newState) {
    }

    @Override
    public void onSettle(int newState) {
    }

    /**
     * Slides the child out and hides it if the behavior allows dismissing it.
     */
    @Override
    public boolean d(View child) {
        // When dismissal is allowed, the child is moved one full width off-screen and made
        // transparent before the listener is told. Returning true reports that the child was
        // dismissed.
        SwipeDismissBehavior y = (SwipeDismissBehavior) this.target;
        if (y.canSwipeDismissView(child)) {
            boolean isRtl =
                    child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Start-to-end swipes leave toward the left only in RTL layouts, and end-to-start
            // swipes do so only in LTR layouts. For example, a 200-pixel child dismissed leftward
            // is offset by -200.
            boolean dismissToLeft =
                    (y.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                            || (y.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            int originalOffset;
            if (dismissToLeft) {
                originalOffset = -child.getWidth();
            } else {
                originalOffset = child.getWidth();
            }
            child.offsetLeftAndRight(originalOffset);
            child.setAlpha(0.0f);
            K3.c_2 listener = y.listener;
            if (listener != null) {
                listener.n(child);
            }
            return true;
        }
        return false;
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The child is looked up before removeViewAt takes it away, so the cleanup calls can still
        // reach it. A null child skips the cleanup, but the removal still runs.
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            RecyclerView.I(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }


    // Points this instance at the cached Crashlytics settings file
    public ActionDispatcher(h3.c_2 holder) {
        this.kind = 1;
        // The holder's z value is used as the parent directory for the settings file name.
        this.target = new File((File) holder.z, "com.crashlytics.settings.json");
    }

    /**
     * Returns the parsed settings, or null when the file is missing or reading or parsing fails.
     * Failures are logged rather than thrown.
     */
    public JSONObject readCachedSettings() {
        JSONObject jSONObject = null;
        // Checking the log level before each Log call skips building messages that would be
        // discarded. Level 3 is DEBUG and level 2 is VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(g.i(fileInputStream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on success and failure alike. The stream is still null when the file did not
            // exist or could not be opened.
            g.b(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }
}
