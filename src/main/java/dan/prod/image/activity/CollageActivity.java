/*
 * Builds the collage editor screen. initLayout inflates the layout, reads the image URIs and the
 * editor mode from the launching intent, and looks up every view into the public fields. It then
 * picks a list of preset layouts (groups of shapes) that depends on how many images arrived and
 * places the images into the first preset when the counts match. Last, it wires click handlers and
 * the editor callbacks through bindListeners. Every view field stays null until initLayout has
 * run, so no listener or callback may touch them earlier.
 */
package dan.prod.image.activity;

import menu.ActionTask;

import app.intent.IntentExtras;

import app.collage.layout.AdBaseActivity;
import app.collage.layout.BaseModelActivity;
import app.collage.layout.CollageActionHandler;
import app.collage.layout.CollageCallbackHandler;
import app.collage.layout.CollageClickListener;
import app.collage.layout.CollageSettingCallback;
import app.collage.layout.CollageStateCallback;
import app.collage.layout.CollageTouchListener;

import app.collect.util.PatternFactory;
import app.collect.util.ViewUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.z_2;

import dan.prod.image.R;
import dan.prod.image.ui.edit.EditBGImageView;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.edit.EditShapeView;
import dan.prod.image.ui.view.CollageOverView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.RatioView;

import app.imageedit.model.ColorGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.icon.shape.IconShape;
import app.icon.shape.PresetShape;
import app.icon.shape.Shape;

import selection.BackgroundMode;
import selection.ItemType;
import selection.EditorMode;

import collections.ListUtils;

/**
 * Collage image editing activity.
 */
public final class CollageActivity extends AdBaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The view fields below are public and are filled only by the findViewById calls in
     * initLayout, so they are null before that method runs.
     */
    public View mainView;
    public View loadingView;
    public AppCompatImageView imgSave;
    public CollageView collageView;
    public TextView txtAdd, txtEdit, txtRatio, txtFront, txtShape, txtDelete, txtLayout;
    public EditShapeView shapeView;
    public TextView txtBorder, txtShadow, txtReplace, txtBackground;
    public EditBorderView borderView;
    public EditRatioView ratioView;
    public EditShadowView shadowView;
    public EditBGImageView bgImageView;
    public EditCropView cropView;
    public EditBackgroundView backgroundView;
    public EditGradientView gradientView;
    public CollageOverView collageOverView;
    public View emptyView;
    public RatioView ratioPreview;

    public int selectedIndex;
    public boolean hasChanges;
    /**
     * Starts as TEMPLATE but initLayout replaces it with the mode carried by the intent, and that
     * mode decides which tools are shown.
     */
    public EditorMode layoutMode = EditorMode.TEMPLATE;
    public ItemType ratioType = ItemType.RECT_1_1;
    /**
     * Both colour fields start with the same value. The locals named colorA and colorB in
     * initLayout's four-image case shadow these fields, so that case never changes them.
     */
    public int colorA = 2131100586;
    public int colorB = 2131100586;
    public AppCompatImageView imgBack;
    public BackgroundMode editTab = BackgroundMode.BACKGROUND;

    public final c_2 resultLauncher = k(new ActionTask(5, this), new z_2(3));

    /**
     * Uses the ad_view view as the ad container only when it is a ViewGroup. A missing view (null)
     * or a plain View both fail the instanceof test, so the method returns null.
     */
    @Override
    public final ViewGroup createAdContainer() {
        View adView = findViewById(R.id.ad_view);
        return adView instanceof ViewGroup ? (ViewGroup) adView : null;
    }

    /**
     * Connects the edit panels and the collage view to handler objects. Each handler gets this
     * activity and an integer, and the same handler class is reused with different integers for
     * different panels, so the integer tells the registrations apart. It dereferences the view
     * fields, so it must run only after initLayout has looked them up, which is why initLayout
     * calls it last.
     */
    public final void bindListeners() {
        // Click code 8 is the one code from the 0 to 13 range of CollageClickListener codes that
        // initLayout does not use, so every code is assigned exactly once across the two methods.
        mainView.setOnClickListener(new CollageClickListener(this, 8));
        loadingView.setOnTouchListener(new CollageTouchListener(0));
        cropView.setCloseAction(new CollageActionHandler(this, 0));
        borderView.setSizeAction(new CollageSettingCallback(this, 1));
        borderView.setColorAction(new CollageCallbackHandler(this, 0));
        ratioView.setSelectAction(new CollageActionHandler(this, 3));
        shapeView.setSelectAction(new CollageStateCallback(this, 1));
        shadowView.setShadowAction(new CollageActionHandler(this, 2));
        bgImageView.setColorAction(new CollageSettingCallback(this, 0));
        collageView.setLoadedAction(new CollageStateCallback(this, 0));
        bgImageView.setSelectAction(new CollageCallbackHandler(this, 2));
        collageView.setChangedAction(new CollageActionHandler(this, 1));
        gradientView.setChangedAction(new CollageCallbackHandler(this, 3));
        backgroundView.setColorAction(new CollageSettingCallback(this, 2));
        backgroundView.setAdjustAction(new CollageCallbackHandler(this, 1));
        backgroundView.setGradientAction(new CollageStateCallback(this, 2));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden loading view also gives up its space in the layout.
     */
    public final void setLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initLayout() {
        // The content view must be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(2131558429);

        // The single-image URI is kept as a fallback for when the intent carries no URI list.
        Uri selectedUri = BaseModelActivity.getImageUri(getIntent());
        Intent intent = getIntent();
        ArrayList<Uri> imageList;
        // From API 33 the list is read through IntentExtras, and older versions read the "#uris"
        // extra directly. Both branches give null when there is no intent.
        if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) {
                imageList = IntentExtras.getUris(intent);
            } else {
                imageList = null;
            }
        } else if (intent != null) {
            imageList = intent.getParcelableArrayListExtra("#uris");
        } else {
            imageList = null;
        }
        layoutMode = BaseModelActivity.getTemplateType(getIntent());

        txtAdd = findViewById(R.id.txt_add);
        imgBack = findViewById(R.id.img_back);
        imgSave = findViewById(R.id.img_save);
        txtEdit = findViewById(R.id.txt_edit);
        txtShape = findViewById(R.id.txt_shape);
        mainView = findViewById(R.id.mainView);
        cropView = findViewById(R.id.crop_view);
        txtRatio = findViewById(R.id.txt_ratio);
        txtFront = findViewById(R.id.txt_front);
        txtDelete = findViewById(R.id.txt_delete);
        txtShadow = findViewById(R.id.txt_shadow);
        txtBorder = findViewById(R.id.txt_border);
        ratioPreview = findViewById(R.id.ratio_preview);
        shapeView = findViewById(R.id.shape_view);
        txtLayout = findViewById(R.id.txt_layout);
        ratioView = findViewById(R.id.ratio_view);
        txtReplace = findViewById(R.id.txt_replace);
        borderView = findViewById(R.id.border_view);
        shadowView = findViewById(R.id.shadow_view);
        collageView = findViewById(R.id.collage_view);
        loadingView = findViewById(R.id.loadingView);
        bgImageView = findViewById(R.id.bg_image_view);
        gradientView = findViewById(R.id.gradient_view);
        txtBackground = findViewById(R.id.txt_background);
        emptyView = findViewById(2131361918);
        backgroundView = findViewById(R.id.background_view);
        collageOverView = findViewById(R.id.collage_over_view);

        // Initial panel state: border size 0, shadow gap 0, shadow strength 4, shadow distance 0.
        // The distance slider is then hidden, so only the other shadow controls are shown.
        borderView.sizeSeekBar.setValue(0);
        shadowView.setGapValue(0);
        shadowView.shadowSeekBar.setValue(4);
        shadowView.distanceSeekBar.setValue(0);

        View distanceSeekBar = shadowView.distanceSeekBar;
        if (distanceSeekBar != null) {
            distanceSeekBar.setVisibility(View.GONE);
        }

        // The border starts disabled, and the reset button gets its own image resource.
        borderView.borderEnabled = false;
        borderView.resetButton.setImageResource(2131230944);

        setErrorView(findViewById(R.id.error_view));

        // Shape mode shows the add, shape and delete tools and hides the layout tool. Any other
        // mode does the reverse.
        boolean isShapeMode = layoutMode == EditorMode.SHAPE;

        // Add, shape and delete tools are only offered in shape mode; layout only otherwise
        ViewUtils.setVisibleOrGone(txtAdd, isShapeMode);
        ViewUtils.setVisibleOrGone(txtShape, isShapeMode);
        // The front and delete buttons both start disabled and dimmed.
        ViewUtils.setEnabledWithAlpha(txtFront, false);
        ViewUtils.setEnabledWithAlpha(txtDelete, false);
        ViewUtils.setVisibleOrGone(txtDelete, isShapeMode);

        ViewUtils.setVisibleOrGone(txtLayout, !isShapeMode);

        // A URI list, when present, wins over the single URI. A single URI alone becomes a
        // one-element list, so it takes the same path as a list of one.
        if (imageList == null && selectedUri != null) {
            imageList = ListUtils.asList(new Uri[]{selectedUri});
        }

        // With neither a list nor a single URI, no presets are built, the shape panel gets no data
        // source and no images are placed.
        if (imageList != null) {
            // Preset layouts depend on the number of images
            ArrayList<ColorGroup> presets;

            int imageCount = imageList.size();

            // Two and three images use PatternFactory lists. Four and five images use the inline
            // groups below. Any other count (0, 1, or 6 and more) falls to the default patterns.
            switch (imageCount) {
                case 2:
                    presets = PatternFactory.createEdgePatterns();

                    break;

                case 3:
                    presets = PatternFactory.createCornerPatterns();

                    break;

                case 4:
                    presets = new ArrayList<>();
                    // Seventeen groups with ids 0 to 16, added in id order. Each holds exactly
                    // four shapes, so the first group always matches a four-image list in the
                    // count check below.
                    ColorGroup colorA = new ColorGroup(0, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.9f, 16, 29)}));
                    presets.add(colorA);
                    ColorGroup colorB = new ColorGroup(1, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.2f, 0.2f, 45f, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.2f, 45f, 29), new IconShape(0.4f, 0.4f, 0.2f, 0.8f, 45f, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.8f, 45f, 29)}));
                    presets.add(colorB);
                    ColorGroup colorC = new ColorGroup(2, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.2f, 0.8f, 45f, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.8f, 45f, 29)}));
                    presets.add(colorC);
                    ColorGroup colorD = new ColorGroup(3, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.2f, 45f, 29), new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.8f, 45f, 29)}));
                    presets.add(colorD);
                    // This group mixes one IconShape with three PresetShape entries. It still has
                    // four members, so it fits a four-image list.
                    ColorGroup colorE = new ColorGroup(4, ListUtils.asList(new Shape[]{new IconShape(0.6f, 0.6f, 0.5f, 0.5f, 16, 7), new PresetShape(0.3f, 0.3f, 0.5f, 0.1f, 16), new PresetShape(0.3f, 0.3f, 0.9f, 0.5f, 16), new PresetShape(0.3f, 0.3f, 0.5f, 0.9f, 16)}));
                    presets.add(colorE);
                    ColorGroup colorF = new ColorGroup(5, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.05f, 0.05f, 16, 16), new IconShape(0.5f, 0.5f, 0.95f, 0.05f, 16, 16), new IconShape(0.5f, 0.5f, 0.05f, 0.95f, 16, 16), new IconShape(0.5f, 0.5f, 0.95f, 0.95f, 16, 16)}));
                    presets.add(colorF);
                    ColorGroup colorG = new ColorGroup(6, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.1f, 0.1f, -45f, 16), new IconShape(0.5f, 0.5f, 0.9f, 0.1f, 45f, 16), new IconShape(0.5f, 0.5f, 0.1f, 0.9f, -135f, 16), new IconShape(0.5f, 0.5f, 0.9f, 0.9f, 135f, 16)}));
                    presets.add(colorG);
                    ColorGroup colorH = new ColorGroup(7, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.1f, 0.1f, -45f, 3), new IconShape(0.5f, 0.5f, 0.9f, 0.1f, 45f, 3), new IconShape(0.5f, 0.5f, 0.1f, 0.9f, -135f, 3), new IconShape(0.5f, 0.5f, 0.9f, 0.9f, 135f, 3)}));
                    presets.add(colorH);
                    ColorGroup colorI = new ColorGroup(8, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.1f, 0.1f, -45f, 28), new IconShape(0.5f, 0.5f, 0.9f, 0.1f, 45f, 28), new IconShape(0.5f, 0.5f, 0.1f, 0.9f, -135f, 28), new IconShape(0.5f, 0.5f, 0.9f, 0.9f, 135f, 28)}));
                    presets.add(colorI);
                    ColorGroup colorJ = new ColorGroup(9, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.0f, 0.0f, 135f, 16), new IconShape(0.5f, 0.5f, 1.0f, 0.0f, -135f, 16), new IconShape(0.5f, 0.5f, 0.0f, 1.0f, 45f, 16), new IconShape(0.5f, 0.5f, 1.0f, 1.0f, -45f, 16)}));
                    presets.add(colorJ);
                    ColorGroup colorK = new ColorGroup(10, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.0f, 0.0f, 135f, 3), new IconShape(0.5f, 0.5f, 1.0f, 0.0f, -135f, 3), new IconShape(0.5f, 0.5f, 0.0f, 1.0f, 45f, 3), new IconShape(0.5f, 0.5f, 1.0f, 1.0f, -45f, 3)}));
                    presets.add(colorK);
                    ColorGroup colorL = new ColorGroup(11, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.0f, 0.0f, 135f, 28), new IconShape(0.5f, 0.5f, 1.0f, 0.0f, -135f, 28), new IconShape(0.5f, 0.5f, 0.0f, 1.0f, 45f, 28), new IconShape(0.5f, 0.5f, 1.0f, 1.0f, -45f, 28)}));
                    presets.add(colorL);
                    ColorGroup colorM = new ColorGroup(12, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.2f, 0.2f, -45f, 16), new IconShape(0.5f, 0.5f, 0.8f, 0.2f, 45f, 16), new IconShape(0.5f, 0.5f, 0.2f, 0.8f, -135f, 16), new IconShape(0.5f, 0.5f, 0.8f, 0.8f, 135f, 16)}));
                    presets.add(colorM);
                    ColorGroup colorN = new ColorGroup(13, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.2f, 0.2f, -45f, 3), new IconShape(0.5f, 0.5f, 0.8f, 0.2f, 45f, 3), new IconShape(0.5f, 0.5f, 0.2f, 0.8f, -135f, 3), new IconShape(0.5f, 0.5f, 0.8f, 0.8f, 135f, 3)}));
                    presets.add(colorN);
                    ColorGroup colorO = new ColorGroup(14, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.2f, 0.2f, -45f, 28), new IconShape(0.5f, 0.5f, 0.8f, 0.2f, 45f, 28), new IconShape(0.5f, 0.5f, 0.2f, 0.8f, -135f, 28), new IconShape(0.5f, 0.5f, 0.8f, 0.8f, 135f, 28)}));
                    presets.add(colorO);
                    ColorGroup colorP = new ColorGroup(15, ListUtils.asList(new Shape[]{new IconShape(0.45f, 0.45f, 0.5f, 0.0f, 180f, 25), new IconShape(0.45f, 0.45f, 0.0f, 0.5f, 90f, 25), new IconShape(0.45f, 0.45f, 0.5f, 1.0f, 0f, 25), new IconShape(0.45f, 0.45f, 1.0f, 0.5f, 270f, 25)}));
                    presets.add(colorP);
                    // The last four-image group uses the four-argument IconShape constructor, with
                    // no angle or last argument given.
                    ColorGroup colorQ = new ColorGroup(16, ListUtils.asList(new Shape[]{new IconShape(0.5f, 0.5f, 0.0f, 0.0f), new IconShape(0.5f, 0.5f, 1.0f, 0.0f), new IconShape(0.5f, 0.5f, 0.0f, 1.0f), new IconShape(0.5f, 0.5f, 1.0f, 1.0f)}));
                    presets.add(colorQ);
                    break;

                case 5:
                    presets = new ArrayList<>();
                    // Eight groups with ids 0 to 7, each holding exactly five shapes, so the first
                    // group matches a five-image list.
                    ColorGroup colorA1 = new ColorGroup(0, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.5f, 0.5f, 16, 29)}));
                    presets.add(colorA1);
                    ColorGroup colorB1 = new ColorGroup(1, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.2f, 0.2f, 45f, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.2f, 45f, 29), new IconShape(0.4f, 0.4f, 0.2f, 0.8f, 45f, 29), new IconShape(0.4f, 0.4f, 0.8f, 0.8f, 45f, 29), new IconShape(0.4f, 0.4f, 0.5f, 0.5f, 45f, 29)}));
                    presets.add(colorB1);
                    ColorGroup colorC1 = new ColorGroup(2, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.9f, 16, 29), new IconShape(0.6f, 0.6f, 0.5f, 0.5f, 16, 16)}));
                    presets.add(colorC1);
                    // Groups 3 and 7 use PresetShape for some or all members where the others use
                    // IconShape.
                    ColorGroup colorD1 = new ColorGroup(3, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.1f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.1f, 16, 29), new IconShape(0.4f, 0.4f, 0.1f, 0.9f, 16, 29), new IconShape(0.4f, 0.4f, 0.9f, 0.9f, 16, 29), new PresetShape(0.6f, 0.6f, 0.5f, 0.5f, 16)}));
                    presets.add(colorD1);

                    ColorGroup colorE1 = new ColorGroup(4, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.0f, 0.0f, 16, 16), new IconShape(0.4f, 0.4f, 1.0f, 0.0f, 16, 16), new IconShape(0.4f, 0.4f, 0.0f, 1.0f, 16, 16), new IconShape(0.4f, 0.4f, 1.0f, 1.0f, 16, 16), new IconShape(0.5f, 0.5f, 0.5f, 0.5f, 16, 16)}));
                    presets.add(colorE1);
                    ColorGroup colorF1 = new ColorGroup(5, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.0f, 0.0f, 135f, 16), new IconShape(0.4f, 0.4f, 1.0f, 0.0f, -135f, 16), new IconShape(0.4f, 0.4f, 0.0f, 1.0f, 45f, 16), new IconShape(0.4f, 0.4f, 1.0f, 1.0f, -45f, 16), new IconShape(0.5f, 0.5f, 0.5f, 0.6f, 16, 16)}));
                    presets.add(colorF1);
                    ColorGroup colorG1 = new ColorGroup(6, ListUtils.asList(new Shape[]{new IconShape(0.4f, 0.4f, 0.05f, 0.05f, -45f, 16), new IconShape(0.4f, 0.4f, 0.95f, 0.05f, 45f, 16), new IconShape(0.4f, 0.4f, 0.05f, 0.95f, -135f, 16), new IconShape(0.4f, 0.4f, 0.95f, 0.95f, 135f, 16), new IconShape(0.5f, 0.5f, 0.5f, 0.6f, 16, 16)}));
                    presets.add(colorG1);
                    ColorGroup colorH1 = new ColorGroup(7, ListUtils.asList(new Shape[]{new PresetShape(0.4f, 0.4f, 0.05f, 0.05f, 16), new PresetShape(0.4f, 0.4f, 0.95f, 0.05f, 16), new PresetShape(0.4f, 0.4f, 0.05f, 0.95f, 16), new PresetShape(0.4f, 0.4f, 0.95f, 0.95f, 16), new PresetShape(0.5f, 0.5f, 0.5f, 0.5f, 16)}));
                    presets.add(colorH1);
                    break;

                default:
                    presets = PatternFactory.createDefaultPatterns();
            }

            // The shape panel receives the whole preset list, even in the cases below where no
            // image is placed into the first preset.
            shapeView.setDataSource(presets);

            // The guard keeps presets.get(0) from throwing on an empty list. With no presets,
            // nothing is loaded and the loading view stays hidden.
            if (!presets.isEmpty()) {
                // The loading view is shown before the slot count is checked.
                setLoading(true);
                // Images are placed into the first preset only when its slot count matches
                ColorGroup firstPreset = presets.get(0);
                // The first preset's shapes act as the initial layout slots.
                ArrayList<Shape> shapes = firstPreset.members;

                // Images are placed only when the slot count equals the image count. For example,
                // 4 images use the four-shape group 0, so all four are placed. If the first
                // preset's size differs from the image count (possible with factory or default
                // lists), no clip view is added at all.
                if (shapes.size() == imageList.size()) {
                    // The collage view is given the slot count before any clip view is added.
                    collageView.state = shapes.size();
                    // Walks the shapes in order and pairs the n-th shape with the n-th URI.
                    // Because the sizes are equal, imageList.get(index) stays in range.
                    Iterator<Shape> iterator = shapes.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Shape shape = iterator.next();
                        collageView.addClipView(imageList.get(index), shape);
                        index++;
                    }
                }
            }
        }

        // Each toolbar button gets a CollageClickListener with its own code: 6 back, 7 save, 9
        // add, 11 edit, 12 ratio, 13 front, 0 shape, 1 delete, 2 layout, 3 border, 4 shadow, 5
        // replace, 10 background. A new button needs an unused code.
        imgBack.setOnClickListener(new CollageClickListener(this, 6));

        imgSave.setOnClickListener(new CollageClickListener(this, 7));

        txtAdd.setOnClickListener(new CollageClickListener(this, 9));

        txtEdit.setOnClickListener(new CollageClickListener(this, 11));

        txtRatio.setOnClickListener(new CollageClickListener(this, 12));

        txtFront.setOnClickListener(new CollageClickListener(this, 13));

        txtShape.setOnClickListener(new CollageClickListener(this, 0));

        txtDelete.setOnClickListener(new CollageClickListener(this, 1));

        txtLayout.setOnClickListener(new CollageClickListener(this, 2));

        txtBorder.setOnClickListener(new CollageClickListener(this, 3));

        txtShadow.setOnClickListener(new CollageClickListener(this, 4));

        txtReplace.setOnClickListener(new CollageClickListener(this, 5));

        txtBackground.setOnClickListener(new CollageClickListener(this, 10));

        // Called after every view lookup, because bindListeners calls setters on the panel fields
        // and would fail on any field that is still null.
        bindListeners();

        // The shape panel title depends on the mode, with one string resource for shape mode and
        // another for every other mode.
        String titleEdit = getString(isShapeMode ? 2131952067 : 2131952092);
        shapeView.setTitle(titleEdit);
    }
}
