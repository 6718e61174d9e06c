/*
 * Holds, in one class, a set of unrelated behaviours; the constructor chosen fixes `kind`,
 * `target` and `arg`, and each method then treats those two shared fields as the type its job
 * needs. One group of methods wraps a PhotoActivity. It creates overlay panels lazily, attaches
 * them with a single panel colour, and connects their listeners to numbered dispatcher objects
 * that hold this binder. It also swaps in the editor controller for a chosen edit mode. Other
 * groups act as a growable long list, a varint reader, a shingle-hash Base64 encoder, an
 * alert-dialog builder, a media codec lookup, a billing override request, and task or ad
 * callbacks. Calling a method on an instance built for a different role fails with a
 * ClassCastException from the cast of `target`.
 */
package app.photo.action;

import app.ui.adapter.CodePointViewHolder;

import app.adjust.AdjustPanelView;
import app.adjust.BrushPanel;
import app.adjust.ColorPickerView;
import app.adjust.DualSeekPanel;
import app.adjust.EditController;
import app.adjust.EditPanel;
import app.adjust.EditPanelView;
import app.adjust.EmojiPickerView;
import app.adjust.HsvColorPanelView;
import app.adjust.ImageEditPanelView;
import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.LineSelectorView;
import app.adjust.MatrixPanel;
import adjust.OverlayPanel;
import app.adjust.PointModeView;
import adjust.RectPanel;
import app.adjust.RotatePanel;
import app.adjust.SizeSliderView;
import app.adjust.StrokePanel;
import app.adjust.TextStyleView;
import app.adjust.ThresholdPickView;
import adjust.ToolPanelView;
import panel.BlurPanel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import assets.AdAssets;

import callback.Action;
import callback.ValueCallback;

import checks.Preconditions;

import com.google.android.gms.internal.ads.Aj;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.Nr;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.P3_2;
import com.google.android.gms.internal.ads.Z5;
import com.google.android.gms.internal.ads.a6;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import command.ViewCommand;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.PhotoView;

import textmenu.TextMenuController;

import dialog.CheckedItemAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import dialog.ThemedDialog;

import app.photo.action2.CloseAction;
import app.photo.action2.EditActionDispatcher;
import app.photo.action2.PhotoEditCallback;
import app.photo.action2.EditValueDispatcher;

import editor.base.BaseEditorController;

import effect.EffectPanel;

import handler.PayloadRequest;

import remote.ipc.RemoteProxy;

import keys.KeyHandler;

import app.image.layers.BlurLayer;
import app.image.layers.CircleMaskLayer;
import app.image.layers.ClearMaskLayer;
import app.image.layers.BitmapLayer;
import app.image.layers.GridLayer;
import app.image.layers.ImageLayer;
import app.image.layers.MaskedBitmapLayer;
import app.image.layers.BlurLayer2;
import app.image.layers.OvalClipLayer;
import app.image.layers.TileLayer;
import app.image.layers.TiledLayer;

import app.editor.mode.CropController;
import app.editor.mode.CropEditor;
import app.editor.mode.CutSliceMode;
import app.editor.mode.EditModeController;
import app.editor.mode.EditModeController2;
import app.editor.mode.EditModeController3;
import app.editor.mode.EditorAction;
import app.editor.mode.EditorModeHandler;
import app.editor.mode.TextModeHandler;
import app.editor.mode.ModeActionHandler;
import app.editor.mode.PhotoEditMode;
import app.editor.mode.PhotoEditMode2;
import app.editor.mode.PhotoEditorMode;
import app.editor.mode.PhotoModeHandler;
import app.editor.mode.PhotoPageController;
import app.editor.mode.PhotoPresenter;
import app.editor.mode.EraseModeController;
import app.editor.mode.CollageController;

import app.imageedit.model.EditState;

import app.collect.util.PatternFactory;

import selection.CropType;
import selection.EditMode;

import signals.SignalLogger;

import support.JsonHelper;
import support.JsonWritable;
import logging.SdkLog;

import tasks.TaskContinuation;
import tasks.TaskResult;

import app.photo.task.PathBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Multi-purpose callback; {@code kind} selects which behaviour the shared
 * {@code target} and {@code arg} are used for.
 */
public final class ToolBinder implements Action, Mw, TaskContinuation, aG, ValueCallback, ViewCommand, JsonWritable {

    /**
     * Never changes after construction; `invoke` and `onLoaded` switch on it to pick a branch, and
     * the constructors switch on it to pick the initial `target`.
     */
    public final int kind;
    /**
     * Shared payload whose runtime type depends on the constructor: an activity, a long array, a
     * list, dialog params, a codec array, a map or a connection. Several methods replace it, for
     * example when the long array grows or the codec list loads.
     */
    public Object target;
    /**
     * Shared integer whose meaning depends on the role: panel colour, logical size of the long
     * list, bytes consumed by `readVarint`, dialog theme, queue limit, request code, or
     * percentage. Some methods change it in place.
     */
    public int arg;

    /**
     * The byte parameter only separates this overload from the (int, int) one. Kind 13 gets an
     * empty list with `arg` 128; any other kind gets a fresh Dm(8) with `arg` left at 0.
     */
    public ToolBinder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = new ArrayList();
                this.arg = 128;
                return;
            default:
                // `readVarint` fills this object's `a` array one byte at a time and counts
                // consumed bytes into `arg`, which starts at 0 here.
                this.target = new Dm(8);
                return;
        }
    }

    /**
     * Kind 2 stores the assets object next to a caller-supplied integer.
     */
    public ToolBinder(AdAssets adAssets,
            int value) {
        this.kind = 2;
        // Checks for null before storing, so a null assets object fails here rather than at a
        // later cast.
        EffectPanel.checkNotNull(adAssets);
        this.target = adAssets;
        this.arg = value;
    }

    /**
     * Kind 11 stores no target; `arg` becomes a flag, 1 if either argument is true and 0 only when
     * both are false.
     */
    public ToolBinder(boolean replaceHitBeforeIndex,
        boolean replaceHitAfterIndex) {
        this.kind = 11;
        if (replaceHitBeforeIndex || replaceHitAfterIndex) {
            this.arg = 1;
        } else {
            this.arg = 0;
        }
    }

    /**
     * Kind 14 wraps the activity. arg becomes the panel colour that every bind method passes to
     * addPanel. All seven panels exist before the first one is added.
     */
    public ToolBinder(PhotoActivity activity) {
        this.kind = 14;
        Preconditions.checkParameter(activity, "act");
        this.target = activity;
        Resources resources = activity.getResources();
        Preconditions.checkResult(resources, "getResources(...)");
        // Reads a colour resource with no theme. Every bind method below reuses this value from
        // `arg` when it attaches a panel.
        int color = resources.getColor(2131099844, null);
        this.arg = color;

        // Khởi tạo các panel
        activity.toolPanelView = new ToolPanelView(activity);
        // The slider and value bar get their listeners before the controller is attached. The
        // CloseAction(this, 2) used here is the same kind of dispatcher `bindBlurAction` gives the
        // blur panel.
        activity.editController = new EditController(activity);
        activity.editController.slider.setChangedAction(new CloseAction(this, 2));
        activity.editController.valueBar.setChangedAction(new EditActionDispatcher(this, 2));
        activity.editCropView = new EditCropView(activity, null, 6);
        activity.editPanel = new EditPanel(activity);
        activity.editGradientView = new EditGradientView(activity, null);
        activity.editBackgroundView = new EditBackgroundView(activity, null, 6);
        activity.brushPanel = new BrushPanel(activity);
        // The size listener uses EditActionDispatcher number 23, which `bindAlignTools` also gives
        // the stroke panel's character action.
        activity.brushPanel.setSizeAction(new EditActionDispatcher(this, 23));
        activity.brushPanel.setHardnessAction(new PhotoEditCallback(this, 22));

        // Đăng ký các panel
        activity.addOverlayLayout(activity.toolPanelView, color);
        // Attach order follows the creation order above. The photo activity owns every panel
        // field, so a later bind call finds them non-null and skips creating them again.
        activity.addOverlayLayout(activity.editController, color);
        activity.addOverlayLayout(activity.editGradientView, color);
        activity.addOverlayLayout(activity.editPanel, color);
        activity.addOverlayLayout(activity.editCropView, color);
        activity.addOverlayLayout(activity.editBackgroundView, color);
        activity.addOverlayLayout(activity.brushPanel, color);
    }

    /**
     * Kind 7 makes this a list of longs: `target` is the backing array with capacity `value`, and
     * `arg` is the logical size, starting at 0. Any other kind stores a Z5(2) and keeps `value` in
     * `arg`, where `buildHashList` uses it as queue capacity and limit.
     */
    public ToolBinder(int value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new long[value];
                return;
            default:
                this.target = new Z5(2);
                this.arg = value;
                return;
        }
    }

    /**
     * Kind 15 prepares a dialog. The theme is resolved once from 0 and kept in `arg` for
     * `buildDialog`; the stored params wrap the context in a theme resolved a second time from
     * that value.
     */
    public ToolBinder(Context context) {
        this.kind = 15;
        int theme = ThemedDialog.resolveTheme(context, 0);
        this.target = new DialogParams(
            new ContextThemeWrapper(context, ThemedDialog.resolveTheme(context, theme)));
        this.arg = theme;
    }

    /**
     * Generic constructor used when the caller already has the target and number; it differs from
     * the next one only in parameter order.
     */
    public ToolBinder(int arg, Object target, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    public ToolBinder(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Builds a ThemedDialog from the DialogParams in `target` and the theme in `arg`, so it needs
     * an instance made by the Context constructor. A custom title view replaces both the title
     * text and the icon, which are copied only when no custom view is set.
     */
    public final ThemedDialog buildDialog() {
        ThemedDialog dialog = new ThemedDialog(((DialogParams) this.target).context, this.arg);
        DialogParams params = (DialogParams) this.target;
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The title view may not be inflated yet. The text is then only stored on the
                // controller, and the dialog can apply it later.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // Visibility 0 is View.VISIBLE; the icon view is shown only when an icon was
                    // supplied.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        // The list view is inflated only when an adapter was given. Single-choice mode selects the
        // single-choice item layout and, below, ListView choice mode 1 (single).
        if (params.adapter != null) {
            AlertController$RecycleListView listView =
                (AlertController$RecycleListView) params.inflater.inflate(
                    controller.listLayout, null);
            int layout = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                listAdapter = new CheckedItemAdapter(params.context, layout, android.R.id.text1, null);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            // The click handler gets both the params and the controller, so a tap can reach the
            // caller's listener.
            if (params.clickListener != null) {
                listView.setOnItemClickListener(
                    new ItemClickHandler(params, controller));
            }
            if (params.singleChoice) {
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        // Every dialog built here can be cancelled by back or an outside touch, and any previous
        // cancel or dismiss listener is cleared. A key listener is set only when the params carry
        // one.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyHandler keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Loads the codec list on first use and passes `arg` as the MediaCodecList kind (0 for regular
     * codecs, 1 for all codecs). `target` must start as null or a MediaCodecInfo array. An index
     * outside the array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final MediaCodecInfo B(int index) {
        if (((MediaCodecInfo[]) this.target) == null) {
            this.target =
                new MediaCodecList(this.arg).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.target)[index];
    }

    /**
     * Switches the activity into an edit mode. It records the stage, disables the photo view and
     * clears its crop type, then builds the controller that matches the mode's ordinal, stores it
     * on the activity and starts it. Menus and the help icon are refreshed last.
     */
    public final void applyEditType(final EditMode editType) {
        Preconditions.checkParameter(editType, "type");
        final PhotoActivity activity = (PhotoActivity) this.target;

        activity.setRepeatVisible(true);
        EditState editState = activity.editState;
        // getClass() makes a null edit state throw here, before any field is written.
        editState.getClass();
        editState.stage = editType;
        // Disabling the photo view and clearing its crop type happens before the new controller
        // starts, so a controller that needs cropping enables it itself.
        activity.getImgPhoto().enabled = false;
        activity.getImgPhoto().setCropType(CropType.NONE);

        BaseEditorController controller;
        // The mapping is by enum ordinal, not by constant. Inserting or reordering EditMode
        // constants silently gives modes different controllers. Several ordinals share one class
        // and differ only in the integer or layer passed in.
        switch (editType.ordinal()) {
            case 0: {
                PhotoEditMode2 pe0 = new PhotoEditMode2(activity, new MaskedBitmapLayer());
                controller = pe0;
                // Extra fields are set before `onStart` runs below, so the controller starts with
                // them in place.
                pe0.editor = new BlurLayer();
                break;
            }
            case 2:
                controller = new PhotoEditorMode(activity, 2);
                break;
            case 4:
                controller = new EditorAction(activity, new GridLayer(), 17);
                break;
            case 6: {
                EditModeController2 em1 = new EditModeController2(activity, new ImageLayer());
                controller = em1;
                // The main crop type and an empty item list are set on the controller before it
                // starts.
                em1.cropType = CropType.MAIN;
                em1.items = new ArrayList<>();
                break;
            }
            case 8:
                controller = new EditorAction(activity, new GridLayer(), 5);
                break;
            case 10:
                controller = new EditorModeHandler(activity, 1);
                break;
            case 12:
                controller = new EditModeController3(activity);
                break;
            case 14: {
                PhotoEditorMode pe14 = new PhotoEditorMode(activity, new MaskedBitmapLayer());
                controller = pe14;
                // Gives the controller a second layer on top of the masked bitmap layer it was
                // built with.
                pe14.effectLayer = new ImageLayer();
                break;
            }
            case 16:
                controller = new EditorModeHandler(activity, 0);
                break;
            case 18:
                controller = new PhotoModeHandler(activity, new BlurLayer2(), false, 0);
                break;
            case 20:
                controller = new CutSliceMode(activity);
                break;
            case 22:
                controller = new PhotoPresenter(activity);
                break;
            case 24:
                controller = new PhotoPageController(activity, 0);
                break;
            case 26:
                controller = new EditModeController(activity);
                break;
            case 29:
                controller = new CropController(activity);
                break;
            case 35:
                controller = new CollageController(activity, true);
                break;
            case 36:
                controller = new CollageController(activity, false);
                break;
            case 41:
                controller = new PhotoEditMode(activity, 1);
                break;
            case 42:
                controller = new PhotoEditMode(activity, 4);
                break;
            case 43:
                controller = new EditorAction(activity, new ImageLayer(), 14);
                break;
            case 44:
                controller = new PhotoPageController(activity, 1);
                break;
            case 45:
                controller = new PhotoEditorMode(activity, 3);
                break;
            case 46:
                controller = new PhotoEditMode2(activity, 1);
                break;
            case 47:
                controller = new EditorAction(activity);
                break;
            case 48:
                controller = new EditorAction(activity, new ImageLayer(), 1);
                break;
            case 49:
                controller = new EditorAction(activity, new ImageLayer(), 9);
                break;
            case 50:
                controller = new EditorAction(activity, new ImageLayer(), false);
                break;
            case 52:
                controller = new EditorAction(activity, new TiledLayer(), 11);
                break;
            case 53:
                controller = new EditorAction(activity, new ImageLayer(), 15);
                break;
            case 54:
                controller = new PhotoEditMode(activity, 3);
                break;
            case 55:
                controller = new PhotoModeHandler(activity, new TileLayer(), false, 1);
                break;
            case 56:
                controller = new PhotoEditMode(activity, 2);
                break;
            case 57:
                controller = new TextModeHandler(activity, new ImageLayer());
                break;
            case 58: {
                CropEditor cropEditor = new CropEditor(activity, new ImageLayer());
                controller = cropEditor;
                // Enables cropping and sets the session and oval clip overlay before start. This
                // differs from the other ImageLayer-based modes, which get only a constructor
                // layer.
                cropEditor.cropEnabled = true;
                cropEditor.editSession = new ImageLayer();
                cropEditor.cropOverlay = new OvalClipLayer();
                break;
            }
            case 59:
                controller = new EditorAction(activity, new ImageLayer(), 0);
                break;
            case 60:
                controller = new ModeActionHandler(activity, 0);
                break;
            case 61:
                controller = new EditorAction(activity, new BitmapLayer(), 7);
                break;
            case 62:
                controller = new EditorAction(activity, new ImageLayer(), 10);
                break;
            case 63:
                controller = new EditorAction(activity, new ClearMaskLayer(), 16);
                break;
            case 64:
                controller = new PhotoEditMode2(activity, 2);
                break;
            case 65:
                controller = new PhotoEditorMode(activity, 0);
                break;
            case 66:
                controller = new EditorAction(activity, new ImageLayer(), 8);
                break;
            case 67:
                controller = new PhotoEditMode(activity, 0);
                break;
            case 68:
                controller = new EditorAction(activity, new ImageLayer(), 2);
                break;
            case 69:
                controller = new EraseModeController(activity);
                break;
            case 71:
                controller = new EditorAction(activity, new ImageLayer(), 4);
                break;
            case 72:
                controller = new EditorAction(activity, new ImageLayer(), 12);
                break;
            case 73:
                controller = new EditorAction(activity, new ImageLayer(), 13);
                break;
            case 75:
                controller = new ModeActionHandler(activity, 1);
                break;
            default:
                // An ordinal with no case leaves the activity with no editor controller; `onStart`
                // is then skipped, but menus and help still update.
                controller = null;
                break;
        }
        // The previous controller is replaced without being stopped here. Starting comes after
        // assignment, so `onStart` can already see itself as the activity's current controller.
        activity.editorController = controller;
        if (controller != null) {
            controller.onStart();
        }

        activity.updateMenus();
        View imgHelp = activity.imgHelp;
        if (imgHelp == null) {
            // A missing help view raises the uninitialized-property error; the throw after it is
            // never reached.
            Preconditions.throwUninitialized("imgHelp");
            throw null;
        }

        // The help icon is only shown for the modes listed here
        EditMode status = editState.pendingStatus;
        // A pending status takes priority over the stage just set. The help icon can reflect a
        // mode other than `editType` when one is pending.
        if (status == null) {
            status = editState.stage;
        }
        // The help view is visible only for the listed modes; all other modes hide it with GONE,
        // so it takes no layout space.
        if (status != EditMode.GLOW_2_1 && status != EditMode.TEXT_2
                && status != EditMode.COLLAGE && status != EditMode.WEAVE
                && status != EditMode.CUT_SLICE && status != EditMode.SLICES
                && status != EditMode.RETOUCH && status != EditMode.EXPOSURE
                && status != EditMode.POP_OBJECT && status != EditMode.MOTION
                && status != EditMode.POP_OUT && status != EditMode.GLOW_LINE
                && status != EditMode.NEON_GLOW && status != EditMode.SELECTIVE
                && status != EditMode.ERASE_OBJECT && status != EditMode.TEXT_3D
                && status != EditMode.DUAL_LIGHT && status != EditMode.POP_IMAGE
                && status != EditMode.C_POP_SLICE && status != EditMode.POP_SLICE
                && status != EditMode.SLICE_7_1 && status != EditMode.SHADOW_SHAPE
                && status != EditMode.BLEND_SLICE && status != EditMode.CUT_POP_SLICE
                && status != EditMode.CHANGE_BACKGROUND && status != EditMode.CUT_EXPOSURE
                && status != EditMode.CHANGE_OBJECT && status != EditMode.TRANSPARENT_OBJECT
                && status != EditMode.CUT_OUT && status != EditMode.DRIP
                && status != EditMode.GLOW) {
            imgHelp.setVisibility(View.GONE);
        } else {
            imgHelp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In the default state the photo view gets a fixed drawable resource. Otherwise the colour
     * drawable wins, with the gradient as fallback; if both are null the background is removed.
     */
    public void applyBackground(ColorDrawable colorDrawable, GradientDrawable gradientDrawable) {
        PhotoActivity activity = (PhotoActivity) this.target;
        if (activity.editState.isDefaultState()) {
            activity.getPhotoView().setBackgroundResource(2131230870);
        } else {
            Drawable drawable = colorDrawable;
            if (colorDrawable == null) {
                drawable = gradientDrawable;
            }
            activity.getPhotoView().setBackground(drawable);
        }
    }

    /**
     * Builds a Base64 string from hashes of word shingles. Each string is lowercased, split into
     * words, hashed over six-word windows (or whole when shorter), and fed into a priority queue
     * capped by `arg`. The queued entries are then encoded through the Z5 object in `target`, so
     * this needs the (int, int) constructor with a kind other than 7.
     */
    public final String buildHashList(ArrayList arrayList) {
        StringBuilder builder = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Locale.US keeps lowercasing independent of the device locale. Each string is cast to
            // String, so any other element type throws.
            String lowerCase = ((String) arrayList.get(i)).toLowerCase(Locale.US);
            builder.append(lowerCase);
            builder.append('\n');
        }
        String joined = builder.toString();
        // The join-then-split treats embedded newlines as line breaks. split drops trailing empty
        // strings, so two empty inputs ("\n\n") give zero lines and an empty result. An empty list
        // gives "" and one empty line, so processing continues.
        String[] lines = joined.split("\n");
        String str = "";
        if (lines.length == 0) {
            return str;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 combine NO_WRAP (2) and URL_SAFE (8): one line of output using '-' and '_'
        // instead of '+' and '/'.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        x2_2 comparator = new x2_2(3);
        int capacity = arg;
        // `arg` is both the initial queue capacity and the limit passed to each insert.
        PriorityQueue priorityQueue = new PriorityQueue(capacity, comparator);
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            String[] words = vs.I(lines[lineIndex], false);
            if (words.length != 0) {
                int length = words.length;
                int limit = this.arg;
                // A line of one to five words is hashed as a single shingle; a line yielding no
                // words is skipped.
                if (length < 6) {
                    long hash = ys.Q(words, words.length);
                    String concat = ys.s(words, 0, words.length);
                    ys.L(limit, hash, concat, words.length, priorityQueue);
                } else {
                    // Rolling hash over windows of six words
                    long firstHash = ys.Q(words, 6);
                    // The first six-word window is hashed directly, then the loop rolls the hash
                    // forward one word at a time.
                    long rollingHash = firstHash;
                    ys.L(limit, firstHash, ys.s(words, 0, 6), 6, priorityQueue);
                    int start = 1;
                    while (true) {
                        // A line of n words has n-5 windows, starting at 0 through n-6. For 8
                        // words the first is handled above, the loop runs for starts 1 and 2, and
                        // it stops at 3 because 3 >= 8-5.
                        if (start >= words.length - 5) {
                            break;
                        }
                        int removed = vs.d(words[start - 1]);
                        int added = vs.d(words[start + 5]);
                        String shingle = ys.s(words, start, 6);
                        // Takes out the outgoing word's term (its value offset by 2147483647,
                        // reduced mod 1073807359 and scaled by ys.c(5, 16785407)). Adding the
                        // modulus first keeps the difference non-negative before the multiply by
                        // 16785407.
                        long shifted = (rollingHash + 1073807359L
                            - (removed + 2147483647L) % 1073807359L * ys.c(5, 16785407L) % 1073807359L)
                            % 1073807359L * 16785407L % 1073807359L;
                        // Adds the incoming word's offset value, keeping the hash in the range 0
                        // to 1073807358.
                        rollingHash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        ys.L(limit, rollingHash, shingle, words.length, priorityQueue);
                        start++;
                    }
                }
            }
        }
        // A PriorityQueue iterator returns entries in heap order, not sorted order, so the output
        // order follows the heap layout.
        Iterator it = priorityQueue.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            a6 entry = (a6) it.next();
            try {
                // The first write failure stops encoding; whatever was written so far is still
                // flushed and returned.
                base64OutputStream.write(((Z5) this.target).o1(entry.b));
            } catch (IOException e) {
                SdkLog.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        try {
            // Closing the Base64 stream writes its final buffered bytes. It must come before
            // reading the byte stream, or the tail of the encoding is lost.
            base64OutputStream.close();
        } catch (IOException e) {
            SdkLog.error("HashManager: Unable to convert to Base64.", e);
        }
        try {
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            SdkLog.error("HashManager: Unable to convert to Base64.", e);
            return "";
        }
    }

    /**
     * Sends a one-way billing-override request over the connection's binder. The result comes back
     * through a PanelClickListener wrapping `completer`, and `arg` selects the operation name. Any
     * failure reports an error, logs, and tries to complete the pending result with 0.
     */
    public final void fetchBillingOverride(t2_2 completer) {

        BillingConnection connection = (BillingConnection) this.target;
        int type = this.arg;
        connection.getClass();
        try {
            // A missing service throws NullPointerException, which the catch below handles like
            // any other failure.
            if (connection.service == null) {
                throw null;
            }
            com.google.android.gms.internal.play_billing.h service = connection.service;
            String packageName = connection.context.getPackageName();
            // Type 2 maps to LAUNCH_BILLING_FLOW, 3 to ACKNOWLEDGE_PURCHASE, 6 to START_CONNECTION
            // and 7 to QUERY_PRODUCT_DETAILS_ASYNC. Any other value, 0 included, maps to
            // QUERY_SKU_DETAILS_ASYNC.
            String operation = type != 2 ? type != 3 ? type != 6 ? type != 7 ? "QUERY_SKU_DETAILS_ASYNC" : "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW";
            PanelClickListener panelClickListener = new PanelClickListener(completer);
            RemoteProxy proxy = (com.google.android.gms.internal.play_billing.f_2) service;
            // The parcel gets the package name, then the operation name, then the callback binder;
            // the receiver reads them in this order.
            Parcel makeTokenParcel = proxy.makeTokenParcel();
            makeTokenParcel.writeString(packageName);
            makeTokenParcel.writeString(operation);
            int unused = com.google.android.gms.internal.play_billing.e_2.a;
            makeTokenParcel.writeStrongBinder(panelClickListener);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
                // parcel is passed. The finally block recycles the parcel even when transact
                // throws.
                proxy.binder.transact(1, makeTokenParcel, null, 1);
            } finally {
                makeTokenParcel.recycle();
            }
        } catch (Exception e) {
            // The error is reported to the connection before the completer is touched.
            connection.reportFailure(107, 28, ModeSwitchMap2.errorResult);
            o0_2.g("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            Integer zero = 0;
            // The completer is marked done even when there is no pending result.
            completer.d = true;
            v2_2 pending = completer.b;
            if (pending != null) {
                u2_2 state = pending.y;
                state.getClass();
                // Fields a, b and c are cleared only when the pending result accepts the value 0,
                // so a result completed elsewhere keeps its references.
                if (s2_2.C.D(state, null, zero)) {
                    s2_2.d(state);
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        }
    }

    /**
     * Bounds are checked against the logical size in `arg`, not the array length. With capacity 4
     * and two values added, get(2) throws although the array has a slot 2.
     */
    public long get(int index) {
        if (index < 0 || index >= this.arg) {
            throw new IndexOutOfBoundsException(PathBuilder.concat(index, this.arg, "Invalid index ", ", size is "));
        }
        return ((long[]) this.target)[index];
    }

    /**
     * Reads a length-prefixed integer. The count of leading zero bits in the first byte gives how
     * many extra bytes follow; that marker bit is dropped and the rest is read big-endian. A zero
     * first byte returns Long.MIN_VALUE and leaves `arg` unchanged.
     */
    public long readVarint(com.google.android.gms.internal.ads.B_2 input) {
        Dm output = (Dm) target;
        input.I(output.a, 0, 1, false);
        int firstByte = output.a[0] & 255;
        // Example: first byte 0x41 is 0100 0001. The mask stops at 0x40 after one shift, so there
        // is one extra byte and the value starts at 1. A following byte 0x02 gives (1 << 8) + 2 =
        // 258, and `arg` grows by 2.
        if (firstByte != 0) {
            int mask = 128;
            int extraLen = 0;

            // The position of the first set bit gives the number of extra bytes
            while ((firstByte & mask) == 0) {
                mask >>= 1;
                extraLen++;
            }

            int varInt = firstByte & (~mask);

            // Extra bytes land from index 1 of the same buffer, after the first byte at index 0.
            // The buffer built by the byte-marker constructor holds 8 bytes.
            input.I(output.a, 1, extraLen, false);
            for (int i = 0; i < extraLen; i++) {
                // `varInt` is an int, so the shift-and-add keeps only its low 32 bits before
                // widening to long on return.
                varInt = (output.a[i + 1] & 255) + (varInt << 8);
            }

            // `arg` accumulates the total bytes consumed across calls.
            arg += extraLen + 1;
            return varInt;
        } else {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Appends one value, doubling the array when size equals capacity; for example capacity 4
     * holding 4 values grows to 8 before the store.
     */
    public void addLong(long value) {
        int size = this.arg;
        long[] values = (long[]) this.target;
        if (size == values.length) {
            this.target = Arrays.copyOf(values, size + size);
        }
        long[] grown = (long[]) this.target;
        int index = this.arg;
        this.arg = index + 1;
        grown[index] = value;
    }

    /**
     * Appends a whole array. When it does not fit, the new capacity is the larger of double the
     * old one and the exact need. Example: capacity 4 holding 4, adding 5, gives max(8, 9) = 9;
     * adding 1 gives max(8, 5) = 8.
     */
    public void addLongs(long[] values) {
        int length = values.length;
        int size = this.arg;
        int newSize = size + length;
        long[] current = (long[]) this.target;
        if (newSize > current.length) {
            this.target = Arrays.copyOf(current, Math.max(current.length + current.length, newSize));
        }
        // Copies into the array read back from `target`, which is the grown one when growth
        // happened.
        System.arraycopy(values, 0, (long[]) this.target, this.arg, length);
        this.arg = newSize;
    }

    /**
     * Returns the number of codecs, loading the list with `arg` as its kind on first call, as `B`
     * does.
     */
    @Override
    public final int a_3() {
        if (((MediaCodecInfo[]) this.target) == null) {
            this.target = new MediaCodecList(this.arg)
                .getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.target).length;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean b() {
        return true;
    }

    /**
     * Reports whether the capabilities support the named feature; the second string is not
     * consulted.
     */
    @Override
    public final boolean c(String str, String str2,
        MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Reports whether the capabilities mark the named feature as required, which is stricter than
     * supported.
     */
    @Override
    public final boolean g(String feature,
        MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * Kind 4 sends `arg` to the view holder's listener. Every other kind applies `arg` to a
     * RectPanel, so `target` must be one.
     */
    @Override
    public final void invoke() {
        switch (this.kind) {
            case 4:
                ((CodePointViewHolder) this.target).listener.onValue(this.arg);
                return;
            default:
                ((RectPanel) this.target).applyValue(this.arg);
                return;
        }
    }

    /**
     * Passes `arg` to the bottom-sheet behaviour and always returns true.
     */
    @Override
    public final boolean onClick(View view) {
        ((BottomSheetBehavior) this.target).H(this.arg);
        return true;
    }

    /**
     * On a successful task it sends a PayloadRequest built from the task result and the bytes
     * obtained through `target`, with `arg` as the request code. The returned Boolean says whether
     * a request was sent; a failed task sends nothing and returns false.
     */
    @Override
    public final Object runWithResult(TaskResult task) {
        Boolean isSuccess;
        if (task.isSuccessful()) {
            Ht ht = (Ht) task.getResult();
            byte[] payload =
                ((f4_2) ((c4_2) this.target).b())
                    .d();
            ht.getClass();
            PayloadRequest request =
                new PayloadRequest(ht, payload);
            // The code is set after construction and before send, so it travels with this request.
            request.code = this.arg;
            request.send();
            isSuccess = Boolean.TRUE;
        } else {
            isSuccess = Boolean.FALSE;
        }
        return isSuccess;
    }

    /**
     * Writes "params" as an object holding "firstline" with "code" set to `arg`, followed by the
     * entries of the map in `target`. Map entries named "firstline" would repeat that key.
     */
    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params")
            .beginObject();
        jsonWriter.name("firstline");
        jsonWriter.beginObject();
        jsonWriter.name("code")
            .value(this.arg);
        jsonWriter.endObject();
        JsonHelper.writeMap(jsonWriter, (Map) this.target);
        jsonWriter.endObject();
    }

    /**
     * Bind and manage the adjust action panel
     */
    public void bindAdjustAction() {
        // Creates and attaches the adjust panel only on first call. Each call sets a fresh
        // dispatcher, replacing any listener set earlier.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.adjustPanel == null) {
            // Khởi tạo panel điều chỉnh
            activity.adjustPanel = new AdjustPanelView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.adjustPanel, this.arg);
        }

        // Thiết lập hành động chỉnh sửa
        if (activity.adjustPanel != null) {
            // EditActionDispatcher number 0 is the listener for adjustments on this panel.
            activity.adjustPanel.setAdjustAction(new EditActionDispatcher(this, 0));
        }
    }

    /**
     * Bind and manage the blur panel
     */
    public void bindBlurAction() {
        // The blur panel is created once, but both listeners are reassigned on every call.
        PhotoActivity activity = (PhotoActivity) this.target;
        if (activity.blurPanel == null) {
            activity.blurPanel = new BlurPanel(activity, null);
            activity.addOverlayLayout(activity.blurPanel, this.arg);
        }
        // Shares CloseAction number 2 with the edit controller's slider from the activity
        // constructor.
        activity.blurPanel.setBlurAction(new CloseAction(this, 2));
        activity.blurPanel.setCloseAction(new PhotoEditCallback(this, 2));
    }

    /**
     * Bind and manage the size action panel
     */
    public void bindSizeAction() {
        // The dual seek panel is shared: `bindAlignTools` calls this method, so both paths leave
        // the same listeners set.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.dualSeekPanel == null) {
            // Khởi tạo panel điều chỉnh kích thước
            activity.dualSeekPanel = new DualSeekPanel(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.dualSeekPanel, this.arg);
        }

        // Thiết lập hành động kích thước
        if (activity.dualSeekPanel != null) {
            // Size and extra actions use different dispatcher classes (numbers 4 and 3), so each
            // control reaches its own handler.
            activity.dualSeekPanel.setSizeAction(new EditActionDispatcher(this, 4));
        }

        // Thiết lập hành động phụ
        if (activity.dualSeekPanel != null) {
            activity.dualSeekPanel.setExtraAction(new EditValueDispatcher(this, 3));
        }
    }

    /**
     * Bind and manage the color action panel
     */
    public void bindColorAction() {
        // Three listeners with number 3 but three different dispatcher classes, so colour, border
        // and matrix changes stay apart.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.matrixPanel == null) {
            // Khởi tạo panel điều chỉnh màu sắc
            activity.matrixPanel = new MatrixPanel(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.matrixPanel, this.arg);
        }

        // Thiết lập hành động màu sắc
        if (activity.matrixPanel != null) {
            activity.matrixPanel.setColorAction(new PhotoEditCallback(this, 3));
        }

        // Thiết lập hành động viền
        if (activity.matrixPanel != null) {
            activity.matrixPanel.setBorderAction(new CloseAction(this, 3));
        }

        // Thiết lập hành động ma trận cho panel
        if (activity.matrixPanel != null) {
            activity.matrixPanel.setMatrixAction(new EditActionDispatcher(this, 3));
        }
    }

    /**
     * Bind and manage the point action panel
     */
    public void bindPointAction() {
        // Close, point and clear use numbers 5, 6 and 5 across three dispatcher classes.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.pointModeView == null) {
            // Khởi tạo panel điều chỉnh điểm
            activity.pointModeView = new PointModeView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.pointModeView, this.arg);
        }

        // Thiết lập hành động đóng cho panel
        if (activity.pointModeView != null) {
            activity.pointModeView.setCloseAction(new PhotoEditCallback(this, 5));
        }

        // Thiết lập hành động điểm cho panel
        if (activity.pointModeView != null) {
            activity.pointModeView.setPointAction(new EditActionDispatcher(this, 6));
        }

        // Thiết lập hành động xóa cho panel
        if (activity.pointModeView != null) {
            activity.pointModeView.setClearAction(new CloseAction(this, 5));
        }
    }

    /**
     * Creates the layer list panel once, sizing its thumbnails from the current photo view, then
     * reassigns its add, copy, close, delete, select and opacity listeners on every call.
     */
    public void bindAddAction() {
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.layerListView == null) {
            // The new panel is stored on the activity before its state is reset, so the reset
            // below acts on the stored instance.
            LayerListView layerListView = new LayerListView(activity);
            activity.layerListView = layerListView;
            View photoView = activity.getPhotoView();

            Resources resources = layerListView.getResources();
            Preconditions.checkResult(resources, "getResources(...)");

            // Thumbnails are 80dp on the longer side of the photo
            float thumbnailScale = (80.0f * resources.getDisplayMetrics().density) / Math.max(photoView.getWidth(), photoView.getHeight());
            // Example: density 3 and a 1080x1440 photo view give 240 / 1440 ≈ 0.167, so thumbnails
            // are about 180x240. The size is read from the view as laid out at this moment.
            int imageWidth = photoView.getWidth();
            int imageHeight = photoView.getHeight();

            // Any child views and remembered layer views are cleared before the panel's scale and
            // size objects are built.
            layerListView.layerList.removeAllViews();
            layerListView.layerViews.clear();
            layerListView.lastLayerView = null;
            layerListView.layerTag = new r4.h(thumbnailScale, imageWidth, imageHeight);
            layerListView.selectedLayer = new r4.d((int) (imageWidth * thumbnailScale), (int) (imageHeight * thumbnailScale));

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.layerListView, this.arg);
        }

        // Thiết lập hành động thêm cho panel
        if (activity.layerListView != null) {
            // Six listeners in all; numbers 9, 10 and 11 each appear under more than one
            // dispatcher class.
            activity.layerListView.setAddAction(new CloseAction(this, 9));
        }

        // Thiết lập hành động sao chép cho panel
        if (activity.layerListView != null) {
            activity.layerListView.setCopyAction(new EditValueDispatcher(this, 10));
        }

        // Thiết lập hành động đóng cho panel
        if (activity.layerListView != null) {
            activity.layerListView.setCloseAction(new EditActionDispatcher(this, 10));
        }

        // Thiết lập hành động xóa cho panel
        if (activity.layerListView != null) {
            activity.layerListView.setDeleteAction(new PhotoEditCallback(this, 10));
        }

        // Thiết lập hành động chọn cho panel
        if (activity.layerListView != null) {
            activity.layerListView.setSelectAction(new CloseAction(this, 10));
        }

        // Thiết lập hành động độ mờ cho panel
        if (activity.layerListView != null) {
            activity.layerListView.setOpacityAction(new EditActionDispatcher(this, 11));
        }
    }

    /**
     * Bind and manage the HSL action panel
     */
    public void bindHslAction() {
        // The colour picker panel is created once; its HSL listener is replaced on each call.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.colorPanel == null) {
            // Khởi tạo panel điều chỉnh HSL
            activity.colorPanel = new ColorPickerView(activity);
            
            // Gắn panel vào layout
            activity.addOverlayLayout(activity.colorPanel, this.arg);
        }

        // Thiết lập hành động HSL cho panel
        if (activity.colorPanel != null) {
            activity.colorPanel.setHSLAction(new EditValueDispatcher(this, 11));
        }
    }

    /**
     * Bind and manage the selection action panel
     */
    public void bindSelectAction() {
        // Uses the same thumbnail scale as `bindAddAction`, and the layer state is reset only when
        // the panel is first made.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.layerPanelView == null) {
            // Khởi tạo panel chọn
            activity.layerPanelView = new LayerPanelView(activity);

            LayerPanelView panelView = activity.layerPanelView;
            View photoView = activity.getPhotoView();

            Resources resources = panelView.getResources();
            Preconditions.checkResult(resources, "getResources(...)");

            // Thumbnails are 80dp on the longer side of the photo
            float thumbnailScale = (80.0f * resources.getDisplayMetrics().density) / Math.max(photoView.getWidth(), photoView.getHeight());
            int imageWidth = photoView.getWidth();
            int imageHeight = photoView.getHeight();

            // Clears child views, layer records and the selection before the scale and size
            // objects are set, so the panel starts empty.
            panelView.container.removeAllViews();
            panelView.layers.clear();
            panelView.selectedLayer = null;
            panelView.layerColor = new r4.h(thumbnailScale, imageWidth, imageHeight);
            panelView.layerList = new r4.d((int) (imageWidth * thumbnailScale), (int) (imageHeight * thumbnailScale));

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.layerPanelView, this.arg);
        }

        // Thiết lập hành động chọn cho panel
        if (activity.layerPanelView != null) {
            activity.layerPanelView.setSelectAction(new EditValueDispatcher(this, 12));
        }

        // Thiết lập hành động làm mới cho panel
        if (activity.layerPanelView != null) {
            activity.layerPanelView.setRefreshAction(new EditActionDispatcher(this, 12));
        }
    }

    /**
     * Bind and manage the line action panel
     */
    public void bindLineAction() {
        // Line, colour and select listeners all use number 13 or 12, each with a different
        // dispatcher class.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.lineSelectorView == null) {
            // Khởi tạo panel chọn đường
            activity.lineSelectorView = new LineSelectorView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.lineSelectorView, this.arg);
        }

        // Thiết lập hành động đường cho panel
        if (activity.lineSelectorView != null) {
            activity.lineSelectorView.setLineAction(new EditActionDispatcher(this, 13));
        }

        // Thiết lập hành động màu sắc cho panel
        if (activity.lineSelectorView != null) {
            activity.lineSelectorView.setColorAction(new PhotoEditCallback(this, 12));
        }

        // Thiết lập hành động chọn cho panel
        if (activity.lineSelectorView != null) {
            activity.lineSelectorView.setSelectAction(new CloseAction(this, 12));
        }
    }

    /**
     * Bind and manage the color selection action panel
     */
    public void bindColorSelectAction() {
        // The HSV colour panel's colour listener uses EditValueDispatcher number 15.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.hslPanel == null) {
            // Khởi tạo panel chọn tông màu
            activity.hslPanel = new HsvColorPanelView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.hslPanel, this.arg);
        }

        // Thiết lập hành động chọn tông màu cho panel
        if (activity.hslPanel != null) {
            activity.hslPanel.setColorAction(new EditValueDispatcher(this, 15));
        }
    }

    /**
     * Bind and manage the pick action panel
     */
    public void bindPickAction() {
        // The pick panel gets five listeners; numbers 16 and 17 are reused by
        // `bindImageEditAction`.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.editPanelView == null) {
            // Khởi tạo panel nhặt màu
            activity.editPanelView = new EditPanelView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.editPanelView, this.arg);
        }

        // Thiết lập hành động nhặt cho panel
        if (activity.editPanelView != null) {
            activity.editPanelView.setPickAction(new CloseAction(this, 16));
        }

        // Thiết lập hành động đóng cho panel
        if (activity.editPanelView != null) {
            activity.editPanelView.setCloseAction(new PhotoEditCallback(this, 16));
        }

        // Thiết lập hành động độ sáng cho panel
        if (activity.editPanelView != null) {
            activity.editPanelView.setBrightnessAction(new EditActionDispatcher(this, 17));
        }

        // Thiết lập hành động viền cho panel
        if (activity.editPanelView != null) {
            activity.editPanelView.setBorderAction(new EditValueDispatcher(this, 17));
        }

        // Thiết lập hành động trực tiếp cho panel
        if (activity.editPanelView != null) {
            activity.editPanelView.setDirectAction(new PhotoEditCallback(this, 17));
        }
    }

    /**
     * Bind and manage the image edit panel: its pick, bars and direction buttons reach the same
     * controller methods as the pick panel's.
     */
    public void bindImageEditAction() {
        // After the lazy creation the panel is never null, so listeners are set without the guards
        // the other bind methods use.
        PhotoActivity activity = (PhotoActivity) this.target;
        if (activity.imageEditPanel == null) {
            activity.imageEditPanel = new ImageEditPanelView(activity);
            activity.addOverlayLayout(activity.imageEditPanel, this.arg);
        }
        // Has no close listener, unlike the pick panel, which also sets PhotoEditCallback number
        // 16.
        activity.imageEditPanel.setPickAction(new CloseAction(this, 16));
        activity.imageEditPanel.setBrightnessAction(new EditActionDispatcher(this, 17));
        activity.imageEditPanel.setBorderAction(new EditValueDispatcher(this, 17));
        activity.imageEditPanel.setDirectAction(new PhotoEditCallback(this, 17));
    }

    /**
     * Bind and manage the rectangle action panel
     */
    public void bindRectAction() {
        // Rectangle, close, size and adjust all use number 18 with four different dispatcher
        // classes.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.rectPanel == null) {
            // Khởi tạo panel vẽ hình chữ nhật
            activity.rectPanel = new RectPanel(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.rectPanel, this.arg);
        }

        // Thiết lập hành động hình chữ nhật cho panel
        if (activity.rectPanel != null) {
            activity.rectPanel.setRectAction(new EditValueDispatcher(this, 18));
        }

        // Thiết lập hành động đóng cho panel
        if (activity.rectPanel != null) {
            activity.rectPanel.setCloseAction(new EditActionDispatcher(this, 18));
        }

        // Thiết lập hành động kích thước cho panel
        if (activity.rectPanel != null) {
            activity.rectPanel.setSizeAction(new PhotoEditCallback(this, 18));
        }

        // Thiết lập hành động điều chỉnh cho panel
        if (activity.rectPanel != null) {
            activity.rectPanel.setAdjustAction(new CloseAction(this, 18));
        }
    }

    /**
     * Bind and manage the show action panel
     */
    public void bindShowAction() {
        // Show, close, direct and rotate all use number 19 with four dispatcher classes.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.overlayPanel == null) {
            activity.overlayPanel = new OverlayPanel(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.overlayPanel, this.arg);
        }

        // Thiết lập hành động hiển thị cho panel
        if (activity.overlayPanel != null) {
            activity.overlayPanel.setShowAction(new EditActionDispatcher(this, 19));
        }

        // Thiết lập hành động đóng cho panel
        if (activity.overlayPanel != null) {
            activity.overlayPanel.setCloseAction(new EditValueDispatcher(this, 19));
        }

        // Thiết lập hành động trực tiếp cho panel
        if (activity.overlayPanel != null) {
            activity.overlayPanel.setDirectAction(new PhotoEditCallback(this, 19));
        }

        // Thiết lập hành động xoay cho panel
        if (activity.overlayPanel != null) {
            activity.overlayPanel.setRotateAction(new CloseAction(this, 19));
        }
    }

    /**
     * Bind and manage the rotate action panel
     */
    public void bindRotateAction() {
        // Called directly and from `bindAlignTools`; each call replaces the rotate listener.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.rotatePanel == null) {
            // Khởi tạo panel xoay
            activity.rotatePanel = new RotatePanel(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.rotatePanel, this.arg);
        }

        // Thiết lập hành động xoay cho panel
        if (activity.rotatePanel != null) {
            activity.rotatePanel.setRotateAction(new CloseAction(this, 20));
        }
    }

    /**
     * Bind and manage the shape action panel
     */
    public void bindShapeAction(boolean isDrip) {
        // Creates the shape panel once and chooses its patterns from `isDrip` only at that first
        // creation. Later calls with a different `isDrip` keep the original data source and only
        // reassign the close and select listeners.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Khởi tạo và gán EditShapeView nếu chưa tồn tại
        if (activity.editShapeView == null) {
            activity.editShapeView = new EditShapeView(activity, null);
            activity.addOverlayLayout(activity.editShapeView, this.arg); // Thêm vào layout
            // Thiết lập dataSource dựa trên isDrip
            if (!isDrip) {
                // Default patterns when not drip; offset patterns with argument 0 when drip.
                if (activity.editShapeView != null) {
                    activity.editShapeView.setDataSource(PatternFactory.createDefaultPatterns()); // Gán nguồn dữ liệu
                }
            } else {
                if (activity.editShapeView != null) {
                    activity.editShapeView.setDataSource(PatternFactory.createOffsetPatterns(0));
                }
            }
        }

        // Gán hành động đóng nếu panel không null
        if (activity.editShapeView != null) {
            // Number 21 is also used by the shadow view's two listeners in `bindAlignTools`, with
            // other dispatcher classes.
            activity.editShapeView.setCloseAction(new PhotoEditCallback(this, 21)); // Gán hành động đóng
        }

        // Gán hành động select nếu panel không null
        if (activity.editShapeView != null) {
            activity.editShapeView.setSelectAction(new CloseAction(this, 21)); // Gán hành động select
        }
    }

    /**
     * Bind and manage the adjustment action panel
     */
    public void bindAdjustTool() {
        // Uses a second AdjustPanelView kept in its own activity field, separate from
        // `bindAdjustAction`'s panel, with CloseAction number 24.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Kiểm tra nếu panel chưa được khởi tạo
        if (activity.textAdjustPanel == null) {
            // Khởi tạo panel điều chỉnh
            activity.textAdjustPanel = new AdjustPanelView(activity);

            // Gắn panel vào layout
            activity.addOverlayLayout(activity.textAdjustPanel, this.arg);
        }

        // Thiết lập hành động điều chỉnh cho panel
        if (activity.textAdjustPanel != null) {
            activity.textAdjustPanel.setAdjustAction(new CloseAction(this, 24));
        }
    }

    /**
     * Bind and manage alignment-related action panels
     */
    public void bindAlignTools(boolean visible) {
        // Creates, on first need, the text style, size slider, shadow, emoji and stroke panels,
        // and binds the rotate and dual seek panels through their own methods. Every call
        // reassigns all their listeners and then shows or hides the four text menu items.
        PhotoActivity activity = (PhotoActivity) this.target;

        // Khởi tạo và gán TextStyleView nếu chưa tồn tại
        if (activity.textStylePanel == null) {
            activity.textStylePanel = new TextStyleView(activity);
            activity.addOverlayLayout(activity.textStylePanel, this.arg);
            // Thêm vào layout
        }
        // Gán hành động align nếu panel không null
        if (activity.textStylePanel != null) {
            // The text style panel's actions are assigned as fields, not through setters as on the
            // other panels.
            activity.textStylePanel.alignAction = new CloseAction(this, 8); // Gán hành động align
        }

        // Gán hành động styleAction nếu panel không null
        if (activity.textStylePanel != null) {
            activity.textStylePanel.styleAction = new EditActionDispatcher(this, 9); // Gán hành động styleAction
        }

        // Gán hành động fontAction nếu panel không null
        if (activity.textStylePanel != null) {
            activity.textStylePanel.fontAction = new EditValueDispatcher(this, 9); // Gán hành động fontAction
        }

        // Khởi tạo và gán SizeSliderView nếu chưa tồn tại
        if (activity.sizeSliderView == null) {
            activity.sizeSliderView = new SizeSliderView(activity);
            activity.addOverlayLayout(activity.sizeSliderView, this.arg); // Thêm vào layout
        }

        // Gán hành động sizeAction nếu panel không null
        if (activity.sizeSliderView != null) {
            activity.sizeSliderView.setSizeAction(new EditActionDispatcher(this, 25)); // Gán hành động sizeAction
        }

        // Liên kết panel xoay
        this.bindRotateAction();

        // Khởi tạo và gán EditShadowView nếu chưa tồn tại
        if (activity.editShadowView == null) {
            activity.editShadowView = new EditShadowView(activity, null);
            activity.addOverlayLayout(activity.editShadowView, this.arg); // Thêm vào layout
        }

        // Gán hành động shadowAction nếu panel không null
        if (activity.editShadowView != null) {
            activity.editShadowView.setShadowAction(new EditActionDispatcher(this, 21)); // Gán hành động shadowAction
        }

        // Gán hành động distanceAction nếu panel không null
        if (activity.editShadowView != null) {
            activity.editShadowView.setDistanceAction(new EditValueDispatcher(this, 21)); // Gán hành động distanceAction
        }

        // Khởi tạo và gán EmojiPickerView nếu chưa tồn tại
        if (activity.emojiPanel == null) {
            activity.emojiPanel = new EmojiPickerView(activity);
            activity.addOverlayLayout(activity.emojiPanel, this.arg); // Thêm vào layout
        }

        // Gán hành động selectAction nếu panel không null
        if (activity.emojiPanel != null) {
            activity.emojiPanel.setSelectAction(new CloseAction(this, 7)); // Gán hành động selectAction
        }

        // Khởi tạo và gán StrokePanel nếu chưa tồn tại
        if (activity.strokePanel == null) {
            activity.strokePanel = new StrokePanel(activity);
            activity.addOverlayLayout(activity.strokePanel, this.arg); // Thêm vào layout
        }

        // Gán hành động lineAction nếu panel không null
        if (activity.strokePanel != null) {
            activity.strokePanel.setLineAction(new CloseAction(this, 22)); // Gán hành động lineAction
        }

        // Gán hành động charAction nếu panel không null
        if (activity.strokePanel != null) {
            activity.strokePanel.setCharacterAction(new EditActionDispatcher(this, 23)); // Gán hành động charAction
        }

        // Liên kết panel kích thước
        this.bindSizeAction();

        // Set visibility for each TextView of the text menu
        TextMenuController textMenu = activity.getTextMenu();
        // Any of the four items may be null and is then skipped. Hidden items use GONE, so they
        // take no space.
        TextView[] textViews = {
                (TextView) textMenu.firstItem,
                (TextView) textMenu.secondItem,
                (TextView) textMenu.thirdItem,
                (TextView) textMenu.fourthItem
        };

        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * Kind 16 handles a Boolean result for a PhotoEditorMode target: it hides loading and, on
     * true, records `arg` in the threshold pick list. Every other kind expects a Bitmap for a
     * PhotoEditMode2 whose editor is a CircleMaskLayer.
     */
    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 16: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseEditorController controller =
                    (PhotoEditorMode) this.target;
                ((PhotoActivity) controller.host).setLoadingVisible(false);
                if (booleanValue) {
                    ThresholdPickView pickView =
                        ((PhotoActivity) controller.host).thresholdPickView;
                    if (pickView != null) {
                        ArrayList items = pickView.items;
                        // After the add the list cannot be empty, so the delete button ends up
                        // enabled at full opacity; 0.4 alpha applies only to an empty list.
                        items.add(Integer.valueOf(this.arg));
                        boolean isEmpty = items.isEmpty();
                        View deleteButton = pickView.deleteButton;
                        Preconditions.checkParameter(deleteButton, "view");
                        deleteButton.setEnabled(!isEmpty);
                        deleteButton.setAlpha(isEmpty ? 0.4f : 1.0f);
                    }
                }

                break;
            }

            default: {
                Bitmap bitmap = (Bitmap) obj;
                PhotoEditMode2 mode = (PhotoEditMode2) this.target;
                CircleMaskLayer layer = (CircleMaskLayer) mode.editor;
                PhotoActivity activity = (PhotoActivity) mode.host;
                // `arg` is a percentage: 50 is passed as 0.5.
                layer.fitBitmapTo(activity.getPhotoView(), bitmap, this.arg / 100.0f);

                PhotoView photoView = mode.photoView;
                if (photoView != null) {
                    // The crop type is restored to MAIN only when the mode has a photo view;
                    // loading is hidden either way.
                    photoView.setCropType(CropType.MAIN);
                }

                activity.setLoadingVisible(false);
                break;
            }
        }
    }

    /**
     * Routes a status string by the i0 flag of the object in field a. When the flag is false, the
     * string goes to field c's `b` with that object's x0 and field e. When it is true, it is
     * packed with `arg`, the current time and field b's `b` into a P3_2 and handed to field d's
     * `a`.
     */
    @Override
    public final void l(Object obj) {
        String adServiceStatus = (String) obj;
        cr adServicesServiceStatus = (cr) this.target;
        Oq crAdServicesAttributionPingTable = adServicesServiceStatus.a;

        if (!crAdServicesAttributionPingTable.i0) {
            hs pinger = adServicesServiceStatus.c;
            Nr listener = adServicesServiceStatus.e;
            pinger.b(adServiceStatus, crAdServicesAttributionPingTable.x0, listener);
        } else {
            String fingerPrinter = adServicesServiceStatus.b.b;
            es status = adServicesServiceStatus.d;
            // These getClass() calls throw NullPointerException before any time is read if the
            // status object or the clock is missing.
            status.getClass();
            SignalLogger.instance.clock.getClass();
            // Wall-clock time is taken at the moment of handling, so the stored time is when the
            // string arrived here.
            long currentTimeMillis = System.currentTimeMillis();
            P3_2 p32 = new P3_2(this.arg, currentTimeMillis, fingerPrinter, adServiceStatus);
            en executor = status.a;
            executor.getClass();
            executor.b(new Aj(executor, 26, p32));
        }
    }

    /**
     * Passes every failure to the shared reporter under a fixed tag and does not rethrow.
     */
    @Override
    public final void s(Throwable th) {
        SignalLogger.instance.reporter.report("BufferingUrlPinger.attributionReportingManager", th);
    }
}
