/*
 * Serves as the shared base for photo-editor controllers and several unrelated helpers, all
 * storing their collaborators in two untyped fields, host and delegate. Each constructor fills
 * those fields with different objects, and each method casts them to the types it needs, so a
 * method works only on an instance built by the matching constructor. The editor methods expect a
 * PhotoActivity in host and an ImageLayer in delegate, while the receiver methods use a
 * CompatDelegate and a ChangeReceiver. The text setters each fetch the activity's current text
 * card, store the value on the card and apply it to the card's label. decryptAndVerify needs a
 * StreamCipher in both fields.
 */
package editor.base;

import checks.Preconditions;

import effect.EffectPanel;

import app.collage.layout.PhotoActionCallback;
import app.collage.layout.PhotoEditCallback;

import app.collect.util.ViewUtils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.N_2;

import com.google.android.gms.internal.ads.Aj;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.G6;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Nw;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.ht;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.PhotoView;

import app.core.DelayedAction;

import app.editor.BitmapOverlayView;
import app.editor.EditMode;

import app.effect.EffectRenderer;
import app.effect.EffectSettings;

import listener.ResetClickListener;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.ColorPair;
import app.imageedit.model.Dimensions;
import app.imageedit.model.EditState;
import app.imageedit.model.FilterPreset;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.IntPoint;
import app.imageedit.model.ScaleOffset;

import app.image.layers.ImageLayer;

import selection.BitmapSource;
import selection.CropType;
import selection.ToolMode;

import app.ui.LayerHolder;
import app.ui.TextCard;


import cipher.StreamCipher;

import compat.CompatDelegate;

import menu.CompatMenuItem;

import playservices.PlayServicesUtil;

import receiver.ChangeReceiver;

import signal.CancelSignal;

import surface.SurfaceHost;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

import signals.SignalLogger;

import config.AdsSettings;

import collection.ControlClickListener;

import control.AdController;

/**
 * Subclasses must supply onStart and onRecycle; every other hook has a default here, mostly a
 * no-op.
 */
public abstract class BaseEditorController {
    public abstract void onStart();
    public void onStop() {}
    public abstract void onRecycle();

    /**
     * Holds a different type depending on the constructor: ChangeReceiver, N_2 fragment,
     * PhotoActivity, Xd, a class-name String, AdController or StreamCipher; each method casts it
     * without checking.
     */
    public Object host;
    /**
     * Holds a CompatDelegate, CancelSignal, ImageLayer, AtomicInteger or hc from the constructors,
     * or is filled lazily by getRemoteCreatorInstance and wrapMenuItem when it is still null.
     */
    public Object delegate;

    /**
     * Returns an empty filter, so registerReceiver registers nothing unless a subclass adds
     * actions.
     */
    public IntentFilter createFilter() { return new IntentFilter(); }

    /**
     * Used with the receiver methods, which read the context from this CompatDelegate.
     */
    public BaseEditorController(CompatDelegate compatDelegate) {
        delegate = compatDelegate;
    }

    public void onAttach() {}
    public void onDetach() {}

    /**
     * Any previous receiver is removed first, and because that step nulls host, a fresh
     * ChangeReceiver is built for every registration.
     */
    public void registerReceiver() {
        unregisterReceiver();

        IntentFilter filter = createFilter();
        // With no actions the method stops here, and the old receiver has already been
        // unregistered by this point.
        if (filter.countActions() == 0) return;

        if (host == null) {
            host = new ChangeReceiver(6, this);
        }
        ((CompatDelegate) delegate).context.registerReceiver((ChangeReceiver) host, filter);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; that case is swallowed and host is cleared either way, so calling this twice is
     * harmless.
     */
    public void unregisterReceiver() {
        ChangeReceiver receiver = (ChangeReceiver) this.host;
        if (receiver != null) {
            try {
                ((CompatDelegate) delegate).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            this.host = null;
        }
    }

    /**
     * Pairs a fragment with a listener so that removeSelfListener can detach the listener later.
     */
    public BaseEditorController(N_2 fragment, CancelSignal callback) {
        host = fragment;
        delegate = callback;
    }

    /**
     * The editor constructor: the methods that cast host to PhotoActivity or delegate to
     * ImageLayer need an instance built here.
     */
    public BaseEditorController(PhotoActivity act, ImageLayer layer) {
        Preconditions.checkNotNullParameter(act, "act");
        host = act;
        delegate = layer;
    }

    public void onUriSaved(Uri uri, PhotoEditCallback callback) {}
    public void onUriLoaded(Uri uri, PhotoActionCallback callback) {}
    public void onColorPicked(int red, int green, int blue) {}
    public void onIndexChanged(int i) {}
    public void onSizeChanged(int i) {}

    /**
     * Creates an Xd in host, keeps a counter starting at 0 in delegate, and registers an a5 built
     * around this instance on the Xd with the Vd.g executor; logError, addCallback and
     * reportUnknownError rely on host being this Xd.
     */
    public BaseEditorController() {
        Xd subscriber = new Xd();
        host = subscriber;
        delegate = new AtomicInteger(0);
        a5 wrapper = new a5(12, this);
        Ud executor = Vd.g;
        subscriber.a(new Nw(subscriber, 0, wrapper), executor);
    }

    /**
     * Leaves delegate null; getRemoteCreatorInstance reads host as the class name to load.
     */
    public BaseEditorController(Object param) {
        host = param;
    }

    public BaseEditorController(int marker) {
    }

    /**
     * Here host is the AdController and delegate the hc, the opposite of the order of the
     * parameters.
     */
    public BaseEditorController(hc manager, AdController controller) {
        delegate = manager;
        host = controller;
    }

    public int getLayoutId() { return 0; }

    public Object getRemoteCreator(IBinder binder) { return null; }

    public StreamCipher createCipher(int counter, byte[] key) throws InvalidKeyException { return null; }

    /**
     * Returns null when either the holder or its item is null, instead of throwing.
     */
    public static PhotoView getLayerPhotoView(LayerHolder holder) {
        if (holder != null) {
            ImageLayer layer = holder.item;
            if (layer != null) {
                return layer.getPhotoView();
            }
        }
        return null;
    }

    /**
     * Enables delete and clear whenever the selection holds something, and add only while it holds
     * between 1 and maxCount - 1 items. With the default cap of 4: count 0 disables all three,
     * counts 1 to 3 enable all three, and count 4 disables only add. The photo's empty flag is set
     * to match a count of 0.
     */
    public static void updateButtons(BaseEditorController controller) {
        int maxCount = controller.getMaxCount();
        PhotoActivity activity = (PhotoActivity) controller.host;
        int count = activity.getSelectView().getCount();
        activity.getImgPhoto().empty = count == 0;
        ViewUtils.setEnabledWithAlpha(activity.getImgDelete(), count > 0);
        ViewUtils.setEnabledWithAlpha(activity.getImgClear(), count > 0);
        ViewUtils.setEnabledWithAlpha(activity.getImgAdd(), 1 <= count && count < maxCount);
    }

    /**
     * The cap that updateButtons compares against; a subclass can override it to allow more or
     * fewer items.
     */
    public int getMaxCount() {
        return 4;
    }

    /**
     * Calls fragment.b() only when this listener was actually in the set and its removal left the
     * set empty; if the listener was absent, or others remain, nothing else happens.
     */
    public void removeSelfListener() {
        N_2 fragment = (N_2) this.host;
        HashSet listeners = fragment.e;
        if (listeners.remove((CancelSignal) this.delegate) && listeners.isEmpty()) {
            fragment.b();
        }
    }

    public void onStateChanged(BlendOption option) {}

    public void onSeekChanged(int position) {}

    public void onCropDrag(float x, float y) {}

    public void onFilterSelected(Dimensions dimensions, boolean selected) {}

    /**
     * Only validates its arguments; subclasses that react to colour changes override it.
     */
    public void onColorChanged(r4.h rgb, r4.h hsl) {
        Preconditions.checkNotNullParameter(rgb, "rgb");
        Preconditions.checkNotNullParameter(hsl, "hsl");
    }

    public void onValueChanged(IntPoint value) {
        Preconditions.checkNotNullParameter(value, "value");
    }

    /**
     * Each of these hooks does nothing here, so a caller can invoke any of them on any controller.
     */
    public void onBack() {}
    public void onOpen() {}
    public void onUndo() {}
    public void onCopy() {}
    public void onInit() {}
    public void onRepeat() {}
    public void onClear() {}
    public void onShow() {}
    public void onAutoSaveChanged(boolean autoSave) {}
    public void onModelChanged(FilterPreset preset) {
        Preconditions.checkNotNullParameter(preset, "model");
    }

    public void onTranslate(int x, int y) {}
    public void onResize(int width, int height) {}
    public void onRotate(int angle) {}
    public void onPaste() {}
    public void onNext() {}
    public void onSelect(int index) {}
    public void onRedo() {}
    public void onPause() {}
    public void onResume() {}
    public void onHide() {}
    public void onSave() {}
    public void onScale(float scale) {}
    public void onLoad() {}
    public void onFlip(float x, float y) {}
    public void onGrid() {}
    public void onHighlight(int index) {}
    public void onPinch(float x, float y) {}

    /**
     * Goes through getPhotoView, so a subclass that overrides it changes which model is read; null
     * when the view has no model.
     */
    public ScaleOffset getCurrentEffect() {
        ImageTransform transform = getPhotoView().getModel();
        return transform != null ? transform.getTransformValues() : null;
    }
    public void resetEffect() {
        ((ImageLayer) delegate).resetToOrigin();
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public Matrix getMatrix() {
        return null;
    }

    public void onReset() {}
    public void onTextEdit() {}
    public void onRefresh() {}
    public void onLockChanged(boolean locked) {}
    public void onBegin() {}

    /**
     * Loads a class named by host from the Google Play services package and caches the result in
     * delegate. Once delegate is non-null, later calls return it without loading again, and any
     * instance whose constructor already set delegate never loads at all.
     */
    public Object getRemoteCreatorInstance(Context context) throws CropActionListener {
        if (delegate == null) {
            EffectPanel.checkNotNull(context);
            AtomicBoolean flag = PlayServicesUtil.availabilityFlag;
            Context remoteContext = null;
            try {
                // The package context is needed only for its class loader; a missing package
                // leaves it null.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Both a failed lookup and a null context end in the same exception.
            if (remoteContext == null) {
                throw new CropActionListener("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                // The new instance must be an IBinder, otherwise the cast throws
                // ClassCastException. The cached value is whatever getRemoteCreator returns, which
                // is null here unless overridden, so without an override every call loads the
                // class again.
                delegate = getRemoteCreator((IBinder) classLoader.loadClass((String) this.host).newInstance());
            } catch (ClassNotFoundException e) {
                throw new CropActionListener("Could not load creator class.", e);
            } catch (InstantiationException e2) {
                throw new CropActionListener("Could not instantiate creator.", e2);
            } catch (IllegalAccessException e3) {
                throw new CropActionListener("Could not access creator.", e3);
            }
        }
        return delegate;
    }

    public void onHolderChanged(ColorPair pair) {}
    public void onOpacity(int opacity) {}
    public void onDestroy() {}
    public void onDismiss() {}
    public void onAdjustmentPreview(AdjustValues values) {}
    public void onFocus() {}

    public void onMetadataChanged(ColorGroup group) {
        Preconditions.checkNotNullParameter(group, "md");
    }

    public void setBrushSize(int size) {}

    /**
     * Switches the activity's erase tool to restore mode; enterEraseMode below does the same with
     * ERASING.
     */
    public void enterRestoreMode() {
        ToolMode mode = ToolMode.RESTORE;
        int mode2 = PhotoActivity.DEFAULT_ORIENTATION;
        ((PhotoActivity) host).applyEraseType(mode, true);
    }

    public void onSelectionChanged(boolean selected, boolean visible) {}

    /**
     * Samples one pixel from the active controller's original bitmap at the centre of the brush
     * region. It returns 0 when no controller or photo view exists, the bitmap is null or
     * immutable, the region is null, or the point falls outside the bitmap, so 0 also stands for
     * no sample.
     */
    public int sampleColorAt(View photo) {
        PhotoActivity activity = (PhotoActivity) host;
        View referenceView = activity.getPhotoView();
        BaseEditorController controller = activity.editorController;
        ScaleOffset transform = null;
        // The photo view comes from the activity's current controller, not necessarily from this
        // instance.
        PhotoView photoView = controller != null ? controller.getPhotoView() : null;
        EditState state = activity.editState;

        // Offsets centre the photo view inside the main view: a main view 1080 wide and a photo
        // view 1000 wide give offsetX 40.
        state.offsetX = (activity.getMainView().getWidth() - referenceView.getWidth()) / 2;
        state.offsetY = (activity.getMainView().getHeight() - referenceView.getHeight()) / 2;
        state.startX = photo.getWidth() / 2;
        state.startY = photo.getHeight() / 2;

        BaseEditorController current = activity.editorController;
        // With no controller, the region is built with a null effect.
        state.buildBrushRegion(photo, current != null ? current.getCurrentEffect() : transform);

        int pixel = 0;
        if (photoView != null) {
            float ox = state.scaleOffsetX;
            float oy = state.scaleOffsetY;
            Region region = state.eraseRegion;
            Bitmap bitmap = photoView.getOriginBitmap();

            if (bitmap != null && bitmap.isMutable() && region != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Rect bounds = region.getBounds();
                Preconditions.checkNotNullValue(bounds, "getBounds(...)");

                // Example: bounds 200 by 100 with scale offsets 10 and 20 give the sample point
                // (110, 70).
                float x = (float) bounds.width() / 2 + ox;
                float y = (float) bounds.height() / 2 + oy;

                // Keeps the point inside 0..width-1 and 0..height-1 before getPixel, which would
                // otherwise throw.
                if (!(x < 0) && !(y < 0) && !(x >= w) && !(y >= h)) {
                    pixel = bitmap.getPixel((int) x, (int) y);
                }
            }
        }
        return pixel;
    }

    public void setTextSize(int size) {}
    public void onEnter() {}

    public void enterEraseMode() {
        ToolMode mode = ToolMode.ERASING;
        int mode2 = PhotoActivity.DEFAULT_ORIENTATION;
        ((PhotoActivity) host).applyEraseType(mode, true);
    }

    public void onZoom(int level) {}
    public void setEffectStrength(int strength) {
        ((ImageLayer) delegate).blur(strength);
    }

    /**
     * An empty list clears the layer's filter. Otherwise low-value contrast and brightness effects
     * are split off into effectMetadata for the DelayedAction, and the rest are queued on the
     * renderer, which starts with the first remaining effect and later calls the action. With no
     * renderer the call does nothing.
     */
    public void applyEffects(ArrayList list) {
        Preconditions.checkNotNullParameter(list, "list");

        boolean empty = list.isEmpty();
        ImageLayer card = (ImageLayer) this.delegate;

        if (empty) {
            card.applyFilter(null, null);
            return;
        }

        PhotoActivity act = (PhotoActivity) this.host;
        SurfaceHost holder = act.surfaceHolder;
        if (holder == null) {
            Preconditions.throwUninitialized("surfaceHolder");
            throw null;
        }
        EffectRenderer renderer = (EffectRenderer) holder.renderer;
        if (renderer != null) {
            act.setHiddenVisible(true);

            ArrayList effectMetadata = new ArrayList();
            Bitmap bitmap = card.getBitmap(BitmapSource.CURRENT);
            DelayedAction action = new DelayedAction(this, 19, effectMetadata);

            // Low contrast and brightness effects go to the action instead of the renderer
            ArrayList remaining = new ArrayList(list);
            Iterator iterator = list.iterator();
            Preconditions.checkNotNullValue(iterator, "iterator(...)");

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Preconditions.checkNotNullValue(next, "next(...)");
                EffectSettings effect = (EffectSettings) next;
                String data = effect.name;

                if (Preconditions.areEqual(data, "android.media.effect.effects.ContrastEffect")) {
                    // A null value counts as 0, so a contrast effect without a value is always
                    // split off.
                    Float value = effect.contrast;
                    float contrast = 0.0f;
                    if (value != null) {
                        contrast = value.floatValue();
                    }
                    // Example: [Contrast 0.3, Brightness 0.8, Sepia] gives effectMetadata
                    // [Contrast] and remaining [Brightness, Sepia].
                    if (contrast <= 0.5f) {
                        remaining.remove(effect);
                        effectMetadata.add(effect);
                    }
                } else if (Preconditions.areEqual(data, "android.media.effect.effects.BrightnessEffect")) {
                    Float value = effect.brightness;
                    float brightness = 0.0f;
                    if (value != null) {
                        brightness = value.floatValue();
                    }
                    if (brightness <= 0.5f) {
                        remaining.remove(effect);
                        effectMetadata.add(effect);
                    }
                }
            }

            // When every effect was split off, the renderer is skipped and the action completes at
            // once with null.
            if (remaining.isEmpty()) {
                action.complete(null);
            } else {
                renderer.queue = remaining;
                renderer.callback = action;
                Object first = remaining.get(0);
                Preconditions.checkNotNullValue(first, "get(...)");
                renderer.setInput(bitmap, (EffectSettings) first);
            }
        }
    }

    /**
     * The default photo view is the activity's main image; subclasses may point to another view.
     */
    public PhotoView getPhotoView() {
        PhotoActivity itemList = (PhotoActivity) host;
        return itemList.getImgPhoto();
    }

    public void onHolderBound(LayerHolder holder) {
        Preconditions.checkNotNullParameter(holder, "holder");
    }

    public void applyAdjustment(AdjustValues values) {
        ((ImageLayer) delegate).applyFilter(null, values);
    }

    /**
     * Warps the layer into a perspective quad by scaling each edge about its own centre: the top
     * and bottom scales shrink those edges' widths, and the left and right scales shrink those
     * edges' heights. The layer's matrix is changed in place.
     */
    public void applyTransform(float leftScale, float topScale, float rightScale, float bottomScale) {
        ImageLayer card = (ImageLayer) this.delegate;

        Matrix matrix = card.transform.matrix;

        float width = card.width;
        float height = card.height;
        Preconditions.checkNotNullParameter(matrix, "m");

        // Example: width 100 and topScale 0.5 give a 50-wide top edge starting at x 25, so it runs
        // from 25 to 75; a scale of 1 leaves an edge unchanged.
        float topWidth = width * topScale;
        float topX = (width - topWidth) * 0.5f;
        float leftHeight = height * leftScale;
        float leftY = (height - leftHeight) * 0.5f;
        float rightHeight = height * rightScale;
        float rightY = (height - rightHeight) * 0.5f;
        float bottomWidth = width * bottomScale;
        float bottomX = (width - bottomWidth) * 0.5f;

        float[] srcPoly = new float[]{
                0.0f, 0.0f,
                width, 0.0f,
                width, height,
                0.0f, height
        };
        float[] dstPoly = new float[]{
                topX, leftY,
                topX + topWidth, rightY,
                bottomX + bottomWidth, rightY + rightHeight,
                bottomX, leftY + leftHeight
        };

        // Four point pairs make setPolyToPoly build a full perspective transform, not just an
        // affine one.
        matrix.setPolyToPoly(srcPoly, 0, dstPoly, 0, 4);

        // Redraws only when a view is attached; without one, only the matrix changes.
        View view = card.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public void onTextEditActive(boolean active) {}

    /**
     * Items that are not CompatMenuItem come back unchanged. Each CompatMenuItem is wrapped once,
     * and later calls return the cached wrapper from the map kept in delegate, so delegate must be
     * null or a ControlClickListener, and host must be a Context.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof CompatMenuItem)) return item;
        CompatMenuItem menuItem = (CompatMenuItem) item;

        if (this.delegate == null) {
            this.delegate = new ControlClickListener();
        }
        MenuItem cached = (MenuItem) ((ControlClickListener) this.delegate).getOrDefault(menuItem, null);
        if (cached == null) {
            cached = new ResetClickListener((Context) this.host, menuItem);
            ((ControlClickListener) this.delegate).put(menuItem, cached);
        }
        return cached;
    }

    /**
     * Passes getMatrix(), which is null unless a subclass overrides it.
     */
    public void onTouchEvent(MotionEvent event) {
        Preconditions.checkNotNullParameter(event, "event");
        ((PhotoActivity) host).getImgPhoto().handleTouch(CropType.MAIN, event, getMatrix());
    }

    public void onEffectApplyComplete() {}

    public BitmapOverlayView getOverlayView() {
        return null;
    }

    /**
     * The view fills the parent (-1 is MATCH_PARENT), starts in SHAPE edit mode, and is shown or
     * GONE as requested before being added.
     */
    public static CollageView createCollageView(ViewGroup parent, boolean visible) {
        Context context = parent.getContext();
        Preconditions.checkNotNullValue(context, "getContext(...)");

        CollageView collageView = new CollageView(context, null);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        collageView.setLayoutParams(params);
        collageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        collageView.setEditType(EditMode.SHAPE);
        parent.addView(collageView);
        return collageView;
    }

    public void onTabSelected(int index) {}
    public void onLevelChanged(int level) {}
    // Panel and toolbar hooks that only some controllers handle.
    public void onLayout() {}
    public void onTab() {}
    public void onSwap() {}
    public void onExit() {}
    public void onForward() {}
    public void setColor(int colorRes, int color) {}
    public void setGradientColor(int color) {}

    public void clearBackground() {
        PhotoActivity activity = (PhotoActivity) host;
        activity.getPhotoView().setBackground(null);
    }

    /**
     * The raw value is stored in the card's padding field. The shadow offset is value - 12 on both
     * axes, so 12 gives no offset and 20 gives 8, and the blur radius comes from the card's
     * letterSpacing field.
     */
    public void setTextShadow(int shadow) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.padding = shadow;
            float strength = shadow - 12;
            card.label.setShadowLayer(card.letterSpacing, strength, strength, -16777216);
        }
    }

    /**
     * The argument is a colour resource id, not a colour: 0 sets colour 0 without a lookup, and
     * any other id is resolved through Resources.getColor, which throws for an unknown id.
     */
    public void setTextColor(int color) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.textColor = color;
            Resources resources = card.view.getResources();
            Preconditions.checkNotNullValue(resources, "getResources(...)");

            int resolved = color == 0 ? 0 : resources.getColor(color, null);
            card.label.setTextColor(resolved);
        }
    }

    /**
     * A null typeface falls back to SANS_SERIF. The style is read from card.alpha, the field
     * setTextWeight writes, so the weight passed here is only stored in marginBottom.
     */
    public void setTextFont(Typeface typeface, int weight) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            if (typeface == null) {
                typeface = Typeface.SANS_SERIF;
            }
            card.typeface = typeface;
            card.marginBottom = weight;
            int style = card.alpha;
            card.label.setTypeface(typeface, style);
        }
    }

    /**
     * Text size is scale times the card's maxLines, in sp: scale 10 with maxLines 2 gives 20.
     */
    public void setTextScale(int scale) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.textSize = scale;
            float textSize = scale * card.maxLines;
            card.label.setTextSize(textSize);
        }
    }

    /**
     * Rotates the whole card view, not only the label, by the given degrees, and stores the value
     * in lineHeight.
     */
    public void setTextRotation(int rotation) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.lineHeight = rotation;
            card.view.setRotation((float) rotation);
        }
    }

    public void setTextGravity(int gravity) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.gravity = gravity;
            card.label.setGravity(gravity);
        }
    }

    public void setTextSpacing(int value) {}

    /**
     * Hands the value to the card's setLineSpacing.
     */
    public void setTextAlpha(int alpha) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.setLineSpacing(alpha);
        }
    }

    public void setOverlayScale(float value) {}
    public void setOverlayDrawable(Drawable drawable) {}
    public void setOverlayAlpha(int alpha) {}
    public void setOverlayColor(int color) {}

    /**
     * The value is in hundredths of an em: 50 becomes 0.5 em.
     */
    public void setLetterSpacing(int value) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.marginTop = value;
            card.label.setLetterSpacing(((float) value) / 100.0f);
        }
    }

    /**
     * The weight is stored in card.alpha and used directly as the Typeface style, and setTextFont
     * reads it back from there.
     */
    public void setTextWeight(int weight) {
        TextCard card = ((PhotoActivity) host).getContainView().getTextHolder();
        if (card != null) {
            card.alpha = weight;
            card.label.setTypeface(card.typeface, weight);
        }
    }

    public void onFinish() {}
    public void onCancel() {}
    public void onDone() {}
    public void onAccept() {}
    public void onReject() {}
    public void onEffectCancel() {}
    public void onMove() {}
    public void onApply() {}
    public void onCommit() {}
    public void onRelease() {}
    public void onClose() {}

    /**
     * Unlike createCollageView, this adds the view to the parent before setting its visibility.
     */
    public static BitmapOverlayView createOverlayView(ViewGroup parent, boolean visible) {
        Context context = parent.getContext();
        Preconditions.checkNotNullValue(context, "getContext(...)");

        BitmapOverlayView overlayView = new BitmapOverlayView(context);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        overlayView.setLayoutParams(params);
        parent.addView(overlayView);
        overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return overlayView;
    }

    public void onProgress(int progress) {}

    /**
     * Needs a PhotoActivity in host. The view uses a software layer (layer type 1), fills the
     * parent, and is VISIBLE (0) or GONE (8).
     */
    public PhotoView createEffectView(ViewGroup parent, ImageLayer model, boolean visible) {
        Preconditions.checkNotNullParameter(model, "effect");

        PhotoActivity activity = (PhotoActivity) this.host;
        PhotoView photoView = new PhotoView(activity, null, 6);
        photoView.setLayerType(1, null);
        photoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        photoView.attachLayer(model, null);
        photoView.setVisibility(visible ? 0 : 8);
        parent.addView(photoView);
        return photoView;
    }

    /**
     * The throwable always goes to the Xd in host; the extra report through SignalLogger happens
     * only when the K7.p7 flag in AdsSettings is true.
     */
    public void logError(String message, Throwable throwable) {
        ((Xd) this.host).d(throwable);
        F7 key = K7.p7;
        if (((Boolean) AdsSettings.instance.flags.get(key)).booleanValue()) {
            SignalLogger.instance.reporter.report(message, throwable);
        }
    }

    /**
     * Registers the pair on the host Xd in the same way as the no-argument constructor, with the
     * same Vd.g executor.
     */
    public void addCallback(Zd zd, Yd yd) {
        Aj callback = new Aj(zd, 11, yd);
        Xd future = (Xd) this.host;
        Ud executor = Vd.g;
        future.a(new Nw(future, 0, callback), executor);
    }

    public void onPan(float x, float y) {}

    /**
     * Passes a fresh Exception with no message to the host Xd.
     */
    public void reportUnknownError() {
        Exception exception = new Exception();
        ((Xd) this.host).d(exception);
    }

    // Verifies the 16-byte tag at the end of the input before decrypting the rest
    public byte[] decryptAndVerify(ByteBuffer input, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // The last 16 bytes are the tag, so input of exactly 16 bytes decrypts to an empty array.
        if (input.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        // After reading the tag, the position is restored and the limit moved back by 16, so
        // remaining() covers only the ciphertext; the caller's buffer keeps this shorter limit.
        int position = input.position();
        byte[] tag = new byte[16];
        ((Buffer) input).position(input.limit() - 16);
        input.get(tag);
        ((Buffer) input).position(position);
        ((Buffer) input).limit(input.limit() - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }

        try {
            // The MAC key is the first 32 bytes of the delegate cipher's key block at counter 0,
            // while decryption below uses the host cipher starting at its initialCounter.
            ByteBuffer keyStream = ((StreamCipher) this.delegate).keyBlock(0, nonce);
            byte[] key = new byte[32];
            keyStream.get(key);

            int associatedDataLen = associatedData.length;
            // Rounds the associated-data length up to a multiple of 16: 20 becomes 32, 32 stays
            // 32, 0 stays 0.
            int padStart = associatedDataLen % 16 == 0 ? associatedDataLen : associatedDataLen + (16 - (associatedDataLen % 16));

            int remaining = input.remaining();
            // Example: 20 bytes of associated data and 50 of ciphertext give padEnd 32 + 64 = 96;
            // the buffer is 112 bytes, and the two lengths are written at offsets 96 and 104 as
            // little-endian 64-bit values.
            int padEnd = (remaining % 16 == 0 ? remaining : remaining + (16 - (remaining % 16))) + padStart;

            ByteBuffer macInput = ByteBuffer.allocate(padEnd + 16).order(ByteOrder.LITTLE_ENDIAN);
            macInput.put(associatedData);
            ((Buffer) macInput).position(padStart);
            // This put moves input's position to its limit, which is why the position is restored
            // before decrypting.
            macInput.put(input);
            ((Buffer) macInput).position(padEnd);
            macInput.putLong(associatedDataLen);
            macInput.putLong(remaining);

            byte[] mac = ht.u(key, macInput.array());
            // MessageDigest.isEqual compares the tags in time that does not depend on where they
            // first differ. Any GeneralSecurityException in this block, including one from
            // keyBlock, leaves as AEADBadTagException.
            if (!MessageDigest.isEqual(mac, tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }

        ((Buffer) input).position(position);
        StreamCipher chacha = (StreamCipher) this.host;

        ByteBuffer destination = ByteBuffer.allocate(input.remaining());
        // The nonce length is checked against the host cipher only after the tag has already been
        // verified.
        if (nonce.length != chacha.nonceSize()) {
            int nonceSize = chacha.nonceSize();
            throw new GeneralSecurityException(G6.l("The nonce length (in bytes) must be ", nonceSize));
        }

        int remaining = input.remaining();
        // The loop runs blockCount + 1 times, with the last pass handling the leftover bytes: 150
        // bytes gives passes of 64, 64 and 22 at counters initialCounter, +1 and +2, and 128 bytes
        // ends with a pass of 0 bytes.
        int blockCount = remaining / 64;
        for (int i = 0; i < blockCount + 1; i++) {
            ByteBuffer keyStream = chacha.keyBlock(chacha.initialCounter + i, nonce);
            if (i == blockCount) {
                ht.o(destination, input, keyStream, remaining % 64);
            } else {
                ht.o(destination, input, keyStream, 64);
            }
        }

        // The result has exactly as many bytes as the ciphertext without its tag.
        return destination.array();
    }
}
