/*
 * Drives one editing tool of the photo screen, picked by the integer mode fixed at construction.
 * Each overridden callback switches on that mode and then does one of three things: acts on the
 * host PhotoActivity and the delegate layer, falls back to the base controller, or does nothing.
 * onStart binds the tool's panels and actions, attaches the delegate layer to the image view and
 * sets the crop type, and onRecycle later makes the tool's menu controls visible again. Slower
 * work such as region compositing, decoding, curve filtering and collage tiling is handed to
 * TaskExecutor.executor with a callback that holds this action. State is shared through the
 * activity's editState, whose stage drives isReady, isLoading, onRecycle and the menus. Because
 * the delegate is cast to the layer type each mode expects, a mode must be paired with a matching
 * layer.
 */
package app.editor.mode;

import checks.Preconditions;
import lang.IntRef;
import filters.FilterTask;
import surface.SurfaceHolderWrapper;
import callback.ValueCallback;
import crash.ErrorListener;
import filter.FilterListener;
import executor.TaskExecutor;
import popup.PopupMenuHolder;
import editor.base.BaseEditorController;
import selection.BackgroundMode;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ItemType;
import selection.ToolMode;
import app.animation.BitmapUtils;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import app.core.MultiDispatcher;
import app.editor.RegionCompositeTask;
import app.effect.EffectRenderer;
import app.effect.EffectSettings;
import app.image.layers.BitmapLayer;
import app.image.layers.BlurLayer;
import app.image.layers.ClearMaskLayer;
import app.image.layers.DecodeTask;
import app.image.layers.GridLayer;
import app.image.layers.ImageLayer;
import app.image.layers.TiledLayer;
import app.imageedit.listener.DispatchCallback;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.Anchor;
import app.imageedit.model.BitmapPair;
import app.imageedit.model.BlendOption;
import app.imageedit.model.ColorPair;
import app.imageedit.model.EditState;
import app.imageedit.model.FilterPreset;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.IntPoint;
import app.imageedit.model.PixelChange;
import app.imageedit.model.ScaleOffset;
import app.imageedit.model.TileStrip;
import app.photo.action.DetectCallback;
import app.photo.action.ToolBinder;
import app.photo.action2.CloseAction;
import app.photo.action2.EditActionDispatcher;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.PhotoControls;
import app.photo.action2.PhotoEditCallback;
import app.ui.ImageCard;
import app.ui.TextCard;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.SwatchAdapter;
import app.adjust.AdjustPanelView;
import app.adjust.ColorPickerView;
import app.adjust.DeleteFoldView;
import app.adjust.DualColorView;
import app.adjust.EditPanel;
import app.adjust.EditPanelView;
import app.adjust.EffectAdjustPanel;
import app.adjust.FilterItemHolder;
import app.adjust.FilterPickerView;
import app.adjust.GradientPanel;
import app.adjust.MatrixPanel;
import adjust.RectPanel;
import app.adjust.SelectPanelView;
import app.adjust.SlidingPanelView;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import com.google.mlkit.vision.segmentation.subject.internal.zzd;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The mode values that have their own cases run from 0 to 17. Any other value, and 17 itself in
 * onStart and onRecycle, takes the default branch, which sets up the grid tool without collage
 * layout.
 */
public class EditorAction extends BaseEditorController {

    /**
     * Final and read by every switch, so one controller object keeps the same tool for its whole
     * life.
     */
    public final int mode;

    /**
     * Blur tool: creates its own BlurLayer as the delegate and sets mode 3, the mode whose cases
     * cast delegate to BlurLayer. The null check runs after super, so a null activity reaches the
     * base constructor before being rejected.
     */
    public EditorAction(PhotoActivity activity) {
        super(activity, new BlurLayer());
        Preconditions.checkNotNullParameter(activity, "act");
        this.mode = 3;
    }

    /**
     * Mode 6 on the given layer; the cases for mode 6 cast delegate to ImageLayer and rely on the
     * activity's selection view.
     */
    public EditorAction(PhotoActivity activity, ImageLayer layer) {
        super(activity, layer);
        Preconditions.checkNotNullParameter(activity, "act");
        this.mode = 6;
    }

    /**
     * Gives the same mode 6 controller as the two-argument form, but without the activity check.
     */
    public EditorAction(PhotoActivity activity, ImageLayer layer, boolean cutOut) {
        super(activity, layer);
        this.mode = 6;
    }

    /**
     * Takes mode as given with no range check, so a value with no case of its own falls into each
     * switch's default branch.
     */
    public EditorAction(PhotoActivity activity, ImageLayer layer, int mode) {
        super(activity, layer);
        this.mode = mode;
    }

    /**
     * Used by onStart for mode 6. Forwards the flag to the main menu's enterLineMode, always with
     * true as the second argument.
     */
    public static void setPanelShown(EditorAction action, boolean shown) {
        ((PhotoActivity) action.host).getMain().enterLineMode(shown, true);
    }

    /**
     * Only mode 2 acts here. It sets the erase tool to NONE, returns the image view to MAIN
     * cropping and hides the erase view (8 is View.GONE). onDismiss for mode 2 reverses each of
     * these steps.
     */
    @Override
    public void onAttach() {
        switch (mode) {
            case 2:
                ToolMode tool = ToolMode.NONE;
                int orientation = PhotoActivity.DEFAULT_ORIENTATION;
                PhotoActivity activity = (PhotoActivity) host;
                activity.applyEraseType(tool, true);
                activity.getImgPhoto().setCropType(CropType.MAIN);
                activity.getEraseView().setVisibility(8);
                return;
            default:
                return;
        }
    }

    /**
     * In mode 2, when enabled, a color sampled under the erase view goes to the gradient panel;
     * otherwise null goes. A drawable coming back means a color is applied, and the photo view
     * shows it as its background.
     */
    @Override
    public void onAutoSaveChanged(boolean enabled) {
        switch (mode) {
            case 2:
                GradientDrawable drawable = null;
                PhotoActivity activity = (PhotoActivity) host;
                // A boxed Integer is used so that null can stand for no color in the call to
                // applyColor.
                Integer integer = enabled ? Integer.valueOf(sampleColorAt(activity.getEraseView())) : null;
                GradientPanel gradientPanel = activity.gradientPanel;
                if (gradientPanel != null) {
                    drawable = gradientPanel.applyColor(integer);
                }
                EditState state = activity.editState;
                // Both branches reset pointerCount to 0 and write iconRes. onTextEdit for mode 2
                // passes these two values to the background view's showColors, so each branch must
                // leave them set.
                if (drawable != null) {
                    state.pointerCount = 0;
                    state.iconRes = 2131100586; // color_light_gray
                    activity.getPhotoView().setBackground(drawable);
                    return;
                }
                state.pointerCount = 0;
                state.iconRes = 2131100585; // color_white
                // Without a drawable, the background comes from iconResAlt rather than from the
                // iconRes just written.
                activity.getPhotoView().setBackgroundResource(state.iconResAlt);
                return;
            default:
                return;
        }
    }

    /**
     * Returns the image view through getImgPhoto. The mode 2 background code uses the activity's
     * separate getPhotoView accessor instead.
     */
    public PhotoView getPhotoView2() {
        return ((PhotoActivity) host).getImgPhoto();
    }

    /**
     * Switches the screen to erasing: hides the loading indicator, enables the image view, selects
     * the ERASE tool and clears the selection view before resetting editState.
     */
    public void startErase() {
        PhotoActivity activity = (PhotoActivity) host;
        activity.setLoadingVisible(false);
        activity.getImgPhoto().enabled = true;
        activity.applyEraseType(ToolMode.ERASE, true);
        activity.getSelectView().reset();
        EditState state = activity.editState;
        state.reset();
        EditMode editMode = EditMode.ERASE;
        // getClass() only forces a NullPointerException if editState is null. stage is assigned
        // after reset() so that ERASE is the value updateMenus reads next.
        state.getClass();
        state.stage = editMode;
        activity.updateMenus();
    }

    /**
     * Has no body; onBack for mode 6 calls it when the mask tool is not active.
     */
    public void finishEditing() {
    }

    /**
     * Turns the selection shapes into Regions. With toBitmap it composites them into a new bitmap
     * on the executor; otherwise the image view composites them. A null transform returns before
     * the loading indicator is shown and without calling back.
     */
    public void exportSelection(ImageTransform transform, boolean toBitmap, ValueCallback callback, boolean smooth) {
        if (transform == null) {
            return;
        }
        PhotoActivity activity = (PhotoActivity) host;
        activity.setLoadingVisible(true);
        PhotoView photoView = getPhotoView2();
        SelectionView selectView = activity.getSelectView();
        // These offsets are applied to every shape point when the paths are built, mapping them
        // into the transformed image.
        ScaleOffset offset = transform.getTransformValues();
        ArrayList regions = new ArrayList();
        // currentIndex is the last shape to include. Below zero there are no shapes, regions stays
        // empty, and the toBitmap path then returns a plain copy.
        int current = selectView.currentIndex;
        // One region per selection shape, up to the current one
        if (current >= 0) {
            int i = 0;
            while (true) {
                // startPoints and lineLists are indexed in parallel, and both must have an entry
                // at every index up to currentIndex.
                Anchor anchor = (Anchor) selectView.startPoints.get(i);
                ArrayList lineList = (ArrayList) selectView.lineLists.get(i);
                Region region = new Region();
                Path path = SelectionView.buildPath(anchor, lineList, offset);
                // A shape whose path cannot be built is skipped rather than added as null, so
                // regions may end up shorter than currentIndex + 1.
                if (path == null) {
                    region = null;
                } else {
                    RectF bounds = new RectF();
                    Region region1 = new Region();
                    // Path bounds are cast to int, so 10.8 becomes 10. That rectangle is the clip
                    // setPath uses when it builds the region.
                    path.computeBounds(bounds, true);
                    region1.set((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                    region.setPath(path, region1);
                }
                if (region != null) {
                    regions.add(region);
                }
                // The loop covers i = 0 through current inclusive. The break comes after the add
                // so that the current shape is always included.
                if (i == current) {
                    break;
                }
                i++;
            }
        }
        if (toBitmap) {
            Bitmap bitmap = photoView.getBitmap();
            // With no bitmap the callback gets a pair holding null; with no regions it gets a full
            // mutable ARGB_8888 copy. In both cases the second value of the pair is null and the
            // callback runs on the calling thread.
            if (bitmap == null || regions.isEmpty()) {
                callback.onValue(new BitmapPair(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true), null));
                return;
            }

            // Union bounds of every region, each started at the opposite extreme so the first
            // region sets them. Example: bounds (10,20,50,60) and (30,5,80,40) give left 10, top
            // 5, right 80, bottom 60.
            IntRef minLeft = new IntRef();
            minLeft.value = Integer.MAX_VALUE;
            IntRef minTop = new IntRef();
            minTop.value = Integer.MAX_VALUE;
            IntRef maxRight = new IntRef();
            maxRight.value = Integer.MIN_VALUE;
            IntRef maxBottom = new IntRef();
            maxBottom.value = Integer.MIN_VALUE;
            Iterator iterator = regions.iterator();
            Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object item = iterator.next();
                Preconditions.checkNotNullExpressionValue(item, "next(...)");
                Rect bounds = ((Region) item).getBounds();
                Preconditions.checkNotNullExpressionValue(bounds, "getBounds(...)");
                int curTop = minTop.value;
                int top = bounds.top;
                if (curTop > top) {
                    minTop.value = top;
                }
                int curLeft = minLeft.value;
                int left = bounds.left;
                if (curLeft > left) {
                    minLeft.value = left;
                }
                int curRight = maxRight.value;
                int right = bounds.right;
                if (curRight < right) {
                    maxRight.value = right;
                }
                int curBottom = maxBottom.value;
                int bottom = bounds.bottom;
                if (curBottom < bottom) {
                    maxBottom.value = bottom;
                }
            }

            // The task gets the union bounds as IntRef holders, together with the source bitmap,
            // the regions, the callback, the view and the smooth flag. It is handed to the shared
            // executor rather than run inline.
            RegionCompositeTask compositeTask = new RegionCompositeTask(smooth, bitmap, minTop, maxBottom, minLeft, maxRight, regions, callback, photoView);
            TaskExecutor.executor.execute(compositeTask);
            return;
        }
        // toBitmap false: the image view composites the regions itself with the same callback and
        // smooth flag, even when the list is empty.
        photoView.composite(regions, callback, smooth);
    }

    /**
     * Mode 11 drops the cached tile and its TileStrip so the next onProgress captures a fresh tile
     * from the view, then restores MAIN cropping.
     */
    @Override
    public void onExit() {
        switch (mode) {
            case 11:
                TiledLayer host = (TiledLayer) delegate;
                host.tiling = null;
                host.tile = null;
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            default:
                return;
        }
    }

    /**
     * Starts subject detection on the bitmap, giving DetectCallback the attempt number, the
     * dispatcher, the bitmap and this action. onHide begins the count at 1.
     */
    public void processWithRetry(Bitmap bitmap, MultiDispatcher dispatcher, int attempt) {
        PhotoActivity activity = (PhotoActivity) host;
        try {
            // Attempts 1 through 12 start detection. From 13 on, the dispatcher's target is cast
            // to zzd and closed and the loading indicator is hidden. A failed cast lands in the
            // catch below.
            if (attempt > 12) {
                ((zzd) dispatcher.target).close();
                activity.setLoadingVisible(false);
            } else {
                dispatcher.detectSubject(bitmap, new DetectCallback(attempt, dispatcher, bitmap, this));
            }
        } catch (Throwable error) {
            // Any Throwable from the try, including one from detectSubject, is passed to
            // CrashReporter's listener when one is set and then shown to the user as the
            // something_wrong message.
            ErrorListener listener = CrashReporter.errorListener;
            if (listener != null) {
                listener.onError(error);
            }
            String string = activity.getString(2131951769); // something_wrong
            Preconditions.checkNotNullExpressionValue(string, "getString(...)");
            activity.showError(string);
        }
    }

    /**
     * Mode 2 removes the photo view's background only while editState is in its default state and
     * otherwise leaves it. All other modes use the base behavior.
     */
    @Override
    public void clearBackground() {
        switch (mode) {
            case 2:
                PhotoActivity activity = (PhotoActivity) host;
                if (activity.editState.isDefaultState()) {
                    activity.getPhotoView().setBackground(null);
                    return;
                }
                return;
            default:
                super.clearBackground();
                return;
        }
    }

    /**
     * Mode 3 passes the seek value unchanged to the blur layer's setAlpha2; no range is enforced
     * here.
     */
    @Override
    public void onSeekChanged(int value) {
        switch (mode) {
            case 3:
                ((BlurLayer) delegate).setAlpha2(value);
                return;
            default:
                return;
        }
    }

    /**
     * Mode 3 decodes the image at uri on the executor, sized to the blur layer's view. Without a
     * view nothing happens, and the callback, which is only handed to the task, is not reached
     * from here.
     */
    @Override
    public void onUriSaved(Uri uri, app.collage.layout.PhotoEditCallback callback) {
        switch (mode) {
            case 3:
                BlurLayer host = (BlurLayer) delegate;
                View view = host.view;
                if (view != null) {
                    Context context = view.getContext();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // A new transform is installed before the task starts, so the decode works
                    // against it and not against the one left by an earlier image.
                    host.transform2 = new ImageTransform(null);
                    DecodeTask task = new DecodeTask(uri, context, width, height, host, callback);
                    TaskExecutor.executor.execute(task);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 3 clears the blur layer's transform and its source and blurred bitmaps, then redraws.
     * onUriSaved sets up a new transform and decode when the next image arrives.
     */
    @Override
    public void onLayout() {
        switch (mode) {
            case 3:
                BlurLayer host = (BlurLayer) delegate;
                host.transform2 = null;
                host.sourceBitmap = null;
                host.blurredBitmap = null;
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 5 writes the value as the grid paint's color and redraws; every other mode, mode 17
     * included, ignores it.
     */
    @Override
    public void setOverlayAlpha(int color) {
        switch (mode) {
            case 5:
                GridLayer host = (GridLayer) delegate;
                host.gridPaint.setColor(color);
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Modes 5 and 17 both forward the value as the grid's stroke width. Unlike the neighbouring
     * setters, no invalidate is called here.
     */
    @Override
    public void setOverlayScale(float strokeWidth) {
        switch (mode) {
            case 5:
                ((GridLayer) delegate).setStrokeWidth(strokeWidth);
                return;
            case 17:
                ((GridLayer) delegate).setStrokeWidth(strokeWidth);
                return;
            default:
                return;
        }
    }

    /**
     * Modes 5 and 17 store the value as gridSize and redraw. onReset sets gridSize to 0 before
     * starting the collage tasks, and onSave sets it to the panel's matrix size.
     */
    @Override
    public void setOverlayColor(int size) {
        switch (mode) {
            case 5: {
                GridLayer host = (GridLayer) delegate;
                host.gridSize = size;
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            }
            case 17: {
                GridLayer host = (GridLayer) delegate;
                host.gridSize = size;
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 7 builds a two-part gradient bitmap the size of the layer's current bitmap from the
     * color pair and stores it as the layer's bitmap. A null pair, a missing bitmap or any failure
     * leaves result null, so the layer's bitmap is cleared rather than kept.
     */
    @Override
    public void onHolderChanged(ColorPair pair) {
        switch (mode) {
            case 7:
                BitmapLayer host = (BitmapLayer) delegate;
                Bitmap bitmap = host.getBitmap(BitmapSource.CURRENT);
                PhotoActivity activity = (PhotoActivity) this.host;
                Preconditions.checkNotNullParameter(activity, "context");
                Bitmap result = null;
                if (pair != null && bitmap != null) {
                    try {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int startColorRes = pair.firstColor;
                        Resources res = activity.getResources();
                        Preconditions.checkNotNullExpressionValue(res, "getResources(...)");
                        int startColor;
                        // A color resource of 0 yields color 0, which is fully transparent. This
                        // avoids a resource lookup, which would throw for id 0.
                        if (startColorRes == 0) {
                            startColor = 0;
                        } else {
                            startColor = res.getColor(startColorRes, null);
                        }

                        int endColorRes = pair.secondColor;
                        Resources res1 = activity.getResources();
                        Preconditions.checkNotNullExpressionValue(res1, "getResources(...)");
                        int endColor;
                        if (endColorRes == 0) {
                            endColor = 0;
                        } else {
                            endColor = res1.getColor(endColorRes, null);
                        }

                        // Each three-stop array runs from a solid color, through the same RGB at
                        // alphaValue, to transparent. startColors is built from endColor and
                        // endColors from startColor, so the array names are crossed relative to
                        // the pair's fields.
                        int[] startColors = new int[3];
                        startColors[0] = endColor;
                        int[] endColors = new int[3];
                        endColors[0] = startColor;
                        // Multiplies pair.size by 2.55 and caps the result at 255. Size 50 gives
                        // 127 (127.5 truncated); size 120 gives 306, which is clamped to 255.
                        int alphaValue = Math.min(255, (int) (pair.size * 2.55f));
                        Bitmap gradientBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Preconditions.checkNotNullExpressionValue(gradientBitmap, "createBitmap(...)");
                        endColors[1] = Color.argb(alphaValue, Color.red(startColor), Color.green(startColor), Color.blue(startColor));
                        endColors[2] = 0;
                        int argb = Color.argb(alphaValue, Color.red(endColor), Color.green(endColor), Color.blue(endColor));
                        Canvas canvas = new Canvas(gradientBitmap);
                        startColors[1] = argb;
                        startColors[2] = 0;
                        // pair.mode chooses the split. For 90, the endColors gradient fills the
                        // top half and the startColors gradient the bottom. For 180 they fill
                        // right and left; for 270, bottom and top; for any other value, left and
                        // right.
                        int angle = pair.mode;
                        GradientDrawable drawable;
                        GradientDrawable drawable1;
                        if (angle != 90) {
                            if (angle != 180) {
                                if (angle != 270) {
                                    drawable = BitmapUtils.createGradientDrawableDefault(90, 4, startColors);
                                    drawable1 = BitmapUtils.createGradientDrawableDefault(270, 4, endColors);
                                    if (drawable1 != null) {
                                        // Halves use integer division. With an odd width such as
                                        // 101, the halves are 0..50 and 50..101 and meet on column
                                        // 50.
                                        drawable1.setBounds(0, 0, width / 2, height);
                                    }
                                    if (drawable != null) {
                                        drawable.setBounds(width / 2, 0, width, height);
                                    }
                                } else {
                                    drawable = BitmapUtils.createGradientDrawableDefault(0, 6, startColors);
                                    drawable1 = BitmapUtils.createGradientDrawableDefault(180, 4, endColors);
                                    if (drawable1 != null) {
                                        drawable1.setBounds(0, height / 2, width, height);
                                    }
                                    if (drawable != null) {
                                        drawable.setBounds(0, 0, width, height / 2);
                                    }
                                }
                            } else {
                                drawable1 = BitmapUtils.createGradientDrawableDefault(90, 4, endColors);
                                drawable = BitmapUtils.createGradientDrawableDefault(270, 4, startColors);
                                if (drawable1 != null) {
                                    drawable1.setBounds(width / 2, 0, width, height);
                                }
                                if (drawable != null) {
                                    drawable.setBounds(0, 0, width / 2, height);
                                }
                            }
                        } else {
                            drawable1 = BitmapUtils.createGradientDrawableDefault(0, 6, endColors);
                            drawable = BitmapUtils.createGradientDrawableDefault(180, 4, startColors);
                            if (drawable1 != null) {
                                drawable1.setBounds(0, 0, width, height / 2);
                            }
                            if (drawable != null) {
                                drawable.setBounds(0, height / 2, width, height);
                            }
                        }
                        // drawable1 is drawn first, so drawable paints over it along the shared
                        // edge. A drawable that createGradientDrawableDefault returned as null is
                        // simply skipped.
                        if (drawable1 != null) {
                            drawable1.draw(canvas);
                        }
                        if (drawable != null) {
                            drawable.draw(canvas);
                        }
                        result = gradientBitmap;
                    } catch (Throwable error) {
                        // Errors from allocation or drawing are only reported; result stays null.
                        ErrorListener listener = CrashReporter.errorListener;
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }
                }
                // Assigned on every mode 7 call, so the layer's bitmap is replaced even when
                // nothing was built.
                host.bitmap = result;
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                }
                return;
            default:
                break;
        }
    }

    /**
     * Mode 15 switches the erase tool to RETOUCH instead of using the base restore mode.
     */
    @Override
    public void enterRestoreMode() {
        switch (mode) {
            case 15:
                ToolMode tool = ToolMode.RETOUCH;
                int orientation = PhotoActivity.DEFAULT_ORIENTATION;
                ((PhotoActivity) host).applyEraseType(tool, true);
                return;
            default:
                super.enterRestoreMode();
                return;
        }
    }

    /**
     * Mode 10 applies a filter preset through the first source it finds: a color matrix set
     * directly on the layer paint, level settings rendered by the activity's EffectRenderer, or a
     * curve run on the executor. With none of them, the layer's color filter is cleared and the
     * callback runs immediately.
     */
    @Override
    public void onModelChanged(FilterPreset model) {
        switch (mode) {
            case 10:
                Preconditions.checkNotNullParameter(model, "model");
                ImageLayer host = (ImageLayer) delegate;
                ColorMatrix colorMatrix = model.colorMatrix;
                if (colorMatrix != null) {
                    host.transform.paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    host.tinted = null;
                    View view = host.view;
                    if (view != null) {
                        view.invalidate();
                        return;
                    }
                    return;
                }
                PhotoActivity activity = (PhotoActivity) this.host;
                EffectSettings settings = model.levels;
                if (settings != null) {
                    // A levels preset needs surfaceHolder to be initialized. throwUninitialized
                    // throws, so the throw null after it is never reached.
                    SurfaceHolderWrapper holder = activity.surfaceHolder;
                    if (holder == null) {
                        Preconditions.throwUninitialized("surfaceHolder");
                        throw null;
                    }
                    EffectRenderer renderer = (EffectRenderer) holder.renderer;
                    // With no renderer attached, the preset is dropped and the loading indicator
                    // is not shown.
                    if (renderer != null) {
                        activity.setHiddenVisible(true);
                        Bitmap bitmap = host.getBitmap(BitmapSource.CURRENT);
                        // The renderer's callback is replaced before setInput starts rendering, so
                        // a result produced during setInput still comes back to this action
                        // through ActionDispatcher(2, this).
                        renderer.callback = new ActionDispatcher(2, this);
                        renderer.setInput(bitmap, settings);
                        return;
                    }
                    return;
                }
                // On this path the loading indicator is shown first, then tinted and the paint's
                // color filter are cleared before any curve is applied.
                activity.setLoadingVisible(true);
                DispatchCallback callback = new DispatchCallback(3, this);
                host.tinted = null;
                host.transform.paint.setColorFilter(null);
                FilterListener curve = model.curve;
                if (curve == null) {
                    View view2 = host.view;
                    if (view2 != null) {
                        view2.invalidate();
                    }
                    // The callback also runs when there is no curve or no origin bitmap, so
                    // whatever it does after the loading indicator was shown happens on these
                    // short paths too.
                    callback.run();
                    return;
                }
                Bitmap origin = host.origin;
                if (origin == null) {
                    callback.run();
                    return;
                }
                // The curve is applied to the layer's origin bitmap, not to the filtered image,
                // and FilterTask receives the same callback.
                FilterTask task = new FilterTask(origin, curve, host, callback, 3);
                TaskExecutor.executor.execute(task);
                return;
            default:
                super.onModelChanged(model);
                return;
        }
    }

    /**
     * Mode 16 sets or clears the layer's mask from an IntPoint: x works as a flag, with 0 meaning
     * no mask, and y is the drawable resource to decode. A new ImageTransform is made on every
     * call, so the scaling below does not build on the previous mask's matrix.
     */
    @Override
    public void onValueChanged(IntPoint value) {
        switch (mode) {
            case 16:
                Preconditions.checkNotNullParameter(value, "value");
                ClearMaskLayer host = (ClearMaskLayer) delegate;
                View view = host.view;
                Bitmap bitmap = null;
                ImageTransform maskTransform = new ImageTransform(null);
                host.maskTransform = maskTransform;
                // With x 0 or no view, no mask is decoded and no xfermode is set. Only the
                // transform is reset, the mask cleared and the view redrawn.
                if (value.x != 0 && view != null) {
                    Paint paint = maskTransform.paint;
                    if (paint != null) {
                        // DST_IN keeps the layer's existing pixels only where the mask is opaque,
                        // scaled by the mask's alpha.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    }
                    Resources resources = view.getResources();
                    Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
                    int resId = value.y;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inScaled false decodes the resource at its stored pixel size without
                        // density scaling. inMutable returns a bitmap that can be changed later.
                        options.inScaled = false;
                        options.inMutable = true;
                        bitmap = BitmapFactory.decodeResource(resources, resId, options);
                    } catch (Throwable error) {
                        ErrorListener listener = CrashReporter.errorListener;
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }
                    // A failed decode stores a null mask. That skips the fit below, but the view
                    // is still redrawn.
                    host.mask = bitmap;
                    ImageTransform transform = host.maskTransform;
                    if (transform != null) {
                        int width = view.getWidth();
                        int height = view.getHeight();
                        if (bitmap != null) {
                            int width1 = bitmap.getWidth();
                            int height1 = bitmap.getHeight();
                            // A bitmap with no width or height is skipped, so sourceSize is never
                            // 0 in the division below.
                            if (width1 >= 1 && height1 >= 1) {
                                // Fit the mask to the shorter side of the view and center it
                                float targetSize;
                                float sourceSize;
                                if (width < height) {
                                    targetSize = width;
                                    sourceSize = width1;
                                } else {
                                    targetSize = height;
                                    sourceSize = height1;
                                }
                                // Example: a 1080x1920 view and a 500x500 mask. The width is
                                // shorter, so scale = 1080/500 = 2.16, the mask becomes 1080x1080
                                // and is moved down (1920 - 1080) * 0.5 = 420. A 500x1000 mask
                                // would instead become 1080x2160 and be shifted up by 120.
                                float scale = targetSize / sourceSize;
                                Matrix matrix = transform.matrix;
                                matrix.postScale(scale, scale);
                                matrix.postTranslate((width - (width1 * scale)) * 0.5f, (height - (height1 * scale)) * 0.5f);
                            }
                        }
                    }
                    View view1 = host.view;
                    if (view1 == null) {
                        return;
                    }
                    view1.invalidate();
                    return;
                }
                host.mask = null;
                View view2 = host.view;
                if (view2 == null) {
                    return;
                }
                view2.invalidate();
                return;
            default:
                super.onValueChanged(value);
                return;
        }
    }

    /**
     * Mode 13 tints the layer with a LightingColorFilter, which multiplies each RGB channel by the
     * matching channel of mul and adds the one of add. mul 0 removes the filter entirely, so add
     * has no effect on its own.
     */
    @Override
    public void onTranslate(int mul, int add) {
        switch (mode) {
            case 13:
                ImageLayer host = (ImageLayer) delegate;
                host.transform.paint.setColorFilter(mul == 0 ? null : new LightingColorFilter(mul, add));
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 5 rotates both the collage card's view and its container by the same number of degrees.
     * With no card selected nothing happens; other modes use the base version.
     */
    @Override
    public void setTextRotation(int rotation) {
        switch (mode) {
            case 5:
                ImageCard collageHolder = ((PhotoActivity) host).getContainView().getCollageHolder();
                if (collageHolder != null) {
                    float degrees = rotation;
                    collageHolder.view.setRotation(degrees);
                    collageHolder.container.setRotation(degrees);
                    return;
                }
                return;
            default:
                super.setTextRotation(rotation);
                return;
        }
    }

    /**
     * Mode 6 puts the extra menu back into line mode; other modes do nothing.
     */
    @Override
    public void onDestroy() {
        switch (mode) {
            case 6:
                ((PhotoActivity) host).getExtraMenu().enterLineMode(true);
                return;
            default:
                return;
        }
    }

    /**
     * Mode 11 tiles a snapshot of the layer's view. The first call draws the view into a tile
     * bitmap, and later calls reuse it until onExit clears it. Each call makes a new TileStrip
     * from the tile's size and the progress, then turns cropping off, even when no tile could be
     * made.
     */
    @Override
    public void onProgress(int progress) {
        switch (mode) {
            case 11:
                TiledLayer tiledLayer = (TiledLayer) delegate;
                if (tiledLayer.tile == null) {
                    View view = tiledLayer.view;
                    Bitmap bitmap = null;
                    if (view != null) {
                        int width = view.getWidth();
                        int height = view.getHeight();
                        try {
                            // A view with zero width or height makes createBitmap throw. The error
                            // is swallowed, tile stays null, and the next call tries again.
                            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            view.draw(new Canvas(bitmap));
                        } catch (Throwable error) {
                        }
                    }
                    tiledLayer.tile = bitmap;
                }
                Bitmap tile = tiledLayer.tile;
                if (tile != null) {
                    tiledLayer.tiling = new TileStrip(tile.getWidth(), tile.getHeight(), progress);
                    View view = tiledLayer.view;
                    if (view != null) {
                        view.invalidate();
                    }
                }
                ((PhotoActivity) host).getImgPhoto().setCropType(CropType.NONE);
                return;
            default:
                return;
        }
    }

    /**
     * Modes 5, 6 and 17 report ready when editState.stage equals COLLAGE_2, ERASE or WEAVE_2
     * respectively; other modes defer to the base class.
     */
    @Override
    public boolean isReady() {
        switch (mode) {
            case 5:
                return ((PhotoActivity) host).editState.stage == EditMode.COLLAGE_2;
            case 6:
                return ((PhotoActivity) host).editState.stage == EditMode.ERASE;
            case 17:
                return ((PhotoActivity) host).editState.stage == EditMode.WEAVE_2;
            default:
                return super.isReady();
        }
    }

    /**
     * Modes 5, 6, 12 and 17 compare the stage with COLLAGE, CUT_OUT, INPUT and WEAVE. onSave sets
     * stage to COLLAGE for mode 5 and to CUT_OUT for mode 6, while for mode 17 it writes
     * pendingStatus rather than stage.
     */
    @Override
    public boolean isLoading() {
        switch (mode) {
            case 5:
                return ((PhotoActivity) host).editState.stage == EditMode.COLLAGE;
            case 6:
                return ((PhotoActivity) host).editState.stage == EditMode.CUT_OUT;
            case 12:
                return ((PhotoActivity) host).editState.stage == EditMode.INPUT;
            case 17:
                return ((PhotoActivity) host).editState.stage == EditMode.WEAVE;
            default:
                return super.isLoading();
        }
    }

    /**
     * Sets up the tool for the mode. Most cases bind actions through the activity's ToolBinder,
     * create any overlay panel on first use, attach the delegate layer to the image view, choose a
     * crop type and show the tool's sliding panel. Panels are created once and kept on the
     * activity, but their actions are set again on every start.
     */
    @Override
    public void onStart() {
        CropType extra = CropType.EXTRA;
        // 2.0 is the stroke width used when no matrix panel exists. noColor, 0, is the grid color
        // used when editState has no tool color resource.
        float defaultBorder = 2.0f;
        int noColor = 0;
        CropType main = CropType.MAIN;
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                // Mode 0 binds the HSL and adjust actions, relabels the extra menu's cancel button
                // with the save string and uses MAIN cropping.
                activity.getEdit().bindHslAction();
                activity.getEdit().bindAdjustAction();
                PhotoControls controls = activity.getExtraMenu();
                String string = activity.getString(2131951819); // save
                controls.cancelButton.setText(string);
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 1: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 1 resets the rect panel's start, current, last and target values to its
                // default, clears its changed flag, stops tracking and hides its seek view (4 is
                // View.INVISIBLE). Every start therefore begins from the default.
                activity.getEdit().bindRectAction();
                RectPanel seekPanel = activity.rectPanel;
                if (seekPanel != null) {
                    int value = seekPanel.defaultValue;
                    seekPanel.startValue = value;
                    seekPanel.currentValue = value;
                    seekPanel.lastValue = value;
                    seekPanel.targetValue = value;
                    seekPanel.changed = false;
                    seekPanel.setTracking(false);
                    View seekView = seekPanel.seekView;
                    if (seekView != null) {
                        seekView.setVisibility(4);
                    }
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 2: {
                PhotoActivity activity = (PhotoActivity) host;
                // The binder's target is the activity that holds the panels, and its arg is used
                // when a new panel is added as an overlay. The same pattern repeats for each
                // lazily created panel below.
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                // The gradient panel is created and added only the first time. Its color, close
                // and gradient actions are then set again on every start, each with the argument
                // 4.
                if (photo.gradientPanel == null) {
                    photo.gradientPanel = new GradientPanel(photo);
                    photo.addOverlayLayout(photo.gradientPanel, toolBinder.arg);
                }
                GradientPanel colorPanel = photo.gradientPanel;
                if (colorPanel != null) {
                    colorPanel.setColorAction(new EditValueDispatcher(toolBinder, 4));
                }
                // The same panel is read through its SlidingPanelView type in order to set the
                // close action.
                SlidingPanelView closeTarget = photo.gradientPanel;
                if (closeTarget != null) {
                    closeTarget.setCloseAction(new PhotoEditCallback(toolBinder, 4));
                }
                GradientPanel gradientTarget = photo.gradientPanel;
                if (gradientTarget != null) {
                    gradientTarget.setGradientAction(new CloseAction(toolBinder, 4));
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 3: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 3 uses EXTRA cropping, unlike most modes, and calls setExpanded(true,
                // false) on the edit panel before showing it; onRefresh for mode 7 uses
                // setExpanded(false, true).
                activity.getEdit().bindAdjustTool();
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(extra);
                EditPanel editPanel = activity.editPanel;
                if (editPanel != null) {
                    int duration = EditPanel.DEFAULT_DURATION;
                    editPanel.setExpanded(true, false);
                }
                SlidingPanelView editSlide = activity.editPanel;
                if (editSlide != null) {
                    editSlide.show();
                    return;
                }
                return;
            }
            case 4: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 4 shows the crop side panel and binds no actions here.
                SlidingPanelView sidePanel = activity.editCropView;
                if (sidePanel != null) {
                    sidePanel.show();
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 5: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 5 puts the matrix panel into collage layout and hides its extra controls.
                // It paints the grid with the tool color and the panel's border and sets COLLAGE
                // as pendingStatus.
                activity.getEdit().bindRotateAction();
                activity.getEdit().bindColorAction();
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                MatrixPanel matrixPanel = activity.matrixPanel;
                if (matrixPanel != null) {
                    matrixPanel.setCollage(true);
                }
                MatrixPanel matrixPanel2 = activity.matrixPanel;
                if (matrixPanel2 != null) {
                    matrixPanel2.setExtraVisible(false);
                }
                // In mode 5 and in the default branch the delegate must be a GridLayer, or this
                // cast throws.
                GridLayer grid = (GridLayer) layer;
                EditState state = activity.editState;
                int toolColorRes = state.toolColorRes;
                Resources resources = activity.getResources();
                Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
                // A resource of 0 means there is no tool color, which gives transparent grid
                // lines.
                int color = toolColorRes != 0 ? resources.getColor(toolColorRes, null) : noColor;
                grid.gridPaint.setColor(color);
                View gridView = grid.view;
                if (gridView != null) {
                    gridView.invalidate();
                }
                MatrixPanel matrixPanel3 = activity.matrixPanel;
                // The border comes from the panel, or 2.0 when the panel has not been created yet.
                grid.setStrokeWidth(matrixPanel3 != null ? matrixPanel3.getBorder() : defaultBorder);
                // Only pendingStatus is written; stage itself is not changed here.
                state.pendingStatus = EditMode.COLLAGE;
                SlidingPanelView panel = activity.matrixPanel;
                if (panel != null) {
                    panel.show();
                    return;
                }
                return;
            }
            case 6: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 6 binds the point and show actions and puts the main menu into line mode
                // through setPanelShown. It sets no crop type, so the current one stays.
                activity.getEdit().bindPointAction();
                activity.getEdit().bindShowAction();
                setPanelShown(this, true);
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                return;
            }
            case 7: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 7 creates the dual color panel once and sets its color action (7) and dual
                // action (8). bindAdjustAction runs before the panel setup and bindAdjustTool
                // after it.
                activity.getEdit().bindAdjustAction();
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                if (photo.dualColorView == null) {
                    photo.dualColorView = new DualColorView(photo);
                    photo.addOverlayLayout(photo.dualColorView, toolBinder.arg);
                }
                DualColorView dualColor = photo.dualColorView;
                if (dualColor != null) {
                    dualColor.setColorAction(new EditActionDispatcher(toolBinder, 7));
                }
                DualColorView dualColor1 = photo.dualColorView;
                if (dualColor1 != null) {
                    dualColor1.setDualAction(new EditActionDispatcher(toolBinder, 8));
                }
                activity.getEdit().bindAdjustTool();
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 8: {
                PhotoActivity activity = (PhotoActivity) host;
                ToolBinder toolBinder = activity.getEdit();
                // Mode 8 binds the blur action, creates the effect panel once, sets its effect
                // action, shows it and uses MAIN cropping.
                toolBinder.bindBlurAction();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                if (photo.effectPanel == null) {
                    photo.effectPanel = new EffectAdjustPanel(photo);
                    photo.addOverlayLayout(photo.effectPanel, toolBinder.arg);
                }
                EffectAdjustPanel effectPanel = photo.effectPanel;
                if (effectPanel != null) {
                    effectPanel.setEffectAction(new PhotoEditCallback(toolBinder, 7));
                }
                // The panel is created on the binder's target but shown through the host activity.
                // The two are the same panel only when the target is the host.
                SlidingPanelView effectSlide = activity.effectPanel;
                if (effectSlide != null) {
                    effectSlide.show();
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 9: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 9 binds the align tools with false, where mode 12 passes true, and shows
                // the emoji panel before cropping goes back to MAIN.
                activity.getEdit().bindAlignTools(false);
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                SlidingPanelView secondaryPanel = activity.emojiPanel;
                if (secondaryPanel != null) {
                    secondaryPanel.show();
                }
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 10: {
                PhotoActivity activity = (PhotoActivity) host;
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                // Mode 10 creates the filter picker once and gives it a preview bitmap decoded
                // from a drawable at its stored size. A failed decode is reported, and the picker
                // then gets null.
                if (photo.filterPanel == null) {
                    photo.filterPanel = new FilterPickerView(photo);
                    photo.addOverlayLayout(photo.filterPanel, toolBinder.arg);
                    FilterPickerView filterPicker = photo.filterPanel;
                    if (filterPicker != null) {
                        Resources resources = photo.getResources();
                        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
                        Bitmap bitmap = null;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = false;
                            options.inMutable = true;
                            bitmap = BitmapFactory.decodeResource(resources, 2131231094, options);
                        } catch (Throwable error) {
                            ErrorListener listener = CrashReporter.errorListener;
                            if (listener != null) {
                                listener.onError(error);
                            }
                        }
                        filterPicker.setBitmap(bitmap);
                    }
                }
                FilterPickerView filterPicker = photo.filterPanel;
                if (filterPicker != null) {
                    // The select action is set again on every start, even when the picker already
                    // existed.
                    filterPicker.setSelectAction(new EditValueDispatcher(toolBinder, 7));
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                SlidingPanelView filterSlide = activity.filterPanel;
                if (filterSlide != null) {
                    filterSlide.show();
                    return;
                }
                return;
            }
            case 11: {
                PhotoActivity activity = (PhotoActivity) host;
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                // Mode 11 creates the fold and delete panel once, sets its fold action and delete
                // action (both with 8) and shows it. No crop type is set here; onProgress sets
                // NONE.
                if (photo.deleteFoldView == null) {
                    photo.deleteFoldView = new DeleteFoldView(photo);
                    photo.addOverlayLayout(photo.deleteFoldView, toolBinder.arg);
                }
                DeleteFoldView foldView = photo.deleteFoldView;
                if (foldView != null) {
                    foldView.setFoldAction(new PhotoEditCallback(toolBinder, 8));
                }
                DeleteFoldView foldView1 = photo.deleteFoldView;
                if (foldView1 != null) {
                    foldView1.setDeleteAction(new EditValueDispatcher(toolBinder, 8));
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                SlidingPanelView deleteSlide = activity.deleteFoldView;
                if (deleteSlide != null) {
                    deleteSlide.show();
                    return;
                }
                return;
            }
            case 12: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 12 binds the align tools with true, shows the text tools and opens the soft
                // keyboard. onReset for mode 12 closes it again after taking the text.
                activity.getEdit().bindAlignTools(true);
                activity.getTextMenu().setToolsVisible(true);
                activity.getInputTextView().setSoftKeyboardVisible(activity, true);
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 13: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 13 binds the pick action and shows the lower edit panel; onTranslate then
                // tints the layer.
                activity.getEdit().bindPickAction();
                SlidingPanelView lowerPanel = activity.editPanelView;
                if (lowerPanel != null) {
                    lowerPanel.show();
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                return;
            }
            case 14: {
                PhotoActivity activity = (PhotoActivity) host;
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                // Mode 14 builds the ratio panel once. Its Origin item uses the photo view's own
                // size, so aspectRatio = width / height, for example 1080 / 1440 = 0.75. Float
                // division by a zero height gives Infinity or NaN instead of throwing.
                if (photo.editRatioView == null) {
                    EditRatioView view = new EditRatioView(photo, null, 6);
                    photo.editRatioView = view;
                    View photoView = photo.getPhotoView();
                    float width = photoView.getWidth();
                    float height = photoView.getHeight();
                    view.ratioExtraView.setVisibility(0);
                    view.aspectRatio = width / height;
                    ItemType itemType = ItemType.NORMAL;
                    view.ratioType = itemType;
                    view.addRatioItem(view.ratioExtraView, itemType, "Origin", width, height);
                    // The Origin item just added is last in ratioItems and is selected, and the
                    // first item is deselected; the list always holds at least that new item.
                    ArrayList list = view.ratioItems;
                    ((FilterItemHolder) list.get(list.size() - 1)).setSelected(true);
                    ((FilterItemHolder) list.get(0)).setSelected(false);
                    photo.addOverlayLayout(photo.editRatioView, toolBinder.arg);
                }
                EditRatioView ratio = photo.editRatioView;
                if (ratio != null) {
                    // The select action is set again on every start, with CloseAction(toolBinder,
                    // 17).
                    ratio.setSelectAction(new CloseAction(toolBinder, 17));
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                SlidingPanelView ratioSlide = activity.editRatioView;
                if (ratioSlide != null) {
                    ratioSlide.show();
                    return;
                }
                return;
            }
            case 15: {
                PhotoActivity activity = (PhotoActivity) host;
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                // Mode 15 selects the ERASE tool and replaces the layer's current bitmap with a
                // mutable ARGB_8888 copy; onClear only writes pixels into a mutable bitmap. A null
                // current bitmap stays null.
                activity.applyEraseType(ToolMode.ERASE, true);
                Bitmap bitmap = layer.getBitmap(BitmapSource.CURRENT);
                layer.setCurrent(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true));
                return;
            }
            case 16: {
                PhotoActivity activity = (PhotoActivity) host;
                ToolBinder toolBinder = activity.getEdit();
                PhotoActivity photo = (PhotoActivity) toolBinder.target;
                // Mode 16 builds the select panel once. It inflates the panel layout, gives the
                // recycler a horizontal LinearLayoutManager (orientation 0) with an item view
                // cache of 0, attaches a SwatchAdapter and fills it with the mask choices below.
                if (photo.selectionPanel == null) {
                    Preconditions.checkNotNullParameter(photo, "context");
                    SelectPanelView selectPanel = new SelectPanelView(photo, null, 0);
                    LayoutInflater.from(photo).inflate(2131558569, selectPanel); // photo_select_panel
                    View view = selectPanel.findViewById(2131362303); // recycler_view
                    RecyclerView recyclerView = (RecyclerView) view;
                    DispatchCallback dispatch = new DispatchCallback(19, selectPanel);
                    BaseListAdapter adapter = new SwatchAdapter(dispatch, 3);
                    Preconditions.checkNotNullParameter(recyclerView, "view");
                    Context context = recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                    recyclerView.setItemViewCacheSize(0);
                    recyclerView.setAdapter(adapter);
                    ArrayList list = new ArrayList();
                    // The first entry has x 0, which onValueChanged treats as no mask. The other
                    // sixteen carry x values 1 to 16 and a drawable resource in y, which
                    // onValueChanged decodes.
                    list.add(new IntPoint(0, 0));
                    list.add(new IntPoint(1, 2131231045));
                    list.add(new IntPoint(2, 2131231053));
                    list.add(new IntPoint(3, 2131231054));
                    list.add(new IntPoint(4, 2131231055));
                    list.add(new IntPoint(5, 2131231056));
                    list.add(new IntPoint(6, 2131231057));
                    list.add(new IntPoint(7, 2131231058));
                    list.add(new IntPoint(8, 2131231059));
                    list.add(new IntPoint(9, 2131231060));
                    list.add(new IntPoint(10, 2131231046));
                    list.add(new IntPoint(11, 2131231047));
                    list.add(new IntPoint(12, 2131231048));
                    list.add(new IntPoint(13, 2131231049));
                    list.add(new IntPoint(14, 2131231050));
                    list.add(new IntPoint(15, 2131231051));
                    list.add(new IntPoint(16, 2131231052));
                    adapter.setItems(list);
                    // The close view must exist in the inflated layout, or the non-null check
                    // throws.
                    View closeView = selectPanel.findViewById(2131362060); // close
                    Preconditions.checkNotNullExpressionValue(closeView, "findViewById(...)");
                    selectPanel.setClose(closeView);
                    photo.selectionPanel = selectPanel;
                    // The panel is stored on the activity before it is added, so later starts skip
                    // this whole block.
                    photo.addOverlayLayout(selectPanel, toolBinder.arg);
                }
                SelectPanelView panel = photo.selectionPanel;
                if (panel != null) {
                    panel.setSelectAction(new CloseAction(toolBinder, 11));
                }
                SlidingPanelView closeTarget = photo.selectionPanel;
                if (closeTarget != null) {
                    closeTarget.setCloseAction(new PhotoEditCallback(toolBinder, 11));
                }
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                // Mode 16 uses EXTRA cropping, as mode 3 does; onReject for this mode restores
                // EXTRA as well.
                activity.getImgPhoto().setCropType(extra);
                SlidingPanelView selectSlide = activity.selectionPanel;
                if (selectSlide != null) {
                    selectSlide.show();
                    return;
                }
                return;
            }
            // Serves mode 17 and any unlisted mode. It works like mode 5, but binds no rotate
            // action, puts the matrix panel in non-collage layout with its extra controls shown,
            // and leaves pendingStatus alone.
            default: {
                PhotoActivity activity = (PhotoActivity) host;
                activity.getEdit().bindColorAction();
                PhotoView view = activity.getImgPhoto();
                ImageLayer layer = (ImageLayer) delegate;
                int defaultValue = PhotoView.DEFAULT_VALUE;
                view.attachLayer(layer, null);
                activity.getImgPhoto().setCropType(main);
                MatrixPanel matrixPanel = activity.matrixPanel;
                if (matrixPanel != null) {
                    matrixPanel.setCollage(false);
                }
                MatrixPanel matrixPanel2 = activity.matrixPanel;
                if (matrixPanel2 != null) {
                    matrixPanel2.setExtraVisible(true);
                }
                GridLayer grid = (GridLayer) layer;
                int toolColorRes = activity.editState.toolColorRes;
                Resources resources = activity.getResources();
                Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
                int color = toolColorRes != 0 ? resources.getColor(toolColorRes, null) : noColor;
                grid.gridPaint.setColor(color);
                View gridView = grid.view;
                if (gridView != null) {
                    gridView.invalidate();
                }
                MatrixPanel matrixPanel3 = activity.matrixPanel;
                grid.setStrokeWidth(matrixPanel3 != null ? matrixPanel3.getBorder() : defaultBorder);
                SlidingPanelView panel = activity.matrixPanel;
                if (panel != null) {
                    panel.show();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Mode 6 resizes the current shape by moving one edge of its anchors' bounding box, with the
     * edit panel's rect direction choosing the edge. With no panel or no direction the value is 0,
     * so no edge moves. Example: anchors spanning x 10..50 and y 20..80, direction 80 (BOTTOM) and
     * dy 5 give (10, 20, 50, 85).
     */
    @Override
    public void onPan(float dx, float dy) {
        switch (mode) {
            case 6:
                PhotoActivity activity = (PhotoActivity) host;
                EditPanelView panel = activity.editPanelView;
                Integer integer;
                if (panel != null) {
                    integer = panel.getRectDirection();
                } else {
                    integer = null;
                }
                SelectionView view = activity.getSelectView();
                int intValue;
                if (integer != null) {
                    intValue = integer;
                } else {
                    intValue = 0;
                }
                // currentIndex must be a valid index into lineLists. A null list at that index
                // returns without change.
                ArrayList list = (ArrayList) view.lineLists.get(view.currentIndex);
                if (list != null) {
                    Number minXBox = Float.MAX_VALUE;
                    Number minYBox = Float.MAX_VALUE;
                    float minX = minXBox.floatValue();
                    float minY = minYBox.floatValue();
                    Number maxXBox = Float.MIN_VALUE;
                    Number maxYBox = Float.MIN_VALUE;
                    float maxX = maxXBox.floatValue();
                    float maxY = maxYBox.floatValue();
                    Iterator iterator = list.iterator();
                    Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Preconditions.checkNotNullExpressionValue(item, "next(...)");
                        Anchor anchor = (Anchor) item;
                        float ax = anchor.anchorX;
                        if (minX > ax) {
                            minX = ax;
                        }
                        float by = anchor.anchorY;
                        if (minY > by) {
                            minY = by;
                        }
                        if (maxX < ax) {
                            maxX = ax;
                        }
                        if (maxY < by) {
                            maxY = by;
                        }
                    }
                    // Move only the edge given by the gravity direction (TOP, BOTTOM, START, END)
                    if (intValue != 48) {
                        if (intValue != 80) {
                            if (intValue != 8388611) {
                                if (intValue == 8388613) {
                                    maxX += dx;
                                }
                            } else {
                                minX += dx;
                            }
                        } else {
                            maxY += dy;
                        }
                    } else {
                        minY += dy;
                    }
                    view.setRectangle(minX, minY, maxX, maxY, list);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 0 rebuilds the layer paint from the new adjust values together with the color panel's
     * current RGB and HSL values, so an adjustment keeps the color settings; onColorChanged does
     * the reverse. A missing panel gives null values.
     */
    @Override
    public void applyAdjustment(AdjustValues settings) {
        switch (mode) {
            case 0:
                PhotoActivity activity = (PhotoActivity) host;
                ColorPickerView colorPicker = activity.colorPanel;
                r4.h rgbValue = colorPicker != null ? colorPicker.getRGBValue() : null;
                ColorPickerView colorPicker1 = activity.colorPanel;
                r4.h hslValue = colorPicker1 != null ? colorPicker1.getHSLValue() : null;
                ImageLayer layer = (ImageLayer) delegate;
                BitmapUtils.applyAdjustmentsToPaint(layer.transform.paint, settings, rgbValue, hslValue);
                layer.invalidateView();
                return;
            default:
                super.applyAdjustment(settings);
                return;
        }
    }

    /**
     * Mode 6 moves the current shape by dx, dy and keeps its size. The start anchor is the
     * top-left corner; each anchor to its right or below overwrites width or height, so the last
     * such anchor in list order decides. Example: start (10, 20), width 40, height 30, dx 5, dy -3
     * give (15, 17, 55, 47).
     */
    @Override
    public void onPinch(float dx, float dy) {
        switch (mode) {
            case 6:
                SelectionView view = ((PhotoActivity) host).getSelectView();
                Anchor anchor = (Anchor) view.startPoints.get(view.currentIndex);
                if (anchor != null) {
                    ArrayList list = (ArrayList) view.lineLists.get(view.currentIndex);
                    if (list != null) {
                        Number widthBox = 0.0f;
                        Number heightBox = 0.0f;
                        float width = widthBox.floatValue();
                        float height = heightBox.floatValue();
                        Number anchorXBox = anchor.anchorX;
                        Number anchorYBox = anchor.anchorY;
                        float anchorX = anchorXBox.floatValue();
                        float anchorY = anchorYBox.floatValue();
                        Iterator iterator = list.iterator();
                        Preconditions.checkNotNullExpressionValue(iterator, "iterator(...)");
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            Preconditions.checkNotNullExpressionValue(item, "next(...)");
                            Anchor anchor1 = (Anchor) item;
                            float ax = anchor1.anchorX;
                            if (ax > anchorX) {
                                width = ax - anchorX;
                            }
                            float by = anchor1.anchorY;
                            if (by > anchorY) {
                                height = by - anchorY;
                            }
                        }
                        float left = dx + anchorX;
                        float top = dy + anchorY;
                        view.setRectangle(left, top, left + width, top + height, list);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 6 uses the value as the erase brush size, but only while the mask tool is active;
     * otherwise the value is ignored.
     */
    @Override
    public void setTextSize(int size) {
        switch (mode) {
            case 6:
                PhotoActivity activity = (PhotoActivity) host;
                if (activity.editState.isMaskTool()) {
                    activity.setEraseSize(size);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 0 requires non-null rgb and hsl and combines them with the adjust panel's current
     * model, or null without the panel, in the same paint that applyAdjustment writes.
     */
    @Override
    public void onColorChanged(r4.h rgb, r4.h hsl) {
        switch (mode) {
            case 0:
                Preconditions.checkNotNullParameter(rgb, "rgb");
                Preconditions.checkNotNullParameter(hsl, "hsl");
                AdjustPanelView adjustPanelView = ((PhotoActivity) host).adjustPanel;
                AdjustValues values = adjustPanelView != null ? adjustPanelView.getModel() : null;
                ImageLayer layer = (ImageLayer) delegate;
                BitmapUtils.applyAdjustmentsToPaint(layer.transform.paint, values, rgb, hsl);
                layer.invalidateView();
                return;
            default:
                super.onColorChanged(rgb, hsl);
                return;
        }
    }

    /**
     * Runs the tool's apply step. Modes 5 and 17 split the photo into a collage grid on the
     * executor, mode 6 exports the selection, and mode 12 commits the typed text.
     */
    @Override
    public void onReset() {
        switch (mode) {
            case 5: {
                PhotoActivity activity = (PhotoActivity) host;
                MatrixPanel matrixPanel = activity.matrixPanel;
                int matrixSize;
                if (matrixPanel != null) {
                    matrixSize = matrixPanel.getMatrixSize();
                } else {
                    matrixSize = 0;
                }
                // A matrix size of 0, which a missing panel also produces, shows the
                // incorrect-size message and starts nothing.
                if (matrixSize == 0) {
                    String string = activity.getString(2131952125); // incorrect_collage_size_msg
                    Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showError(string);
                    return;
                }

                int width = activity.getImgPhoto().getWidth();
                int height = activity.getImgPhoto().getHeight();
                // Example: width 1080, height 1440 and matrix size 3 give tileSize 12, cellW 90
                // and cellH 120, so the snapshot is scaled to 990x1320. A tileSize larger than the
                // view gives cells of 0.
                int tileSize = matrixSize * 4;
                int cellW = width / tileSize;
                int cellH = height / tileSize;
                int targetW = width - cellW;
                int targetH = height - cellH;
                View view = activity.getImgPhoto();

                int w = view.getWidth();
                int h = view.getHeight();
                Bitmap bitmap = null;

                // A zero-sized view makes createBitmap throw. The error is swallowed and a null
                // bitmap goes to BitmapTask.
                try {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                } catch (Throwable error) {
                }

                if (bitmap != null) {
                    // If scaling throws, for example because a target size is 0, bitmap keeps the
                    // unscaled snapshot, since the assignment never happens.
                    try {
                        bitmap = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);
                    } catch (Throwable error) {
                    }
                }

                GridLayer host = (GridLayer) delegate;
                // Mode 5 zeroes gridSize after taking the snapshot, whereas mode 17 zeroes it
                // before capturing.
                if (host.gridSize != 0) {
                    host.gridSize = 0;
                    View hostView = host.view;
                    if (hostView != null) {
                        hostView.invalidate();
                    }
                }

                activity.setLoadingVisible(true);
                // BitmapTask gets the matrix size, the scaled snapshot, the cell sizes and this
                // action; the loading indicator is shown just before it is queued.
                BitmapTask task = new BitmapTask(matrixSize, bitmap, cellW, cellH, this);
                TaskExecutor.executor.execute(task);
                return;
            }

            case 6:
                // Mode 6 exports the selection from the layer's transform, without smoothing. It
                // produces a bitmap when editState.drawing is set, and DispatchCallback(2, this)
                // receives the result.
                exportSelection(((ImageLayer) delegate).transform, ((PhotoActivity) host).editState.drawing, new DispatchCallback(2, this), false);
                return;

            case 12: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 12 takes the typed text and clears the input. A selected text card gets the
                // text as its label; otherwise a new text item is added to the contain view. The
                // keyboard is then hidden and the stage becomes TEXT.
                String text = activity.getInputTextView().getText();
                TextCard textHolder = activity.getContainView().getTextHolder();
                activity.getInputTextView().setText("");

                if (textHolder != null) {
                    Preconditions.checkNotNullParameter(text, "value");
                    textHolder.label.setText(text);
                } else {
                    activity.getContainView().addText(0, text, true);
                }

                activity.getInputTextView().setSoftKeyboardVisible(activity, false);
                EditMode mode = EditMode.TEXT;
                EditState state = activity.editState;
                state.getClass();
                state.stage = mode;
                activity.updateMenus();
                return;
            }

            case 17: {
                PhotoActivity activity = (PhotoActivity) host;
                MatrixPanel matrixPanel = activity.matrixPanel;
                int matrixSize;
                if (matrixPanel != null) {
                    matrixSize = matrixPanel.getMatrixSize();
                } else {
                    matrixSize = 0;
                }

                matrixPanel = activity.matrixPanel;
                int border;
                if (matrixPanel != null) {
                    border = matrixPanel.getBorder();
                } else {
                    border = 0;
                }

                // Mode 17 needs both a matrix size and a border. Either one being 0, or a missing
                // panel, shows the incorrect-size message.
                if (matrixSize == 0 || border == 0) {
                    String string = activity.getString(2131952125); // incorrect_collage_size_msg
                    Preconditions.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showError(string);
                    return;
                }

                GridLayer host = (GridLayer) delegate;
                if (host.gridSize != 0) {
                    host.gridSize = 0;
                    View hostView = host.view;
                    if (hostView != null) {
                        hostView.invalidate();
                    }
                }

                activity.setLoadingVisible(true);

                View view = activity.getImgPhoto();
                int w = view.getWidth();
                int h = view.getHeight();
                Bitmap bitmap = null;

                try {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                } catch (Throwable error) {
                }

                Resources resources = activity.getResources();
                Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
                // The border is multiplied by display density and truncated: border 4 at density
                // 2.75 gives 11 pixels.
                int pixels = (int) (border * resources.getDisplayMetrics().density);
                // Unlike mode 5, TileSplitTask gets the full-size snapshot, together with the
                // border in pixels.
                TileSplitTask splitTask = new TileSplitTask(matrixSize, pixels, bitmap, this);
                TaskExecutor.executor.execute(splitTask);
                return;
            }

            default:
                return;
        }
    }

    /**
     * Mode 3 passes the values to the blur layer's filter. Mode 7 applies them to the bitmap
     * layer's paint without any RGB or HSL parts and redraws.
     */
    @Override
    public void onAdjustmentPreview(AdjustValues values) {
        switch (mode) {
            case 3:
                ((BlurLayer) delegate).applyFilter(values);
                return;
            case 7:
                BitmapLayer host = (BitmapLayer) delegate;
                BitmapUtils.applyAdjustmentsToPaint(host.bitmapPaint, values, null, null);
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 15 fills the erased area with nearby pixels. Pixels inside clipRegion but outside
     * eraseRegion are collected in row order and split at the middle column of the clip bounds.
     * They are then written into the erase region, and each pixel replaced is logged to the stroke
     * list.
     */
    @Override
    public void onClear() {
        switch (mode) {
            case 15:
                PhotoActivity activity = (PhotoActivity) host;
                EditState state = activity.editState;
                PhotoView view = activity.getImgPhoto();
                // Region coordinates are shifted by scaleOffsetX and scaleOffsetY and truncated to
                // int to address bitmap pixels.
                float offsetX = state.scaleOffsetX;
                float offsetY = state.scaleOffsetY;
                Region eraseRegion = state.eraseRegion;
                Region clipRegion = state.clipRegion;
                Bitmap bitmap = view.getBitmap();
                if (bitmap != null) {
                    HashMap history = view.strokeCache;
                    // strokeCache is read with the key size - 1 as the current undo list. A
                    // missing entry stops the fill before any pixel is written.
                    ArrayList undoList = (ArrayList) history.get(history.size() - 1);
                    // Nothing is written unless the bitmap can be changed in place and both
                    // regions exist.
                    if (undoList != null && bitmap.isMutable() && clipRegion != null && eraseRegion != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Rect bounds = clipRegion.getBounds();
                        Preconditions.checkNotNullExpressionValue(bounds, "getBounds(...)");
                        // Collect the pixels around the erased area, split into left and right halves
                        ArrayList leftPixels = new ArrayList();
                        ArrayList rightPixels = new ArrayList();
                        int left = bounds.left;
                        // Example: clip bounds starting at x 100 with width 41 give midX 120, so
                        // columns 100..119 feed leftPixels and 120..140 feed rightPixels.
                        int midX = bounds.width() / 2 + left;
                        int top = bounds.top;
                        int bottom = bounds.bottom;
                        for (; top < bottom; top++) {
                            int left1 = bounds.left;
                            int right = bounds.right;
                            for (; left1 < right; left1++) {
                                int px = (int) (left1 + offsetX);
                                int py = (int) (top + offsetY);
                                // Pixels outside the bitmap are skipped, while region tests use
                                // the unshifted coordinates.
                                if (px > -1 && py > -1 && px < width && py < height) {
                                    int pixel = bitmap.getPixel(px, py);
                                    if (clipRegion.contains(left1, top) && !eraseRegion.contains(left1, top)) {
                                        Integer boxed = pixel;
                                        if (left1 < midX) {
                                            leftPixels.add(boxed);
                                        } else {
                                            rightPixels.add(boxed);
                                        }
                                    }
                                }
                            }
                        }
                        View view1 = view;
                        // Fill the erased area with the collected pixels, keeping the old ones for undo
                        Rect eraseBounds = eraseRegion.getBounds();
                        int left1 = eraseBounds.left;
                        int midX2 = eraseBounds.width() / 2 + left1;
                        int top1 = eraseBounds.top;
                        int bottom1 = eraseBounds.bottom;
                        for (; top1 < bottom1; top1++) {
                            int left2 = eraseBounds.left;
                            int right = eraseBounds.right;
                            for (; left2 < right; left2++) {
                                int px = (int) (left2 + offsetX);
                                int py = (int) (top1 + offsetY);
                                if (px > -1 && py > -1 && px < width && py < height) {
                                    int pixel = bitmap.getPixel(px, py);
                                    if (eraseRegion.contains(left2, top1)) {
                                        // The left half of the erase bounds takes from leftPixels
                                        // and, once that list is empty, falls back to rightPixels;
                                        // the right half uses only rightPixels. Pixels are taken
                                        // from the front, in row order. Once the lists run out,
                                        // the remaining erased pixels keep their old value and are
                                        // not logged.
                                        if (!leftPixels.isEmpty() && left2 < midX2) {
                                            undoList.add(new PixelChange(px, py, pixel));
                                            Object first = leftPixels.get(0);
                                            Preconditions.checkNotNullExpressionValue(first, "get(...)");
                                            bitmap.setPixel(px, py, ((Number) first).intValue());
                                            leftPixels.remove(0);
                                        } else if (!rightPixels.isEmpty()) {
                                            undoList.add(new PixelChange(px, py, pixel));
                                            Object first = rightPixels.get(0);
                                            Preconditions.checkNotNullExpressionValue(first, "get(...)");
                                            bitmap.setPixel(px, py, ((Number) first).intValue());
                                            rightPixels.remove(0);
                                        }
                                    }
                                }
                            }
                        }
                        // Only the image view is redrawn, because the bitmap was changed in place.
                        view1.invalidate();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 6 shows the loading indicator and starts subject detection on the view's original
     * bitmap with a new MultiDispatcher(28) at attempt 1. Without an original bitmap nothing
     * happens.
     */
    @Override
    public void onHide() {
        switch (mode) {
            case 6:
                PhotoActivity activity = (PhotoActivity) host;
                Bitmap originBitmap = activity.getImgPhoto().getOriginBitmap();
                if (originBitmap != null) {
                    activity.setLoadingVisible(true);
                    processWithRetry(originBitmap, new MultiDispatcher(28), 1);
                    return;
                }
                return;
            default:
        }
    }

    /**
     * Commits the tool. Modes 5 and 17 clear the contain view's cards, show the image view again
     * and draw the grid at the panel's matrix size, or 0 without a panel. Mode 6 goes back to the
     * line tool and the cut-out stage.
     */
    @Override
    public void onSave() {
        switch (mode) {
            case 5: {
                PhotoActivity activity = (PhotoActivity) host;
                MatrixPanel matrixPanel = activity.matrixPanel;
                int matrixSize;
                if (matrixPanel != null) {
                    matrixSize = matrixPanel.getMatrixSize();
                } else {
                    matrixSize = 0;
                }
                ContainView view = activity.getContainView();
                // currentHolder is cleared together with holders, so no removed card stays
                // selected.
                view.currentHolder = null;
                view.holders.clear();
                view.removeAllViews();
                activity.getImgPhoto().setVisibility(0);
                GridLayer host = (GridLayer) delegate;
                // With no panel this is 0; setOverlayColor and onReset write the same field.
                host.gridSize = matrixSize;
                View hostView = host.view;
                if (hostView != null) {
                    hostView.invalidate();
                }
                EditMode mode = EditMode.COLLAGE;
                EditState state = activity.editState;
                state.getClass();
                // Mode 5 moves the stage to COLLAGE, which is what isLoading checks for this mode.
                state.stage = mode;
                activity.updateMenus();
                return;
            }
            case 6: {
                ToolMode tool = ToolMode.LINE;
                int orientation = PhotoActivity.DEFAULT_ORIENTATION;
                PhotoActivity activity = (PhotoActivity) host;
                activity.applyEraseType(tool, true);
                PhotoControls.refresh(activity.getExtraMenu(), true, 6);
                ((ImageLayer) delegate).resetToOriginAndLayout();
                // The layer is reset to its origin before the shape is finished. Only then does
                // the stage become CUT_OUT and the menus update.
                activity.getSelectView().finishShape(true);
                EditMode editMode = EditMode.CUT_OUT;
                EditState state = activity.editState;
                state.getClass();
                state.stage = editMode;
                activity.updateMenus();
                return;
            }
            case 17: {
                PhotoActivity activity = (PhotoActivity) host;
                MatrixPanel matrixPanel = activity.matrixPanel;
                int matrixSize;
                if (matrixPanel != null) {
                    matrixSize = matrixPanel.getMatrixSize();
                } else {
                    matrixSize = 0;
                }
                ContainView view = activity.getContainView();
                view.currentHolder = null;
                view.holders.clear();
                view.removeAllViews();
                activity.getImgPhoto().setVisibility(0);
                GridLayer host = (GridLayer) delegate;
                host.gridSize = matrixSize;
                View hostView = host.view;
                if (hostView != null) {
                    hostView.invalidate();
                }
                EditMode mode2 = EditMode.WEAVE;
                // Mode 17 only sets pendingStatus to WEAVE and leaves stage as it was before the
                // menus update.
                activity.editState.pendingStatus = mode2;
                activity.updateMenus();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 3 hands the option to the blur layer. Mode 7 sets the bitmap paint's blend mode and
     * Porter-Duff mode from the option, both null when the option is null, then redraws.
     */
    @Override
    public void onStateChanged(BlendOption option) {
        switch (mode) {
            case 3:
                ((BlurLayer) delegate).applyEffect(option);
                return;
            case 7:
                BitmapLayer host = (BitmapLayer) delegate;
                ViewUtils.applyBlendMode(host.bitmapPaint, option != null ? option.blendMode : null, option != null ? option.porterDuffMode : null);
                View view = host.view;
                if (view != null) {
                    view.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 3 shows the edit panel and returns to EXTRA cropping. Mode 7 collapses the edit panel
     * with setExpanded(false, true) before showing it.
     */
    @Override
    public void onRefresh() {
        switch (mode) {
            case 3: {
                PhotoActivity activity = (PhotoActivity) host;
                SlidingPanelView editPanel = activity.editPanel;
                if (editPanel != null) {
                    editPanel.show();
                }
                activity.getImgPhoto().setCropType(CropType.EXTRA);
                return;
            }
            case 7: {
                PhotoActivity activity = (PhotoActivity) host;
                EditPanel editPanel1 = activity.editPanel;
                if (editPanel1 != null) {
                    int duration = EditPanel.DEFAULT_DURATION;
                    editPanel1.setExpanded(false, true);
                }
                SlidingPanelView editSlide = activity.editPanel;
                if (editSlide != null) {
                    editSlide.show();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 4 reopens the crop side panel; other modes do nothing.
     */
    @Override
    public void onUndo() {
        switch (mode) {
            case 4:
                SlidingPanelView sidePanel = ((PhotoActivity) host).editCropView;
                if (sidePanel != null) {
                    sidePanel.show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Modes 0, 7 and 13 reopen their panels. Mode 2 instead marks editState as editing the
     * BACKGROUND layer and shows the background colors with iconRes and pointerCount, the values
     * onAutoSaveChanged wrote.
     */
    @Override
    public void onTextEdit() {
        switch (mode) {
            case 0:
                SlidingPanelView colorPicker = ((PhotoActivity) host).colorPanel;
                if (colorPicker != null) {
                    colorPicker.show();
                    return;
                }
                return;
            case 2:
                PhotoActivity activity = (PhotoActivity) host;
                EditState state = activity.editState;
                BackgroundMode backgroundMode = BackgroundMode.BACKGROUND;
                state.getClass();
                state.layerType = backgroundMode;
                EditBackgroundView view = activity.editBackgroundView;
                if (view != null) {
                    EditState state1 = activity.editState;
                    view.showColors(state1.iconRes, state1.pointerCount);
                    return;
                }
                return;
            case 7:
                SlidingPanelView dualColor = ((PhotoActivity) host).dualColorView;
                if (dualColor != null) {
                    dualColor.show();
                    return;
                }
                return;
            case 13:
                SlidingPanelView lowerPanel = ((PhotoActivity) host).editPanelView;
                if (lowerPanel != null) {
                    lowerPanel.show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 2 shows the gradient panel, selects the COLOR tool, turns cropping off and makes the
     * erase view visible (0 is View.VISIBLE), the reverse of onAttach.
     */
    @Override
    public void onDismiss() {
        switch (mode) {
            case 2:
                PhotoActivity activity = (PhotoActivity) host;
                SlidingPanelView gradientPanel = activity.gradientPanel;
                if (gradientPanel != null) {
                    gradientPanel.show();
                }
                activity.applyEraseType(ToolMode.COLOR, true);
                activity.getImgPhoto().setCropType(CropType.NONE);
                activity.getEraseView().setVisibility(0);
                return;
            default:
                return;
        }
    }

    /**
     * Makes the tool's extra-menu controls visible again (0 is View.VISIBLE), checking each for
     * null first. Modes 9 and 12 show the contain view instead.
     */
    @Override
    public void onRecycle() {
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) host;
                View cancelButton = activity.getExtraMenu().cancelButton;
                if (cancelButton != null) {
                    cancelButton.setVisibility(0);
                }
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View tintView = activity.getExtraMenu().tintView;
                if (tintView != null) {
                    tintView.setVisibility(0);
                    return;
                }
                return;
            }
            case 1: {
                PhotoActivity activity = (PhotoActivity) host;
                View rectButton = activity.getExtraMenu().contrastView;
                if (rectButton != null) {
                    rectButton.setVisibility(0);
                }
                View seekButton = activity.getExtraMenu().undoButton;
                if (seekButton != null) {
                    seekButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 2: {
                PhotoActivity activity = (PhotoActivity) host;
                View cancelButton = activity.getExtraMenu().cancelButton;
                if (cancelButton != null) {
                    cancelButton.setVisibility(0);
                }
                // The gradients (onDismiss) open from the top bar's add button.
                ViewUtils.setVisibleOrGone(activity.getImgAdd(), true);
                ViewUtils.setEnabledWithAlpha(activity.getImgAdd(), true);
                View view = activity.getExtraMenu().sharpenView;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            case 3: {
                PhotoActivity activity = (PhotoActivity) host;
                View view = activity.getExtraMenu().saveButton;
                if (view != null) {
                    view.setVisibility(0);
                }
                View view5 = activity.getExtraMenu().vignetteView;
                if (view5 != null) {
                    view5.setVisibility(0);
                }
                return;
            }
            case 4: {
                PhotoActivity activity = (PhotoActivity) host;
                View lineButton = activity.getExtraMenu().lineButton;
                if (lineButton != null) {
                    lineButton.setVisibility(0);
                }
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 5: {
                PhotoActivity activity = (PhotoActivity) host;
                EditMode editMode = activity.editState.stage;
                // In mode 5, a COLLAGE_2 stage shows the collage cards; any other stage shows the
                // resize and save buttons.
                switch (editMode) {
                    case COLLAGE_2: {
                        ContainView containView = activity.getContainView();
                        containView.setVisibility(0);
                        return;
                    }
                    default: {
                        View resizeButton = activity.getExtraMenu().resizeButton;
                        if (resizeButton != null) {
                            resizeButton.setVisibility(0);
                        }
                        View view9 = activity.getExtraMenu().saveButton;
                        if (view9 != null) {
                            view9.setVisibility(0);
                        }
                    }
                }
                return;
            }
            case 6: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 6 branches on the stage's ordinal, so it depends on the declaration order
                // of EditMode. Ordinal 50 shows the main controls and the top icon, 51 the
                // secondary controls and the save button, and any other stage changes nothing.
                int ordinal = activity.editState.stage.ordinal();
                if (ordinal != 50) {
                    if (ordinal != 51) {
                        return;
                    }
                    activity.getExtraMenu().showSecondaryControls(true, true, true);
                    View saveButton = activity.getExtraMenu().saveButton;
                    if (saveButton != null) {
                        saveButton.setVisibility(0);
                        return;
                    }
                    return;
                }
                activity.getExtraMenu().showControls(true, true);
                View topIconView = activity.getExtraMenu().topIconView;
                if (topIconView != null) {
                    topIconView.setVisibility(0);
                    return;
                }
                return;
            }
            case 7: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View cancelButton = activity.getExtraMenu().cancelButton;
                if (cancelButton != null) {
                    cancelButton.setVisibility(0);
                }
                View tintView = activity.getExtraMenu().tintView;
                if (tintView != null) {
                    tintView.setVisibility(0);
                }
                View view = activity.getExtraMenu().vignetteView;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            case 8: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View blurView = activity.getExtraMenu().blurView;
                if (blurView != null) {
                    blurView.setVisibility(0);
                    return;
                }
                return;
            }
            case 9: {
                PhotoActivity activity = (PhotoActivity) host;
                ContainView containView = activity.getContainView();
                containView.setVisibility(0);
                return;
            }
            case 10: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View sharpenView = activity.getExtraMenu().sharpenView;
                if (sharpenView != null) {
                    sharpenView.setVisibility(0);
                    return;
                }
                return;
            }
            case 11: {
                PhotoActivity activity = (PhotoActivity) host;
                View rotateButton = activity.getExtraMenu().rotateButton;
                if (rotateButton != null) {
                    rotateButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 12: {
                PhotoActivity activity = (PhotoActivity) host;
                ContainView containView = activity.getContainView();
                containView.setVisibility(0);
                return;
            }
            case 13: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View cancelButton = activity.getExtraMenu().cancelButton;
                if (cancelButton != null) {
                    cancelButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 14: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View filterButton = activity.getExtraMenu().filterButton;
                if (filterButton != null) {
                    filterButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 15: {
                PhotoActivity activity = (PhotoActivity) host;
                // Mode 15 shows the secondary controls with only the last flag set, plus the save
                // button.
                activity.getExtraMenu().showSecondaryControls(false, false, true);
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                    return;
                }
                return;
            }
            case 16: {
                PhotoActivity activity = (PhotoActivity) host;
                View saveButton = activity.getExtraMenu().saveButton;
                if (saveButton != null) {
                    saveButton.setVisibility(0);
                }
                View shareButton = activity.getExtraMenu().shareButton;
                if (shareButton != null) {
                    shareButton.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                PhotoActivity activity = (PhotoActivity) host;
                // Used by mode 17 and unlisted modes, mirroring mode 5: a WEAVE_2 stage shows the
                // contain view, and other stages show the resize and save buttons.
                EditMode editMode = activity.editState.stage;
                switch (editMode) {
                    case WEAVE_2: {
                        ContainView containView = activity.getContainView();
                        containView.setVisibility(0);
                        return;
                    }
                    default: {
                        View resizeButton = activity.getExtraMenu().resizeButton;
                        if (resizeButton != null) {
                            resizeButton.setVisibility(0);
                        }
                        View saveButton = activity.getExtraMenu().saveButton;
                        if (saveButton != null) {
                            saveButton.setVisibility(0);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 1 reopens the rect panel; other modes do nothing.
     */
    @Override
    public void onSwap() {
        switch (mode) {
            case 1:
                SlidingPanelView seekPanelx = ((PhotoActivity) host).rectPanel;
                if (seekPanelx != null) {
                    seekPanelx.show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 6 opens the edit panel when a shape exists. Otherwise it shows a popup anchored to the
     * extra menu's shadows view, whose choice comes back through ActionDispatcher(1, this).
     */
    @Override
    public void onCopy() {
        switch (mode) {
            case 6:
                PhotoActivity activity = (PhotoActivity) host;
                SelectionView view = activity.getSelectView();
                // The && stops get(0) from running when currentIndex is below zero. At index 0 or
                // above, startPoints must have a first entry, or get(0) throws.
                if (view.currentIndex > -1 && view.startPoints.get(0) != null) {
                    SlidingPanelView panel = activity.editPanelView;
                    if (panel != null) {
                        panel.show();
                    }
                } else {
                    PopupMenuHolder popup = new PopupMenuHolder((Context) activity, (View) activity.getExtraMenu().shadowsView);
                    popup.listener = new ActionDispatcher(1, this);
                    popup.show();
                }
                return;
            default:
        }
    }

    /**
     * Mode 3 goes back from EXTRA to MAIN cropping once the change is accepted.
     */
    @Override
    public void onAccept() {
        switch (mode) {
            case 3:
                ((PhotoActivity) host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            default:
        }
    }

    /**
     * Mode 16 returns to EXTRA cropping and reopens the select panel.
     */
    @Override
    public void onReject() {
        switch (mode) {
            case 16:
                PhotoActivity activity = (PhotoActivity) host;
                activity.getImgPhoto().setCropType(CropType.EXTRA);
                SlidingPanelView selectSlide = activity.selectionPanel;
                if (selectSlide != null) {
                    selectSlide.show();
                    return;
                }
                return;
            default:
        }
    }

    /**
     * In mode 6 with the mask tool active, the point mode panel reopens; otherwise finishEditing
     * is called, which does nothing.
     */
    @Override
    public void onBack() {
        switch (mode) {
            case 6:
                PhotoActivity activity = (PhotoActivity) host;
                if (activity.editState.isMaskTool()) {
                    SlidingPanelView shapePanel = activity.pointModeView;
                    if (shapePanel != null) {
                        shapePanel.show();
                        return;
                    }
                    return;
                }
                finishEditing();
                return;
            default:
        }
    }
}
