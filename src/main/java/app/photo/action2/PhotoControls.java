/*
 * Binds the photo editor's toolbar and adjustment TextViews from a root view and attaches a
 * numbered click listener to each one. It also offers methods that switch groups of those views,
 * plus a few views owned by PhotoActivity, between enabled and disabled or between visible and
 * gone. The constructor must run before any other method, since it fills every final field and
 * also wires five activity views (add, undo, redo, clear, delete). The activity reference is the
 * shared state: enterLineMode, setConfirmEnabled, setButtonsVisible and both show methods reach
 * back into it, and PhotoToolAction drives the same methods through its controls field. refresh is
 * a static shorthand over setVisibilities that turns a bit mask into the whites flag.
 */
package app.photo.action2;

import android.view.View;
import android.widget.TextView;

import app.collect.util.ViewUtils;
import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import selection.ToolMode;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoControls {
    /**
     * Host activity, kept so the helpers can reach its image, selection and button views, its edit
     * state and its erase-type switch.
     */
    public final PhotoActivity activity;
    /**
     * Field names do not always match their layout IDs: applyButton is bound to R.id.photo_ratio,
     * topIconView to photo_fill, iconLabel to photo_zoom_label, textureView to photo_turn and
     * tintView to photo_H, so search by ID when tracing a view.
     */
    public final TextView applyButton;
    public final TextView blacksView;
    public final TextView blurView;
    public final TextView brightnessView;
    public final TextView clarityView;
    public final TextView contrastView;
    public final TextView cropButton;
    public final TextView exposureView;
    public final TextView filterButton;
    public final TextView flipButton;
    public final TextView grainView;
    public final TextView highlightsView;
    public final TextView hueView;
    public final TextView iconLabel;
    public final TextView lineColorView;
    public final TextView lineWidthView;
    public final TextView lineButton;
    public final TextView linesButton;
    public final TextView redoButton;
    public final TextView resizeButton;
    public final TextView rotateButton;
    public final TextView saturationView;
    public final TextView saveButton;
    public final TextView cancelButton;
    public final TextView shadowsView;
    public final TextView sharpenView;
    public final TextView shareButton;
    public final TextView textureView;
    public final TextView tintView;
    public final TextView topIconView;
    public final TextView undoButton;
    public final TextView vignetteView;
    public final TextView whitesView;
    public final TextView zoomInButton;
    public final TextView zoomOutButton;

    /**
     * Looks up all 35 TextViews in root, then sets a click listener on each of them and on five
     * activity views. Each lookup is checked for null and then cast, so a layout that lacks one of
     * these IDs, or holds a non-TextView under it, makes construction throw before any listener is
     * set; act must be non-null or the first check throws.
     */
    public PhotoControls(PhotoActivity act, View root) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        // Every lookup below follows the same steps: the null check runs before the cast, so a
        // missing ID fails with the label findViewById(...) rather than with a cast error.
        View findViewById = root.findViewById(R.id.photo_crop);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cropButton = (TextView) findViewById;
        View findViewById2 = root.findViewById(R.id.photo_rotate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.rotateButton = (TextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.photo_flip);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.flipButton = (TextView) findViewById3;
        View findViewById4 = root.findViewById(R.id.photo_resize);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.resizeButton = (TextView) findViewById4;
        View findViewById5 = root.findViewById(R.id.photo_line);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.lineButton = (TextView) findViewById5;
        View findViewById6 = root.findViewById(R.id.photo_undo);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.undoButton = (TextView) findViewById6;
        View findViewById7 = root.findViewById(R.id.photo_redo);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.redoButton = (TextView) findViewById7;
        View findViewById8 = root.findViewById(R.id.photo_fill);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.topIconView = (TextView) findViewById8;
        View findViewById9 = root.findViewById(R.id.photo_save);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.saveButton = (TextView) findViewById9;
        View findViewById10 = root.findViewById(R.id.photo_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.cancelButton = (TextView) findViewById10;
        View findViewById11 = root.findViewById(R.id.photo_share);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.shareButton = (TextView) findViewById11;
        View findViewById12 = root.findViewById(R.id.photo_zoom_in);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.zoomInButton = (TextView) findViewById12;
        View findViewById13 = root.findViewById(R.id.photo_zoom_label);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.iconLabel = (TextView) findViewById13;
        View findViewById14 = root.findViewById(R.id.photo_zoom_out);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.zoomOutButton = (TextView) findViewById14;
        View findViewById15 = root.findViewById(R.id.photo_filter);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.filterButton = (TextView) findViewById15;
        View findViewById16 = root.findViewById(R.id.photo_B);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.brightnessView = (TextView) findViewById16;
        View findViewById17 = root.findViewById(R.id.photo_C);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        this.contrastView = (TextView) findViewById17;
        View findViewById18 = root.findViewById(R.id.photo_S);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.saturationView = (TextView) findViewById18;
        View findViewById19 = root.findViewById(R.id.photo_sharpen);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.sharpenView = (TextView) findViewById19;
        View findViewById20 = root.findViewById(R.id.photo_blur);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        this.blurView = (TextView) findViewById20;
        View findViewById21 = root.findViewById(R.id.photo_vignette);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.vignetteView = (TextView) findViewById21;
        View findViewById22 = root.findViewById(R.id.photo_grain);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.grainView = (TextView) findViewById22;
        View findViewById23 = root.findViewById(R.id.photo_H);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
        this.tintView = (TextView) findViewById23;
        View findViewById24 = root.findViewById(R.id.photo_hue);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
        this.hueView = (TextView) findViewById24;
        View findViewById25 = root.findViewById(R.id.photo_exposure);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
        this.exposureView = (TextView) findViewById25;
        View findViewById26 = root.findViewById(R.id.photo_highlights);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
        this.highlightsView = (TextView) findViewById26;
        View findViewById27 = root.findViewById(R.id.photo_shadows);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
        this.shadowsView = (TextView) findViewById27;
        View findViewById28 = root.findViewById(R.id.photo_whites);
        Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
        this.whitesView = (TextView) findViewById28;
        View findViewById29 = root.findViewById(R.id.photo_blacks);
        Intrinsics.checkNotNullExpressionValue(findViewById29, "findViewById(...)");
        this.blacksView = (TextView) findViewById29;
        View findViewById30 = root.findViewById(R.id.photo_clarity);
        Intrinsics.checkNotNullExpressionValue(findViewById30, "findViewById(...)");
        this.clarityView = (TextView) findViewById30;
        View findViewById31 = root.findViewById(R.id.photo_turn);
        Intrinsics.checkNotNullExpressionValue(findViewById31, "findViewById(...)");
        this.textureView = (TextView) findViewById31;
        View findViewById32 = root.findViewById(R.id.photo_ratio);
        Intrinsics.checkNotNullExpressionValue(findViewById32, "findViewById(...)");
        this.applyButton = (TextView) findViewById32;
        View findViewById33 = root.findViewById(R.id.photo_lines);
        Intrinsics.checkNotNullExpressionValue(findViewById33, "findViewById(...)");
        this.linesButton = (TextView) findViewById33;
        View findViewById34 = root.findViewById(R.id.photo_line_width);
        Intrinsics.checkNotNullExpressionValue(findViewById34, "findViewById(...)");
        this.lineWidthView = (TextView) findViewById34;
        View findViewById35 = root.findViewById(R.id.photo_line_color);
        Intrinsics.checkNotNullExpressionValue(findViewById35, "findViewById(...)");
        this.lineColorView = (TextView) findViewById35;
        // Every ControlClickListener gets a distinct code from 0 to 29 and every
        // ToolbarClickListener a distinct code from 0 to 9. The two ranges overlap, so a code only
        // means something together with its listener class, and a new control needs an unused code
        // within the class it uses.
        this.cropButton.setOnClickListener(new ControlClickListener(this, 0));
        this.applyButton.setOnClickListener(new ControlClickListener(this, 2));
        this.textureView.setOnClickListener(new ControlClickListener(this, 14));
        this.rotateButton.setOnClickListener(new ControlClickListener(this, 26));
        this.flipButton.setOnClickListener(new ControlClickListener(this, 27));
        this.resizeButton.setOnClickListener(new ControlClickListener(this, 28));
        this.lineButton.setOnClickListener(new ControlClickListener(this, 29));
        this.undoButton.setOnClickListener(new ToolbarClickListener(this, 0));
        this.redoButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.saveButton.setOnClickListener(new ToolbarClickListener(this, 2));
        this.cancelButton.setOnClickListener(new ControlClickListener(this, 11));
        this.shareButton.setOnClickListener(new ControlClickListener(this, 22));
        this.zoomInButton.setOnClickListener(new ToolbarClickListener(this, 3));
        this.linesButton.setOnClickListener(new ToolbarClickListener(this, 4));
        this.lineWidthView.setOnClickListener(new ToolbarClickListener(this, 5));
        this.zoomOutButton.setOnClickListener(new ToolbarClickListener(this, 6));
        this.iconLabel.setOnClickListener(new ToolbarClickListener(this, 7));
        this.topIconView.setOnClickListener(new ToolbarClickListener(this, 8));
        this.filterButton.setOnClickListener(new ToolbarClickListener(this, 9));
        this.contrastView.setOnClickListener(new ControlClickListener(this, 1));
        this.sharpenView.setOnClickListener(new ControlClickListener(this, 3));
        this.blurView.setOnClickListener(new ControlClickListener(this, 4));
        this.vignetteView.setOnClickListener(new ControlClickListener(this, 5));
        this.hueView.setOnClickListener(new ControlClickListener(this, 6));
        this.grainView.setOnClickListener(new ControlClickListener(this, 7));
        this.tintView.setOnClickListener(new ControlClickListener(this, 8));
        this.brightnessView.setOnClickListener(new ControlClickListener(this, 9));
        this.saturationView.setOnClickListener(new ControlClickListener(this, 10));
        this.exposureView.setOnClickListener(new ControlClickListener(this, 12));
        this.lineColorView.setOnClickListener(new ControlClickListener(this, 13));
        this.highlightsView.setOnClickListener(new ControlClickListener(this, 15));
        this.shadowsView.setOnClickListener(new ControlClickListener(this, 16));
        this.whitesView.setOnClickListener(new ControlClickListener(this, 17));
        this.blacksView.setOnClickListener(new ControlClickListener(this, 18));
        this.clarityView.setOnClickListener(new ControlClickListener(this, 19));
        // The ControlClickListener codes continue onto activity-owned views (20, 21, 23, 24, 25),
        // so these views only get their listeners once a PhotoControls has been built for the
        // activity.
        act.getImgAdd().setOnClickListener(new ControlClickListener(this, 20));
        act.getImgUndo().setOnClickListener(new ControlClickListener(this, 21));
        act.getImgRedo().setOnClickListener(new ControlClickListener(this, 23));
        act.getImgClear().setOnClickListener(new ControlClickListener(this, 24));
        act.getImgDelete().setOnClickListener(new ControlClickListener(this, 25));
        // Starts the clear view disabled and dimmed to 0.4 alpha, the same state
        // setConfirmEnabled(false) produces, so confirm is unavailable until something enables it.
        View imgClear = act.getImgClear();
        imgClear.setEnabled(false);
        imgClear.setAlpha(0.4f);
    }

    /**
     * Always enables topIconView; z drives applyButton and brightnessView, and only bit 1 (value
     * 2) of i drives whitesView, with all other bits ignored. For example i = 6 gives 6 & 2 = 2,
     * so whites is enabled, while i = 4 gives 4 & 2 = 0, so whites is disabled.
     */
    public static void refresh(PhotoControls photoControls, boolean z, int i) {
        photoControls.setVisibilities(z, (i & 2) != 0, true);
    }

    /**
     * Switches the activity to the LINE tool and puts the controls in their line-mode state:
     * apply, brightness, whites and top icon are enabled through refresh with mask 6, the clear
     * view is disabled, and add, undo and redo are disabled. The edit state is reset before
     * finishShape receives enableDrawing, so the selection view finishes its shape against a fresh
     * state. PhotoToolAction's default branch runs a similar sequence but clears the current shape
     * lists instead of calling finishShape.
     */
    public final void enterLineMode(boolean enableDrawing) {
        PhotoActivity photoActivity = this.activity;
        photoActivity.applyEraseType(ToolMode.LINE, true);
        refresh(this, true, 6);
        setConfirmEnabled(false);
        setButtonsVisible(false, false);
        photoActivity.editState.reset();
        photoActivity.getSelectView().finishShape(enableDrawing);
    }

    /**
     * Pairs enabled with full opacity and disabled with 0.4 alpha on the activity's clear view;
     * after construction this is the only method here that changes that view's enabled state.
     */
    public final void setConfirmEnabled(boolean enabled) {
        View imgClear = this.activity.getImgClear();
        imgClear.setEnabled(enabled);
        imgClear.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * applyEnabled controls both applyButton and brightnessView, so those two cannot be toggled
     * apart through this method, while whitesView and topIconView each follow their own flag. Only
     * enabled state and alpha change here; visibility is set by showControls.
     */
    public final void setVisibilities(boolean applyEnabled, boolean whitesEnabled, boolean topIconEnabled) {
        ViewUtils.setEnabledWithAlpha(this.applyButton, applyEnabled);
        ViewUtils.setEnabledWithAlpha(this.topIconView, topIconEnabled);
        ViewUtils.setEnabledWithAlpha(this.brightnessView, applyEnabled);
        ViewUtils.setEnabledWithAlpha(this.whitesView, whitesEnabled);
    }

    /**
     * Enables or disables, as one group, the crop, texture, icon label, lines, line width and line
     * color views; no other toolbar view is touched.
     */
    public final void setToolsEnabled(boolean enabled) {
        ViewUtils.setEnabledWithAlpha(this.cropButton, enabled);
        ViewUtils.setEnabledWithAlpha(this.textureView, enabled);
        ViewUtils.setEnabledWithAlpha(this.iconLabel, enabled);
        ViewUtils.setEnabledWithAlpha(this.linesButton, enabled);
        ViewUtils.setEnabledWithAlpha(this.lineWidthView, enabled);
        ViewUtils.setEnabledWithAlpha(this.lineColorView, enabled);
    }

    /**
     * Changes enabled state with alpha, not visibility: imgAdd and imgUndo follow enabled, imgRedo
     * follows extraEnabled, and imgClear is left to setConfirmEnabled.
     */
    public final void setButtonsVisible(boolean enabled, boolean extraEnabled) {
        PhotoActivity photoActivity = this.activity;
        ViewUtils.setEnabledWithAlpha(photoActivity.getImgAdd(), enabled);
        ViewUtils.setEnabledWithAlpha(photoActivity.getImgUndo(), enabled);
        ViewUtils.setEnabledWithAlpha(photoActivity.getImgRedo(), extraEnabled);
    }

    /**
     * Replaces iconLabel's compound drawables with a single top drawable, ic_photo_line when
     * isFilter is true and ic_photo_remove otherwise. The zeros for left, right and bottom clear
     * any drawables previously set on those sides.
     */
    public final void setTopIcon(boolean isFilter) {
        int i = isFilter ? R.drawable.ic_photo_line : R.drawable.ic_photo_remove;
        this.iconLabel.setCompoundDrawablesWithIntrinsicBounds(0, i, 0, 0);
    }

    /**
     * Makes the brightness view and the activity's undo, redo, clear, cursor and selection views
     * visible unconditionally, and shows or hides applyButton and whitesView by the two flags. It
     * never hides the activity views, and it changes no enabled state.
     */
    public final void showControls(boolean applyVisible, boolean whitesVisible) {
        ViewUtils.setVisibleOrGone(this.brightnessView, true);
        ViewUtils.setVisibleOrGone(this.applyButton, applyVisible);
        ViewUtils.setVisibleOrGone(this.whitesView, whitesVisible);
        PhotoActivity photoActivity = this.activity;
        ViewUtils.setVisibleOrGone(photoActivity.getImgUndo(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getImgRedo(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getImgClear(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getCursorView(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getSelectView(), true);
    }

    /**
     * Shows or hides crop, line width and line color by the flags, while texture, lines and the
     * activity's undo, redo and erase views are always made visible. Like showControls, it changes
     * only visibility, not enabled state.
     */
    public final void showSecondaryControls(boolean cropVisible, boolean lineWidthVisible, boolean lineColorVisible) {
        ViewUtils.setVisibleOrGone(this.cropButton, cropVisible);
        ViewUtils.setVisibleOrGone(this.textureView, true);
        ViewUtils.setVisibleOrGone(this.linesButton, true);
        ViewUtils.setVisibleOrGone(this.lineWidthView, lineWidthVisible);
        ViewUtils.setVisibleOrGone(this.lineColorView, lineColorVisible);
        PhotoActivity photoActivity = this.activity;
        ViewUtils.setVisibleOrGone(photoActivity.getImgUndo(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getImgRedo(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getEraseView(), true);
    }
}
