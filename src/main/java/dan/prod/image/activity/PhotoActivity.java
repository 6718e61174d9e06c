/*
 * Hosts the photo editor screen: it inflates the layout, wires the top bar, text menu, extra tool
 * menu and editing panels to the PhotoEditCallback and ToolBinder helpers, and starts loading the
 * image whose URI came in the launch intent. Most views and panels live in public fields that
 * other classes assign and read directly. The getters throw when a required view is still null,
 * while optional panels are null-checked and skipped. The shared EditState carries selection
 * offsets, brush width, current tool and edit stage between addSelectionPoint, applyEraseType,
 * setEraseSize and updateMenus. initLayout must run first, because it creates main, edit,
 * textMenu, extraMenu and surfaceHolder, which the other methods depend on.
 */
package dan.prod.image.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.z_2;

import app.collage.layout.AdBaseActivity;
import app.collage.layout.ListenerRegistry;
import base.ConsumeTouchListener;
import base.DialogAction;
import app.collage.layout.BaseModelActivity;
import app.collage.layout.PhotoEditCallback;
import checks.Preconditions;
import collections.ListHelper;
import collections.ListUtils;
import app.collect.util.CrashReporter;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.EraseView;
import dan.prod.image.ui.view.InputTextView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.RatioView;
import dan.prod.image.ui.view.RepeatView;
import dan.prod.image.ui.view.SeekBarView;
import dan.prod.image.ui.view.SelectionView;
import ui.dialog.MessageDialog;
import app.photo.action.ToolBinder;
import editor.base.BaseEditorController;
import exif.ExifReader;
import exif.ExifValue;
import app.photo.action2.EditActionDispatcher;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.CloseAction;
import app.photo.action2.PhotoActionHandler;
import menu.MainClickListener;
import app.photo.action2.PhotoCropCommand;
import app.photo.action2.PhotoSaveHandler;
import app.photo.action2.PhotoControls;
import app.photo.action2.DebouncedClickListener2;
import app.imageedit.model.Anchor;
import app.imageedit.model.EditState;
import app.imageedit.model.FloatPoint;
import app.adjust.AdjustPanelView;
import panel.AlignPanel;
import panel.BlendPanel;
import panel.BlurPanel;
import panel.BorderPanel;
import app.adjust.BrushPanel;
import app.adjust.ColorPickerView;
import panel.ColorPanel;
import panel.CurvePanel;
import panel.DrawPanel;
import app.adjust.EffectAdjustPanel;
import app.adjust.EmojiPickerView;
import panel.ErasePanel;
import app.adjust.FilterPickerView;
import panel.FlipPanel;
import panel.FontPanel;
import panel.FramePanel;
import app.adjust.HsvColorPanelView;
import panel.LayerPanel;
import panel.MaskPanel;
import panel.MosaicPanel;
import panel.OpacityPanel;
import panel.OutlinePanel;
import panel.PatternPanel;
import panel.PerspectivePanel;
import app.adjust.RotatePanel;
import app.adjust.ScalePanel;
import app.adjust.SelectPanelView;
import panel.ShapeColorPanel;
import app.adjust.SlidingPanelView;
import panel.SpacingPanel;
import panel.StickerPanel;
import app.adjust.StrokePanel;
import panel.TextColorPanel;
import panel.TextShadowPanel;
import app.adjust.TextStyleView;
import app.adjust.TexturePickerView;
import app.adjust.DualSeekPanel;
import app.adjust.MatrixPanel;
import app.adjust.PointModeView;
import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.LineSelectorView;
import app.adjust.EditPanelView;
import adjust.RectPanel;
import adjust.OverlayPanel;
import app.adjust.SizeSliderView;
import adjust.ToolPanelView;
import app.adjust.EditController;
import app.adjust.EditPanel;
import app.adjust.ThresholdPickView;
import app.adjust.CountOpacityView;
import app.adjust.ImageActionPanel;
import app.adjust.SphereOptionsView;
import app.adjust.ImagePickerView;
import app.adjust.GradientPanel;
import app.adjust.DualColorView;
import app.adjust.DeleteFoldView;
import app.adjust.MorePanelView;
import app.adjust.CropPanelView;
import app.adjust.ImageEditPanelView;
import panel.BasePanel;
import panel.StylePanel;
import panel.PalettePanel;
import panel.GradientOptionsPanel;
import views.LiningPanel;
import app.editor.mode.PhotoPresenter;
import app.effect.EffectRenderer;
import result.ActivityCallback;
import selection.Background;
import selection.EditMode;
import selection.ToolMode;
import surface.SurfaceHolderWrapper;
import textmenu.TextMenuController;
import app.imageedit.handler.SwitchTouchListener;
import crash.ErrorListener;
import app.collect.util.ViewUtils;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Banner-carrying editor activity; its state is spread over public view fields plus one EditState,
 * so any class holding the activity can change what the editor shows.
 */
public final class PhotoActivity extends AdBaseActivity {
    /**
     * Fixed at 0 by the static initializer below rather than by a constant expression.
     */
    public static final int DEFAULT_ORIENTATION;
    /**
     * View and panel fields stay null until the layout code or the setters below assign them.
     * Fields read through a getter or a throwUninitialized check must be set before use, while the
     * panel fields checked with plain null tests may stay null for the whole session.
     */
    public AppCompatImageView imgRedo;
    public BrushPanel brushPanel;
    public AppCompatImageView imgCheck;
    public TextColorPanel textColorPanel;
    public AppCompatImageView imgClose;
    public BorderPanel borderPanel;
    public PhotoView imgPhoto;
    public EditBackgroundView editBackgroundView;
    public RatioView photoView;
    public DrawPanel drawPanel;
    public ViewGroup bLayerView;
    public TextShadowPanel textShadowPanel;
    public ViewGroup fLayerView;
    public StickerPanel stickerPanel;
    public EraseView eraseSView;
    public RepeatView repeatView;
    public BaseEditorController editorController;
    public ContainView containView;
    public SelectionView selectView;
    public InputTextView inputTextView;
    public PhotoEditCallback main;
    public ToolBinder edit;
    public TextMenuController textMenu;
    public PhotoControls extraMenu;
    public SurfaceHolderWrapper surfaceHolder;
    public FontPanel fontPanel;
    public ErasePanel erasePanel;
    public SelectPanelView selectionPanel;
    public EditCropView editCropView;
    public FlipPanel flipPanel;
    public RotatePanel rotatePanel;
    public BlurPanel blurPanel;
    public ScalePanel scalePanel;
    public EmojiPickerView emojiPanel;
    public PerspectivePanel perspectivePanel;
    public FilterPickerView filterPanel;
    public EditRatioView editRatioView;
    public AdjustPanelView adjustPanel;
    public TexturePickerView texturePanel;
    public LayerPanel layerPanel;
    public EditShapeView editShapeView;
    public AlignPanel alignPanel;
    public View imgAdd;
    public TextStyleView textStylePanel;
    public View imgBack;
    public ColorPickerView colorPanel;
    public View imgSave;
    public OpacityPanel opacityPanel;
    public View imgHelp;
    public BlendPanel blendPanel;
    public View imgClear;
    public FramePanel framePanel;
    public View imgDelete;
    public EditShadowView editShadowView;
    public View imgSaveAs;
    public ShapeColorPanel shapeColorPanel;
    public View eraseView;
    public MosaicPanel mosaicPanel;
    public View hiddenView;
    public OutlinePanel outlinePanel;
    public View cursorView;
    public CurvePanel curvePanel;
    public View loadingView;
    public PatternPanel patternPanel;
    public View mainMenuView;
    public ColorPanel backgroundColorPanel;
    public View textMenuView;
    public EffectAdjustPanel effectPanel;
    public View extraMenuView;
    public EditGradientView editGradientView;
    public FrameLayout mainView;
    public StrokePanel strokePanel;
    public FrameLayout contentView;
    public SpacingPanel spacingPanel;
    public ViewGroup adContentView;
    public HsvColorPanelView hslPanel;
    public AppCompatImageView imgUndo;
    public MaskPanel maskPanel;
    public DualSeekPanel dualSeekPanel;
    public MatrixPanel matrixPanel;
    public PointModeView pointModeView;
    public LayerListView layerListView;
    public LayerPanelView layerPanelView;
    public LineSelectorView lineSelectorView;
    public EditPanelView editPanelView;
    public RectPanel rectPanel;
    public OverlayPanel overlayPanel;
    public AdjustPanelView textAdjustPanel;
    public SizeSliderView sizeSliderView;
    public ToolPanelView toolPanelView;
    public EditController editController;
    public EditPanel editPanel;
    public ThresholdPickView thresholdPickView;
    public CountOpacityView countOpacityView;
    public ImageActionPanel actionPanel;
    public SphereOptionsView sphereOptionsView;
    public ImagePickerView imagePicker;
    public GradientPanel gradientPanel;
    public DualColorView dualColorView;
    public DeleteFoldView deleteFoldView;
    public MorePanelView morePanelView;
    public CropPanelView cropPanel;
    public ImageEditPanelView imageEditPanel;
    public BasePanel optionsPanel;
    public StylePanel stylePanel;
    public PalettePanel palettePanel;
    public GradientOptionsPanel gradientOptionsPanel;
    public LiningPanel liningPanel;
    /**
     * Single mutable edit state shared by the selection, erase, menu and layout code. It is final,
     * so collaborators mutate it in place rather than replacing it.
     */
    public final EditState editState = new EditState();
    /**
     * Records which background target the next gallery pick is for; openGallery overwrites it
     * before every launch, and BACKGROUND is the value until the first launch.
     */
    public Background galleryTarget = Background.BACKGROUND;
    /**
     * Created once in the constructor and reused for every gallery launch.
     */
    public final ActivityResultLauncher galleryLauncher;

    static {
        DEFAULT_ORIENTATION = 0;
    }

    public PhotoActivity() {
        // The launcher is built during construction, before any lifecycle callback runs, and its
        // result is routed to an ActivityCallback bound to this activity.
        z_2 contract = new z_2(3);
        galleryLauncher = k(new ActivityCallback(8, this), contract);
    }

    @Override
    public final ViewGroup createAdContainer() {
        ViewGroup adContentView = this.adContentView;
        if (adContentView == null) {
            Preconditions.throwUninitialized("adContentView");
            throw null;
        }
        return adContentView;
    }

    @Override
    public final boolean hasBanner() {
        return true;
    }

    /**
     * Adds a panel to the bottom of contentView, initially GONE, stacked vertically and spanning
     * the full width. A null layout is ignored without touching contentView.
     */
    public final void addOverlayLayout(LinearLayout layout, int color) {
        if (layout == null) {
            return;
        }
        layout.setVisibility(8);
        layout.setBackgroundColor(color);
        layout.setOrientation(1);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
        Resources resources = getResources();
        // The 100 is in dp and converted with the display density, so at density 3.0 the top
        // margin is 300 px, which stops a tall panel from reaching the top 100 dp of the content
        // area.
        params.topMargin = (int) (100 * resources.getDisplayMetrics().density);
        ViewGroup contentView = this.contentView;
        // Execution never continues past this block when contentView is unset, since either the
        // precondition call or the throw null stops it.
        if (contentView == null) {
            Preconditions.throwUninitialized("contentView");
            throw null;
        }
        contentView.addView(layout, params);
    }

    /**
     * Shows or hides the repeat control; the visibility change at the end runs in both branches,
     * so callers only pass the desired state.
     */
    public final void setRepeatVisible(boolean visible) {
        if (visible) {
            EditState state = editState;
            // The repeat icon is chosen by comparing iconResAlt with one specific drawable id, so
            // two icons are possible; any other iconResAlt value gets the second one.
            int icon = state.iconResAlt == 2131230870 ? 2131231127 : 2131231128;
            RepeatView view = repeatView;
            if (view == null) {
                Preconditions.throwUninitialized("repeatView");
                throw null;
            }
            view.setImageResource(icon);
            // The stored background resource is applied to the ratio view, so making the control
            // visible also re-applies that background.
            getPhotoView().setBackgroundResource(state.iconResAlt);
        } else {
            // Hiding delegates to the ToolBinder with two nulls, which clears the background
            // through the binder rather than here.
            getEdit().applyBackground(null, null);
        }
        View view = repeatView;
        if (view == null) {
            Preconditions.throwUninitialized("repeatView");
            throw null;
        }
        // Uses VISIBLE (0) or GONE (8), so the hidden control takes no layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * Back first collapses any open panel; only when nothing was open does it ask for
     * confirmation, so one press never both closes a panel and leaves the screen.
     */
    public final void onBackAction() {
        if (!closePanels()) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.confirmListener = new DialogAction(this, 0);
            String message = getString(2131951742);
            TextView view = dialog.messageView;
            // The dialog's message view may be null, in which case the dialog is shown without the
            // message text.
            if (view != null) {
                view.setText(message);
            }
            // The soft keyboard is hidden before the dialog appears so it does not cover the
            // dialog.
            getInputTextView().setSoftKeyboardVisible(this, false);
            dialog.show();
        }
    }

    /**
     * This getter and the ones after it return their field, or throw when the field was never
     * assigned, so a caller never receives a null view.
     */
    public final ViewGroup getBLayerView() {
        ViewGroup group = bLayerView;
        if (group == null) {
            Preconditions.throwUninitialized("bLayerView");
            throw null;
        }
        return group;
    }

    public final ContainView getContainView() {
        ContainView view = containView;
        if (view == null) {
            Preconditions.throwUninitialized("containView");
            throw null;
        }
        return view;
    }

    public final View getCursorView() {
        View view = cursorView;
        if (view == null) {
            Preconditions.throwUninitialized("cursorView");
            throw null;
        }
        return view;
    }

    public final ToolBinder getEdit() {
        ToolBinder binder = edit;
        if (binder == null) {
            Preconditions.throwUninitialized("edit");
            throw null;
        }
        return binder;
    }

    public final View getEraseView() {
        View view = eraseView;
        if (view == null) {
            Preconditions.throwUninitialized("eraseView");
            throw null;
        }
        return view;
    }

    public final PhotoControls getExtraMenu() {
        PhotoControls controls = extraMenu;
        if (controls == null) {
            Preconditions.throwUninitialized("extraMenu");
            throw null;
        }
        return controls;
    }

    public final ViewGroup getFLayerView() {
        ViewGroup group = fLayerView;
        if (group == null) {
            Preconditions.throwUninitialized("fLayerView");
            throw null;
        }
        return group;
    }

    public final View getImgAdd() {
        View view = imgAdd;
        if (view == null) {
            Preconditions.throwUninitialized("imgAdd");
            throw null;
        }
        return view;
    }

    public final View getImgClear() {
        View view = imgClear;
        if (view == null) {
            Preconditions.throwUninitialized("imgClear");
            throw null;
        }
        return view;
    }

    public final View getImgDelete() {
        View imgDelete = this.imgDelete;
        if (imgDelete == null) {
            Preconditions.throwUninitialized("imgDelete");
            throw null;
        }
        return imgDelete;
    }

    public final PhotoView getImgPhoto() {
        PhotoView view = imgPhoto;
        if (view == null) {
            Preconditions.throwUninitialized("imgPhoto");
            throw null;
        }
        return view;
    }

    public final AppCompatImageView getImgRedo() {
        AppCompatImageView view = imgRedo;
        if (view == null) {
            Preconditions.throwUninitialized("imgRedo");
            throw null;
        }
        return view;
    }

    public final AppCompatImageView getImgUndo() {
        AppCompatImageView imgUndo = this.imgUndo;
        if (imgUndo == null) {
            Preconditions.throwUninitialized("imgUndo");
            throw null;
        }
        return imgUndo;
    }

    public final InputTextView getInputTextView() {
        InputTextView view = inputTextView;
        if (view == null) {
            Preconditions.throwUninitialized("inputTextView");
            throw null;
        }
        return view;
    }

    public final PhotoEditCallback getMain() {
        PhotoEditCallback callback = main;
        if (callback == null) {
            Preconditions.throwUninitialized("main");
            throw null;
        }
        return callback;
    }

    public final FrameLayout getMainView() {
        FrameLayout mainView = this.mainView;
        if (mainView == null) {
            Preconditions.throwUninitialized("mainView");
            throw null;
        }
        return mainView;
    }

    public final RatioView getPhotoView() {
        RatioView view = photoView;
        if (view == null) {
            Preconditions.throwUninitialized("photoView");
            throw null;
        }
        return view;
    }

    public final SelectionView getSelectView() {
        SelectionView view = selectView;
        if (view == null) {
            Preconditions.throwUninitialized("selectView");
            throw null;
        }
        return view;
    }

    public final TextMenuController getTextMenu() {
        TextMenuController controller = textMenu;
        if (controller == null) {
            Preconditions.throwUninitialized("textMenu");
            throw null;
        }
        return controller;
    }

    // Hides every visible panel and reports whether any was open.
    public final boolean closePanels() {
        // Only the panels named in this array are checked, so a new sliding panel must be added
        // here or back will not close it. Null entries, which belong to panels that were never
        // created, are skipped.
        Iterator iterator = ListUtils.listOf(new SlidingPanelView[]{stickerPanel, textStylePanel, fontPanel, textColorPanel,
                strokePanel, textShadowPanel, spacingPanel, alignPanel, filterPanel, erasePanel, selectionPanel,
                editCropView, flipPanel, editRatioView, adjustPanel, opacityPanel, blendPanel, borderPanel,
                framePanel, editShadowView, outlinePanel, editGradientView, emojiPanel, editBackgroundView,
                rotatePanel, scalePanel, texturePanel, layerPanel, curvePanel, drawPanel, colorPanel, patternPanel,
                backgroundColorPanel, brushPanel, effectPanel, shapeColorPanel, blurPanel, mosaicPanel,
                editShapeView, hslPanel, perspectivePanel, maskPanel})
                .iterator();
        // Becomes true if at least one panel was visible; hidden panels are not touched and do not
        // change the result.
        boolean closed = false;
        while (iterator.hasNext()) {
            SlidingPanelView panel = (SlidingPanelView) iterator.next();
            if (panel != null && panel.getVisibility() == 0) {
                if (panel != null) {
                    panel.hide();
                }
                closed = true;
            }
        }
        return closed;
    }

    /**
     * Returns true while either the loading overlay or the hidden overlay is VISIBLE; any other
     * visibility on both counts as not blocked.
     */
    public final boolean isBlocked() {
        View loadingView = this.loadingView;
        if (loadingView == null) {
            Preconditions.throwUninitialized("loadingView");
            throw null;
        }
        if (loadingView.getVisibility() != 0) {
            View hidden = hiddenView;
            if (hidden == null) {
                Preconditions.throwUninitialized("hiddenView");
                throw null;
            }
            if (hidden.getVisibility() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The intent asks the gallery activity to pick a photo through the "#selectPhoto" extra.
     */
    public final void openGallery(Background target) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("#selectPhoto", true);
        // Stored before launching so the value is already in place whenever the result arrives.
        galleryTarget = target;
        galleryLauncher.launch(intent);
    }

    /**
     * Appends a point to the current selection in SelectionView. A new stroke records where it
     * begins, and a continued stroke extends the current line list.
     */
    public final void addSelectionPoint(float x, float y, boolean newStroke) {
        EditState state = editState;
        // Converts view coordinates to selection coordinates using the stored start and offset;
        // for example x = 50, startX = 10 and offsetX = 20 give pointX = 40.
        float pointX = x + state.startX - state.offsetX;
        float pointY = y + state.startY - state.offsetY;
        if (newStroke) {
            // The cursor view's position is captured before any list changes and is later appended
            // to state.strokePoints.
            Anchor cursor = new Anchor(getCursorView().getX(), getCursorView().getY());
            SelectionView view = getSelectView();
            // Both per-selection lists are read at currentIndex; if either is missing, the point
            // is dropped but the cursor position is still recorded below.
            ArrayList shapes = (ArrayList) view.shapeLists.get(view.currentIndex);
            ArrayList lines = (ArrayList) view.lineLists.get(view.currentIndex);
            if (shapes != null && lines != null) {
                // The shape list records the index in the line list at which this stroke starts;
                // with three points already stored, 3 is added.
                shapes.add(Integer.valueOf(lines.size()));
                // The first point of an empty selection goes into startPoints instead of the line
                // list, so the line list stays empty until a second stroke or a move adds to it.
                if (!lines.isEmpty()) {
                    lines.add(new Anchor(pointX, pointY));
                } else {
                    view.startPoints.put(view.currentIndex, new Anchor(pointX, pointY));
                }
                view.invalidate();
            }
            state.strokePoints.add(cursor);
        } else {
            SelectionView view = getSelectView();
            BaseEditorController controller = editorController;
            // replaceLast is true when there is no controller or the controller is not a
            // PhotoPresenter. With a PhotoPresenter the clearLast call is skipped and points are
            // only appended.
            boolean replaceLast = true;
            if (controller != null) {
                replaceLast = !(controller instanceof PhotoPresenter);
            }
            // A missing line list for the current index means the move is ignored without a
            // redraw.
            ArrayList lines = (ArrayList) view.lineLists.get(view.currentIndex);
            if (lines != null) {
                if (replaceLast) {
                    ListHelper.clearLast(lines);
                }
                lines.add(new Anchor(pointX, pointY));
                view.invalidate();
            }
        }
    }

    /**
     * Stores the brush width in dp and resizes the erase preview to match, so the square preview
     * mirrors the brush.
     */
    public final void setEraseSize(int size) {
        editState.brushWidth = size;
        View view = eraseSView;
        if (view == null) {
            Preconditions.throwUninitialized("eraseSView");
            throw null;
        }
        Resources resources = getResources();
        // Converts dp to pixels with truncation; for example size 16 at density 2.75 gives 44 px.
        int pixels = (int) (size * resources.getDisplayMetrics().density);
        // The existing layout params are changed and set again, so the erase view must already be
        // attached with params, or getLayoutParams returns null and the width assignment fails.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = pixels;
        layoutParams.height = pixels;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Toggles the hidden overlay between VISIBLE and GONE; isBlocked reports true while it is
     * visible.
     */
    public final void setHiddenVisible(boolean visible) {
        View hidden = hiddenView;
        if (hidden == null) {
            Preconditions.throwUninitialized("hiddenView");
            throw null;
        }
        hidden.setVisibility(visible ? 0 : 8);
    }

    /**
     * Toggles the loading overlay; initLayout turns it on before the image size is read.
     */
    public final void setLoadingVisible(boolean visible) {
        View loadingView = this.loadingView;
        if (loadingView == null) {
            Preconditions.throwUninitialized("loadingView");
            throw null;
        }
        loadingView.setVisibility(visible ? 0 : 8);
    }

    /**
     * Colors the erase preview for the given tool and records the tool and the update flag in
     * EditState.
     */
    public final void applyEraseType(ToolMode type, boolean update) {
        EraseView view = eraseSView;
        if (view == null) {
            Preconditions.throwUninitialized("eraseSView");
            throw null;
        }
        // The switch keys on enum position, so reordering ToolMode constants changes which color
        // each tool gets.
        int ordinal = type.ordinal();
        int colorRes = 2131099701;
        int color;
        switch (ordinal) {
            // Positions 4, 8 and 11 share the same color resource, which is also the default for
            // positions 6 and 9.
            case 4:
            case 8:
            case 11:
                {
                    Resources resources = view.getResources();
                    color = resources.getColor(2131099701, null);
                    break;
                }
            // Positions 5, 10 and 13 share a second color.
            case 5:
            case 10:
            case 13:
                {
                    Resources resources = view.getResources();
                    color = resources.getColor(2131099855, null);
                    break;
                }
            // Positions 6 and 9 depend on update: true selects the second color, false keeps the
            // first.
            case 6:
            case 9:
                {
                    Resources resources = view.getResources();
                    if (update) {
                        colorRes = 2131099855;
                    }
                    // colorRes is one of two nonzero ids here, so getColor always runs for these
                    // positions.
                    color = colorRes == 0 ? 0 : resources.getColor(colorRes, null);
                    break;
                }
            // Position 12 has a color of its own; any position not listed falls to the default
            // color.
            case 12:
                {
                    Resources resources = view.getResources();
                    color = resources.getColor(2131100586, null);
                    break;
                }
            default:
                {
                    Resources resources = view.getResources();
                    color = resources.getColor(2131099843, null);
                    break;
                }
        }
        view.color = color;
        view.eraseMode = type;
        view.invalidate();
        EditState state = editState;
        // The tool and dirty flag are written after the view is updated, so EditState reflects the
        // last call even though the redraw is only scheduled.
        state.tool = type;
        state.dirty = update;
    }

    /**
     * Derives the top bar and menu visibility from the edit stage and the editor controller, then
     * resets every extra-menu control to hidden before the controller is notified.
     */
    public final void updateMenus() {
        EditState state = editState;
        EditMode mode = state.stage;
        boolean textMode;
        // TEXT and EMOJI stages both count as text mode, which shows the text menu and hides the
        // extra menu.
        if (mode != EditMode.TEXT && mode != EditMode.EMOJI) {
            textMode = false;
        } else {
            textMode = true;
        }
        BaseEditorController controller = editorController;
        // Without a controller, both ready and loading are false, which selects the second close
        // icon and the second check icon.
        boolean ready = controller != null ? controller.isReady() : false;
        BaseEditorController controller2 = editorController;
        boolean loading;
        if (controller2 != null) {
            loading = controller2.isLoading();
        } else {
            loading = false;
        }
        EditMode stage = state.stage;
        boolean input;
        if (stage == EditMode.INPUT) {
            input = true;
        } else {
            input = false;
        }
        boolean finished;
        if (stage == EditMode.FINISHED) {
            finished = true;
        } else {
            finished = false;
        }
        // Close and check icons are chosen from ready and loading respectively, while their
        // visibility depends only on whether the stage is FINISHED.
        int closeIcon = ready ? 2131230913 : 2131230942;
        int checkIcon = loading ? 2131230916 : 2131230936;
        View imgBack = this.imgBack;
        if (imgBack == null) {
            Preconditions.throwUninitialized("imgBack");
            throw null;
        }
        // In the FINISHED stage the back, save and main menu views show and close and check hide;
        // in every other stage this is reversed.
        ViewUtils.setVisibleOrGone(imgBack, finished);
        View save = imgSave;
        if (save == null) {
            Preconditions.throwUninitialized("imgSave");
            throw null;
        }
        ViewUtils.setVisibleOrGone(save, finished);
        AppCompatImageView close = imgClose;
        if (close == null) {
            Preconditions.throwUninitialized("imgClose");
            throw null;
        }
        boolean editing = !finished;
        ViewUtils.setVisibleOrGone(close, editing);
        AppCompatImageView check = imgCheck;
        if (check == null) {
            Preconditions.throwUninitialized("imgCheck");
            throw null;
        }
        ViewUtils.setVisibleOrGone(check, editing);
        ViewUtils.setVisibleOrGone(getInputTextView(), input);
        View textMenuLayout = textMenuView;
        if (textMenuLayout == null) {
            Preconditions.throwUninitialized("textMenuView");
            throw null;
        }
        // The text menu and main menu use the visible/invisible helper rather than the gone helper
        // used for the buttons.
        ViewUtils.setVisibleOrInvisible(textMenuLayout, textMode);
        View mainMenu = mainMenuView;
        if (mainMenu == null) {
            Preconditions.throwUninitialized("mainMenuView");
            throw null;
        }
        ViewUtils.setVisibleOrInvisible(mainMenu, finished);
        View saveAs = imgSaveAs;
        if (saveAs == null) {
            Preconditions.throwUninitialized("imgSaveAs");
            throw null;
        }
        // Save-as shows only while editing and no load is in progress.
        ViewUtils.setVisibleOrGone(saveAs, !finished && !loading);
        View extraMenuView = this.extraMenuView;
        if (extraMenuView == null) {
            Preconditions.throwUninitialized("extraMenuView");
            throw null;
        }
        // The extra menu shows only when the stage is none of text, emoji, input or finished.
        ViewUtils.setVisibleOrInvisible(extraMenuView, !textMode && !input && !finished);
        AppCompatImageView closeView = imgClose;
        if (closeView == null) {
            Preconditions.throwUninitialized("imgClose");
            throw null;
        }
        closeView.setImageResource(closeIcon);
        AppCompatImageView checkView = imgCheck;
        if (checkView == null) {
            Preconditions.throwUninitialized("imgCheck");
            throw null;
        }
        checkView.setImageResource(checkIcon);
        PhotoControls controls = getExtraMenu();
        // Every control in the extra menu is hidden here, so any control a mode needs must be
        // shown again after this method, for example from the controller's onRecycle.
        ViewUtils.setVisibleOrGone(controls.textureView, false);
        ViewUtils.setVisibleOrGone(controls.applyButton, false);
        ViewUtils.setVisibleOrGone(controls.cropButton, false);
        ViewUtils.setVisibleOrGone(controls.rotateButton, false);
        ViewUtils.setVisibleOrGone(controls.flipButton, false);
        ViewUtils.setVisibleOrGone(controls.resizeButton, false);
        ViewUtils.setVisibleOrGone(controls.lineButton, false);
        ViewUtils.setVisibleOrGone(controls.undoButton, false);
        ViewUtils.setVisibleOrGone(controls.redoButton, false);
        ViewUtils.setVisibleOrGone(controls.topIconView, false);
        ViewUtils.setVisibleOrGone(controls.saveButton, false);
        ViewUtils.setVisibleOrGone(controls.cancelButton, false);
        ViewUtils.setVisibleOrGone(controls.shareButton, false);
        ViewUtils.setVisibleOrGone(controls.zoomInButton, false);
        ViewUtils.setVisibleOrGone(controls.iconLabel, false);
        ViewUtils.setVisibleOrGone(controls.zoomOutButton, false);
        ViewUtils.setVisibleOrGone(controls.linesButton, false);
        ViewUtils.setVisibleOrGone(controls.lineWidthView, false);
        ViewUtils.setVisibleOrGone(controls.filterButton, false);
        ViewUtils.setVisibleOrGone(controls.sharpenView, false);
        ViewUtils.setVisibleOrGone(controls.blurView, false);
        ViewUtils.setVisibleOrGone(controls.vignetteView, false);
        ViewUtils.setVisibleOrGone(controls.brightnessView, false);
        // grainView is kept in a local because its top drawable is reset below, after the refresh
        // calls.
        TextView grainView = controls.grainView;
        ViewUtils.setVisibleOrGone(grainView, false);
        ViewUtils.setVisibleOrGone(controls.tintView, false);
        ViewUtils.setVisibleOrGone(controls.hueView, false);
        ViewUtils.setVisibleOrGone(controls.saturationView, false);
        ViewUtils.setVisibleOrGone(controls.contrastView, false);
        ViewUtils.setVisibleOrGone(controls.exposureView, false);
        ViewUtils.setVisibleOrGone(controls.lineColorView, false);
        ViewUtils.setVisibleOrGone(controls.highlightsView, false);
        ViewUtils.setVisibleOrGone(controls.shadowsView, false);
        ViewUtils.setVisibleOrGone(controls.blacksView, false);
        ViewUtils.setVisibleOrGone(controls.clarityView, false);
        ViewUtils.setVisibleOrGone(controls.whitesView, false);
        // The activity views are reached through the controls' own activity reference and are
        // hidden together with the menu controls.
        PhotoActivity activity = controls.activity;
        ViewUtils.setVisibleOrGone(activity.getImgAdd(), false);
        ViewUtils.setVisibleOrGone(activity.getImgUndo(), false);
        ViewUtils.setVisibleOrGone(activity.getImgRedo(), false);
        ViewUtils.setVisibleOrGone(activity.getImgClear(), false);
        ViewUtils.setVisibleOrGone(activity.getImgDelete(), false);
        ViewUtils.setVisibleOrGone(activity.getEraseView(), false);
        ViewUtils.setVisibleOrGone(activity.getCursorView(), false);
        ViewUtils.setVisibleOrGone(activity.getSelectView(), false);
        ViewUtils.setVisibleOrGone(activity.getContainView(), false);
        // The refresh and enable calls run after all hiding, so they act on a fully reset menu.
        PhotoControls.refresh(controls, true, 6);
        controls.setToolsEnabled(true);
        controls.setConfirmEnabled(false);
        controls.setButtonsVisible(false, false);
        controls.setTopIcon(true);
        grainView.setCompoundDrawablesWithIntrinsicBounds(0, 2131230925, 0, 0);
        // The controller is read through the controls' activity and notified last, after all
        // visibility changes.
        BaseEditorController controller3 = activity.editorController;
        if (controller3 != null) {
            controller3.onRecycle();
        }
    }

    // Recreates the GL surface when the photo size changed; optionally redraws the current photo into it.
    public final void resizeSurface(boolean redraw) {
        // The photo view's current size is the target for the GL surface.
        int width = getImgPhoto().getWidth();
        int height = getImgPhoto().getHeight();
        SurfaceHolderWrapper holder = surfaceHolder;
        Bitmap bitmap = null;
        if (holder == null) {
            Preconditions.throwUninitialized("surfaceHolder");
            throw null;
        }
        View currentSurface = (GLSurfaceView) holder.surfaceView;
        ViewGroup.LayoutParams layoutParams;
        if (currentSurface != null) {
            layoutParams = currentSurface.getLayoutParams();
        } else {
            layoutParams = null;
        }
        // Nothing changes when the current surface's params already match the photo size. With no
        // surface or no params, the surface is always rebuilt.
        if (layoutParams != null && width == layoutParams.width && height == layoutParams.height) {
            return;
        }
        SurfaceHolderWrapper holder2 = surfaceHolder;
        if (holder2 == null) {
            Preconditions.throwUninitialized("surfaceHolder");
            throw null;
        }
        ViewGroup container = (ViewGroup) holder2.container;
        // The old surface is removed before inflation, so the container holds only the newly
        // inflated view.
        container.removeAllViews();
        LayoutInflater.from(container.getContext()).inflate(2131558584, container);
        // If the inflated layout has no view with that id, the holder keeps its previous renderer
        // and surface reference.
        GLSurfaceView newSurface = (GLSurfaceView) container.findViewById(2131362417);
        if (newSurface != null) {
            ViewGroup.LayoutParams widthParams = newSurface.getLayoutParams();
            if (widthParams != null) {
                // The params are changed in place without a new setLayoutParams call, so they take
                // effect at the next layout pass.
                widthParams.width = width;
            }
            ViewGroup.LayoutParams heightParams = newSurface.getLayoutParams();
            if (heightParams != null) {
                heightParams.height = height;
            }
            // A fresh renderer is bound to the new surface, and both are stored in the holder for
            // later rendering.
            holder2.renderer = new EffectRenderer(newSurface);
            holder2.surfaceView = newSurface;
        }
        if (redraw) {
            PhotoView photo = getImgPhoto();
            View source = getImgPhoto();
            int sourceWidth = source.getWidth();
            int sourceHeight = source.getHeight();
            try {
                // Snapshots the photo view into a new ARGB_8888 bitmap. A zero width or height
                // makes createBitmap throw, which is reported and leaves the photo unchanged.
                bitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
                source.draw(new Canvas(bitmap));
            } catch (Throwable error) {
                bitmap = null;
                ErrorListener reporter = CrashReporter.errorListener;
                if (reporter != null) {
                    reporter.onError(error);
                }
            }
            if (bitmap != null) {
                // The snapshot becomes the photo's source only when the capture succeeded.
                photo.setSource(bitmap, false);
            }
        }
    }

    /**
     * This and the setters below store a view without checks. initLayout reads mainMenuView,
     * textMenuView, extraMenuView, imgBack, imgSave, imgHelp, imgSaveAs, hiddenView and
     * loadingView, so these must be assigned before it runs or it throws.
     */
    public final void setCursorView(View cursorView) {
        this.cursorView = cursorView;
    }

    public final void setEraseView(View eraseView) {
        this.eraseView = eraseView;
    }

    public final void setExtraMenuView(View extraMenuView) {
        this.extraMenuView = extraMenuView;
    }

    public final void setHiddenView(View hiddenView) {
        this.hiddenView = hiddenView;
    }

    public final void setImgAdd(View imgAdd) {
        this.imgAdd = imgAdd;
    }

    public final void setImgBack(View imgBack) {
        this.imgBack = imgBack;
    }

    public final void setImgClear(View imgClear) {
        this.imgClear = imgClear;
    }

    public final void setImgDelete(View imgDelete) {
        this.imgDelete = imgDelete;
    }

    public final void setImgHelp(View imgHelp) {
        this.imgHelp = imgHelp;
    }

    public final void setImgSave(View imgSave) {
        this.imgSave = imgSave;
    }

    public final void setImgSaveAs(View imgSaveAs) {
        this.imgSaveAs = imgSaveAs;
    }

    public final void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public final void setMainMenuView(View mainMenuView) {
        this.mainMenuView = mainMenuView;
    }

    public final void setTextMenuView(View textMenuView) {
        this.textMenuView = textMenuView;
    }

    @Override
    public final void initLayout() {
        try {
            // The content view must be set first, because every findViewById below searches the
            // inflated layout.
            setContentView(2131558433);
            i().a(this, new ListenerRegistry(this, 1));
            // The image URI is read from the launch intent; it may be null, which later produces a
            // 1:1 ratio.
            Uri uri = BaseModelActivity.getImageUri(getIntent());
            // main and edit are created before any listener wiring, because the wiring below reads
            // them through getMain and getEdit.
            main = new PhotoEditCallback(this);
            edit = new ToolBinder(this);
            View mainMenu = mainMenuView;
            if (mainMenu == null) {
                Preconditions.throwUninitialized("mainMenuView");
                throw null;
            }
            // A second PhotoEditCallback is constructed with the main menu view; only its
            // construction happens here.
            new PhotoEditCallback(this, mainMenu);
            View textMenuLayout = textMenuView;
            if (textMenuLayout == null) {
                Preconditions.throwUninitialized("textMenuView");
                throw null;
            }
            // Fills the nine text menu items by id and refreshes the controller before wiring
            // clicks.
            TextMenuController textMenuController = new TextMenuController(0);
            TextView firstItem = (TextView) textMenuLayout.findViewById(2131362475);
            textMenuController.firstItem = firstItem;
            TextView secondItem = (TextView) textMenuLayout.findViewById(2131362510);
            textMenuController.secondItem = secondItem;
            TextView thirdItem = (TextView) textMenuLayout.findViewById(2131362554);
            textMenuController.thirdItem = thirdItem;
            TextView fourthItem = (TextView) textMenuLayout.findViewById(2131362487);
            textMenuController.fourthItem = fourthItem;
            TextView fifthItem = (TextView) textMenuLayout.findViewById(2131362545);
            textMenuController.fifthItem = fifthItem;
            TextView sixthItem = (TextView) textMenuLayout.findViewById(2131362551);
            textMenuController.sixthItem = sixthItem;
            TextView seventhItem = (TextView) textMenuLayout.findViewById(2131362482);
            textMenuController.seventhItem = seventhItem;
            TextView eighthItem = (TextView) textMenuLayout.findViewById(2131362558);
            textMenuController.eighthItem = eighthItem;
            TextView ninthItem = (TextView) textMenuLayout.findViewById(2131362478);
            textMenuController.ninthItem = ninthItem;
            textMenuController.refresh(false);
            // Click indices 0 to 8 follow the order in which the items were found, so the
            // DebouncedClickListener2 code for each item depends on this order.
            firstItem.setOnClickListener(new DebouncedClickListener2(this, 0));
            secondItem.setOnClickListener(new DebouncedClickListener2(this, 1));
            thirdItem.setOnClickListener(new DebouncedClickListener2(this, 2));
            fourthItem.setOnClickListener(new DebouncedClickListener2(this, 3));
            fifthItem.setOnClickListener(new DebouncedClickListener2(this, 4));
            sixthItem.setOnClickListener(new DebouncedClickListener2(this, 5));
            seventhItem.setOnClickListener(new DebouncedClickListener2(this, 6));
            eighthItem.setOnClickListener(new DebouncedClickListener2(this, 7));
            ninthItem.setOnClickListener(new DebouncedClickListener2(this, 8));
            // textMenu is published only after all items and listeners are set, so getTextMenu
            // never returns a half-built controller.
            textMenu = textMenuController;
            View extraMenuLayout = extraMenuView;
            if (extraMenuLayout == null) {
                Preconditions.throwUninitialized("extraMenuView");
                throw null;
            }
            extraMenu = new PhotoControls(this, extraMenuLayout);
            ViewGroup surfaceContainer = (ViewGroup) findViewById(2131362019);
            // The surface holder wraps the container that resizeSurface later clears and refills.
            surfaceHolder = new SurfaceHolderWrapper(surfaceContainer);
            PhotoEditCallback mainCallback = getMain();
            // Buttons are reached through the callback's activity reference. Codes 0 to 6 passed
            // to MainClickListener select the action for back, save, help, close, check, save-as
            // and repeat.
            PhotoActivity activity = mainCallback.activity;
            View back = activity.imgBack;
            if (back == null) {
                Preconditions.throwUninitialized("imgBack");
                throw null;
            }
            back.setOnClickListener(new MainClickListener(mainCallback, 0));
            View save = activity.imgSave;
            if (save == null) {
                Preconditions.throwUninitialized("imgSave");
                throw null;
            }
            save.setOnClickListener(new MainClickListener(mainCallback, 1));
            View help = activity.imgHelp;
            if (help == null) {
                Preconditions.throwUninitialized("imgHelp");
                throw null;
            }
            help.setOnClickListener(new MainClickListener(mainCallback, 2));
            View close = activity.imgClose;
            if (close == null) {
                Preconditions.throwUninitialized("imgClose");
                throw null;
            }
            close.setOnClickListener(new MainClickListener(mainCallback, 3));
            View check = activity.imgCheck;
            if (check == null) {
                Preconditions.throwUninitialized("imgCheck");
                throw null;
            }
            check.setOnClickListener(new MainClickListener(mainCallback, 4));
            activity.getMainView().setOnTouchListener(new SwitchTouchListener(1, mainCallback));
            View saveAs = activity.imgSaveAs;
            if (saveAs == null) {
                Preconditions.throwUninitialized("imgSaveAs");
                throw null;
            }
            saveAs.setOnClickListener(new MainClickListener(mainCallback, 5));
            View hidden = activity.hiddenView;
            if (hidden == null) {
                Preconditions.throwUninitialized("hiddenView");
                throw null;
            }
            // The hidden overlay, loading overlay and text input view all receive the same
            // ConsumeTouchListener type.
            hidden.setOnTouchListener(new ConsumeTouchListener(2));
            View repeat = activity.repeatView;
            if (repeat == null) {
                Preconditions.throwUninitialized("repeatView");
                throw null;
            }
            repeat.setOnClickListener(new MainClickListener(mainCallback, 6));
            View loading = activity.loadingView;
            if (loading == null) {
                Preconditions.throwUninitialized("loadingView");
                throw null;
            }
            loading.setOnTouchListener(new ConsumeTouchListener(2));
            activity.getInputTextView().setOnTouchListener(new ConsumeTouchListener(2));
            // Photo and container actions are created with mainCallback and a small code, and the
            // code picks the behavior in each shared handler class.
            activity.getImgPhoto().setLoadAction(new PhotoActionHandler(mainCallback, 0));
            activity.getImgPhoto().setCropAction(new app.photo.action2.AdjustPanel(mainCallback, 1));
            activity.getImgPhoto().setMoveAction(new PhotoCropCommand(mainCallback, 1));
            activity.getContainView().setEditAction(new app.photo.action2.AdjustPanel(mainCallback, 0));
            activity.getContainView().setCopyAction(new PhotoCropCommand(mainCallback, 0));
            activity.getContainView().setRotateAction(new PhotoSaveHandler(mainCallback, 0));
            activity.getContainView().setUnSelectedAction(new PhotoActionHandler(mainCallback, 1));
            ToolBinder binder = getEdit();
            // Panels are read from the binder's target, cast to PhotoActivity; each optional panel
            // is wired only if it exists.
            PhotoActivity host = (PhotoActivity) binder.target;
            ErasePanel eraseSizePanel = host.erasePanel;
            if (eraseSizePanel != null) {
                int size = host.editState.brushWidth;
                SeekBarView sizeBar = eraseSizePanel.sizeBar;
                // The erase size bar has a maximum of 32 and base 16, and starts at the current
                // brushWidth from EditState.
                sizeBar.seekBar.setMax(32);
                sizeBar.setBaseAndValue(16, size);
            }
            ErasePanel sizeActionPanel = host.erasePanel;
            if (sizeActionPanel != null) {
                sizeActionPanel.setSizeAction(new EditValueDispatcher(binder, 22));
            }
            ErasePanel hardnessPanel = host.erasePanel;
            if (hardnessPanel != null) {
                hardnessPanel.setHardnessAction(new app.photo.action2.PhotoEditCallback(binder, 22));
            }
            SlidingPanelView cropPanel = host.editCropView;
            if (cropPanel != null) {
                // Crop, blur, background, layer and gradient panels are bound to the binder with
                // fixed codes. The same code used with different dispatcher classes selects
                // different actions.
                cropPanel.setCloseAction(new EditActionDispatcher(binder, 5));
            }
            EditCropView cropView = host.editCropView;
            if (cropView != null) {
                cropView.setDeleteAction(new EditValueDispatcher(binder, 5));
            }
            BlurPanel blur = host.blurPanel;
            if (blur != null) {
                blur.setBlurAction(new CloseAction(binder, 2));
            }
            SlidingPanelView blurClosePanel = host.blurPanel;
            if (blurClosePanel != null) {
                blurClosePanel.setCloseAction(new app.photo.action2.PhotoEditCallback(binder, 2));
            }
            EditBackgroundView colorBackgroundView = host.editBackgroundView;
            if (colorBackgroundView != null) {
                colorBackgroundView.setColorAction(new app.photo.action2.PhotoEditCallback(binder, 0));
            }
            EditBackgroundView adjustBackgroundView = host.editBackgroundView;
            if (adjustBackgroundView != null) {
                adjustBackgroundView.setAdjustAction(new EditValueDispatcher(binder, 0));
            }
            EditBackgroundView gradientBackgroundView = host.editBackgroundView;
            if (gradientBackgroundView != null) {
                gradientBackgroundView.setGradientAction(new CloseAction(binder, 0));
            }
            EditPanel opacityLayer = host.editPanel;
            if (opacityLayer != null) {
                opacityLayer.setOpacityAction(new EditActionDispatcher(binder, 2));
            }
            EditPanel blendLayer = host.editPanel;
            if (blendLayer != null) {
                blendLayer.setBlendAction(new EditValueDispatcher(binder, 2));
            }
            EditPanel deleteLayer = host.editPanel;
            if (deleteLayer != null) {
                deleteLayer.setDeleteAction(new EditActionDispatcher(binder, 1));
            }
            EditPanel adjustLayer = host.editPanel;
            if (adjustLayer != null) {
                adjustLayer.setAdjustAction(new EditValueDispatcher(binder, 1));
            }
            SlidingPanelView closeLayer = host.editPanel;
            if (closeLayer != null) {
                closeLayer.setCloseAction(new app.photo.action2.PhotoEditCallback(binder, 1));
            }
            EditPanel imageLayer = host.editPanel;
            if (imageLayer != null) {
                imageLayer.setImageAction(new CloseAction(binder, 1));
            }
            EditGradientView gradientView = host.editGradientView;
            if (gradientView != null) {
                gradientView.setChangedAction(new app.photo.action2.PhotoEditCallback(binder, 9));
            }
            View errorView = findViewById(2131361989);
            // The error view is located by id and handed to setErrorView.
            setErrorView(errorView);
            // Starts at 1, the EXIF normal orientation, which is kept when the tag is missing or
            // unreadable.
            int orientation = 1;
            // Loading is shown before the file is read and stays on; loadImage runs at the end of
            // this method.
            setLoadingVisible(true);
            FloatPoint imageSize;
            readSize: {
                // Without a URI the size falls back to 1 by 1, giving a square ratio.
                if (uri == null) {
                    imageSize = new FloatPoint(1.0F, 1.0F);
                } else {
                    ParcelFileDescriptor descriptor = null;
                    try {
                        // The file is opened read-only through the content resolver, so content
                        // URIs work as well as file URIs.
                        descriptor = getContentResolver().openFileDescriptor(uri, "r");
                        FileDescriptor fileDescriptor;
                        if (descriptor != null && (fileDescriptor = descriptor.getFileDescriptor()) != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the bounds are decoded, so outWidth and outHeight are filled
                            // without allocating pixels; a failed decode leaves them at -1.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                            ExifReader exif = new ExifReader(fileDescriptor);
                            ExifValue orientationValue = exif.getAttribute("Orientation");
                            if (orientationValue != null) {
                                try {
                                    // A value that cannot be parsed is ignored and keeps the
                                    // default orientation.
                                    orientation = orientationValue.getIntValue(exif.byteOrder);
                                } catch (NumberFormatException ignored) {}
                            }
                            float rotation;
                            // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees, and
                            // every other value maps to 0.
                            if (orientation != 3) {
                                if (orientation != 6) {
                                    if (orientation != 8) {
                                        rotation = 0.0F;
                                    } else {
                                        rotation = 270.0F;
                                    }
                                } else {
                                    rotation = 90.0F;
                                }
                            } else {
                                rotation = 180.0F;
                            }
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            // Rotated images swap their width and height.
                            if (rotation == 90.0F || rotation == 270.0F) {
                                // For example, a 4000 by 3000 image with orientation 6 is treated
                                // as 3000 by 4000.
                                int swap = outHeight;
                                outHeight = outWidth;
                                outWidth = swap;
                            }
                            imageSize = new FloatPoint(outWidth, outHeight);
                        } else {
                            imageSize = new FloatPoint(1.0F, 1.0F);
                            // A null descriptor skips the close call; a non-null descriptor
                            // without a file descriptor falls through and is closed below.
                            if (descriptor == null) {
                                break readSize;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            // A missing file is not reported, while every other failure goes to
                            // the crash reporter; both fall back to a 1 by 1 size.
                            if (!(error instanceof FileNotFoundException)) {
                                ErrorListener reporter = CrashReporter.errorListener;
                                if (reporter != null) {
                                    reporter.onError(error);
                                }
                            }
                            imageSize = new FloatPoint(1.0F, 1.0F);
                        } catch (Throwable reportError) {
                            // If reporting itself throws, the descriptor is closed here and that
                            // error propagates to the outer handler.
                            if (descriptor != null) {
                                descriptor.close();
                            }
                            throw reportError;
                        }
                        if (descriptor == null) {
                            break readSize;
                        }
                    }
                    // Reached on success and after a handled failure with an open descriptor; an
                    // IOException from close goes to the outer handler.
                    descriptor.close();
                }
            }
            float width = imageSize.x;
            // The ratio is set only for positive sizes, so a -1 from a failed bounds decode leaves
            // the ratio unchanged. A 1920 by 1080 image gives 0.5625, and the 1 by 1 fallback
            // gives 1.0.
            if (width > 0.0F) {
                float height = imageSize.y;
                if (height > 0.0F) {
                    getPhotoView().setRatio(height / width);
                }
            }
            // The image load starts only after the ratio is set, so the view already has its
            // aspect when loading begins.
            getImgPhoto().loadImage(uri, null);
        } catch (Throwable thrown) {
            // Any Throwable from setup is rethrown unchanged, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast to the type variable is erased, so the original throwable is thrown
        // as is and the method never actually returns.
        throw (E) thrown;
    }
}
