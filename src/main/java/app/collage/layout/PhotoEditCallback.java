/*
 * Drives a PhotoActivity's photo-editing screen through its fields: it binds the screen's views,
 * wires a row of text buttons to click listeners, moves selection points, switches to line
 * drawing, tears the editor back to a clean state, and runs a few actions picked by mode. The mode
 * depends on the constructor used. The view-binding constructor sets 1, the button-wiring one sets
 * 2, and the int constructor takes any value, which call() then dispatches on. Every method
 * changes the activity and its EditState in place and returns nothing. The activity-only
 * constructor must run after the activity's layout is inflated, or its findViewById lookups return
 * null.
 */
package app.collage.layout;

import app.adjust.BrushPanel;
import app.adjust.EditController;
import app.adjust.EditPanel;
import app.adjust.LayerPanelView;
import app.adjust.SlidingPanelView;
import app.adjust.StrokePanel;
import callback.Action;
import app.collect.util.ViewUtils;
import app.imageedit.model.Anchor;
import app.imageedit.model.EditState;
import textmenu.TextMenuController;
import selection.CropType;
import selection.BackgroundMode;
import selection.EditMode;
import selection.ToolMode;
import app.photo.action2.DebouncedClickListener;
import app.photo.action2.PhotoControls;
import app.ui.TextCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.EraseView;
import dan.prod.image.ui.view.InputTextView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.RatioView;
import dan.prod.image.ui.view.RepeatView;
import dan.prod.image.ui.view.SeekBarView;
import dan.prod.image.ui.view.SelectionView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditCallback implements Action {
    /**
     * Read only by call(); modes 1 and 2 from the view constructors fall to its default branch.
     */
    public final int mode;
    public final PhotoActivity activity;

    public PhotoEditCallback(PhotoActivity photoActivity, int n) {
        this.mode = n;
        this.activity = photoActivity;
    }

    /**
     * Switches the tool to LINE and lets the selection view finish its current shape with the
     * given flag. The stage moves to CUT_OUT only when eraseType is true; otherwise the stage is
     * left as it was.
     */
    public void enterLineMode(boolean modeChange, boolean eraseType) {
        PhotoActivity photoActivity = this.activity;
        ToolMode toolMode = ToolMode.LINE;
        photoActivity.applyEraseType(toolMode, true);
        photoActivity.getSelectView().finishShape(modeChange);
        if (eraseType) {
            EditMode editMode = EditMode.CUT_OUT;
            EditState editState = photoActivity.editState;
            editState.stage = editMode;
        }
    }

    /**
     * Applies the map x to scale*x+mx, y to scale*y+my to every selection anchor. For example,
     * scale 2, mx 10, my 0 turns (5,3) into (20,6). Only the four cut-out and slice stages are
     * affected; in any other stage the call does nothing.
     */
    public void transformSelection(float scale, float mx, float my) {
        PhotoActivity photoActivity = this.activity;
        EditMode stage = photoActivity.editState.stage;
        if (!(stage == EditMode.CUT_OUT || stage == EditMode.C_POP_SLICE || stage == EditMode.BLEND_SLICE || stage == EditMode.BLEND_SLICE_2)) {
            return;
        }
        // Every point is scaled by the factor and then shifted by the offsets.
        SelectionView selectionView = photoActivity.getSelectView();
        // Walks line lists 0 through currentIndex inclusive; a negative index skips the walk
        // entirely.
        int currentIndex = selectionView.currentIndex;
        boolean scannedPoints = false;
        boolean moved = false;
        if (currentIndex >= 0) {
            int index = 0;
            while (true) {
                Anchor startPoint = (Anchor) selectionView.startPoints.get(index);
                ArrayList linePoints = (ArrayList) selectionView.lineLists.get(index);
                // A start point is only moved together with a non-empty line list, so a start
                // whose list is empty or null keeps its old position.
                if (linePoints != null && !linePoints.isEmpty()) {
                    Iterator iterator = linePoints.iterator();
                    while (iterator.hasNext()) {
                        Anchor anchor = (Anchor) iterator.next();
                        anchor.anchorX = scale * anchor.anchorX + mx;
                        anchor.anchorY = scale * anchor.anchorY + my;
                    }
                    if (startPoint != null) {
                        startPoint.anchorX = scale * startPoint.anchorX + mx;
                        startPoint.anchorY = scale * startPoint.anchorY + my;
                    }
                    moved = true;
                }
                // The loop ends only on reaching currentIndex, so startPoints and lineLists must
                // have at least currentIndex+1 entries or get() throws.
                if (index == currentIndex) {
                    scannedPoints = moved;
                    break;
                }
                ++index;
            }
        }
        // Redraws once, and only if at least one list actually moved.
        if (scannedPoints) {
            selectionView.invalidate();
        }
        // The in-progress stroke and redo points live in EditState, apart from the view's lists,
        // so they need the same transform to stay aligned.
        EditState editState = photoActivity.editState;
        ArrayList selectStartPoints = editState.strokePoints;
        ArrayList selectEndPoints = editState.redoPoints;
        if (!selectStartPoints.isEmpty()) {
            // The last anchor is read before the stroke points are moved; the cursor is placed
            // afterwards from its current coordinates.
            Anchor last = photoActivity.getSelectView().getLast();
            Iterator iterator = selectStartPoints.iterator();
            while (iterator.hasNext()) {
                Anchor anchor = (Anchor) iterator.next();
                anchor.anchorX = scale * anchor.anchorX + mx;
                anchor.anchorY = scale * anchor.anchorY + my;
            }
            if (last != null) {
                // Cursor position is the anchor minus the edit start point plus the view offset,
                // on each axis.
                photoActivity.getCursorView().setX(last.anchorX - photoActivity.editState.startX + photoActivity.editState.offsetX);
                photoActivity.getCursorView().setY(last.anchorY - photoActivity.editState.startY + photoActivity.editState.offsetY);
            }
        }
        if (!selectEndPoints.isEmpty()) {
            Iterator iterator = selectEndPoints.iterator();
            while (iterator.hasNext()) {
                Anchor anchor = (Anchor) iterator.next();
                anchor.anchorX = scale * anchor.anchorX + mx;
                anchor.anchorY = scale * anchor.anchorY + my;
            }
        }
    }

    /**
     * Returns the editor to an empty state showing the given bitmap. It detaches and forgets every
     * sliding panel, shows all text-menu items again, restores the extra menu labels, clears the
     * selection, tool, crop and stage, and resets panel controls. It then empties the text cards
     * and both layer views and sets which views are shown. Panels are rebuilt elsewhere, because
     * each field is nulled here.
     */
    public void resetEditor(Bitmap bitmap) {
        PhotoActivity photoActivity = this.activity;
        // The list is built before any field is cleared, so it holds the panels that were live at
        // call time; null entries are skipped below.
        ArrayList arrayList = CollectionsKt.arrayListOf(new SlidingPanelView[]{photoActivity.filterPanel, photoActivity.colorPanel, photoActivity.blurPanel, photoActivity.adjustPanel, photoActivity.textAdjustPanel, photoActivity.hslPanel, photoActivity.effectPanel, photoActivity.countOpacityView, photoActivity.strokePanel, photoActivity.outlinePanel, photoActivity.layerListView, photoActivity.dualColorView, photoActivity.gradientPanel, photoActivity.opacityPanel, photoActivity.borderPanel, photoActivity.textStylePanel, photoActivity.spacingPanel, photoActivity.curvePanel, photoActivity.rotatePanel, photoActivity.rectPanel, photoActivity.emojiPanel, photoActivity.editShapeView, photoActivity.maskPanel, photoActivity.cropPanel, photoActivity.editShadowView, photoActivity.alignPanel, photoActivity.dualSeekPanel, photoActivity.sizeSliderView, photoActivity.lineSelectorView, photoActivity.overlayPanel, photoActivity.pointModeView, photoActivity.matrixPanel, photoActivity.fontPanel, photoActivity.editPanelView});
        LayerPanelView layerPanelView = photoActivity.layerPanelView;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            SlidingPanelView slidingPanelView = (SlidingPanelView) iterator.next();
            if (slidingPanelView == null) continue;
            ViewGroup viewGroup = photoActivity.contentView;
            // contentView is looked up only when there is a non-null panel to remove, and an unset
            // contentView throws there.
            if (viewGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
            }
            viewGroup.removeView(slidingPanelView);
        }
        // layerPanelView sits in mainView rather than contentView, so it is removed separately and
        // only if mainView actually contains it.
        if (layerPanelView != null && photoActivity.getMainView().indexOfChild(layerPanelView) != -1) {
            photoActivity.getMainView().removeView(layerPanelView);
        }
        // Nulling every panel field after removal means later callers see no panel and skip it, as
        // the null checks throughout these callbacks do.
        photoActivity.editPanelView = null;
        photoActivity.overlayPanel = null;
        photoActivity.pointModeView = null;
        photoActivity.matrixPanel = null;
        photoActivity.fontPanel = null;
        photoActivity.dualSeekPanel = null;
        photoActivity.sizeSliderView = null;
        photoActivity.lineSelectorView = null;
        photoActivity.layerPanelView = null;
        photoActivity.hslPanel = null;
        photoActivity.rotatePanel = null;
        photoActivity.curvePanel = null;
        photoActivity.editShapeView = null;
        photoActivity.emojiPanel = null;
        photoActivity.maskPanel = null;
        photoActivity.cropPanel = null;
        photoActivity.editShadowView = null;
        photoActivity.dualColorView = null;
        photoActivity.countOpacityView = null;
        photoActivity.gradientPanel = null;
        photoActivity.alignPanel = null;
        photoActivity.strokePanel = null;
        photoActivity.outlinePanel = null;
        photoActivity.layerListView = null;
        photoActivity.opacityPanel = null;
        photoActivity.filterPanel = null;
        photoActivity.colorPanel = null;
        photoActivity.blurPanel = null;
        photoActivity.textStylePanel = null;
        photoActivity.rectPanel = null;
        photoActivity.borderPanel = null;
        photoActivity.adjustPanel = null;
        photoActivity.textAdjustPanel = null;
        photoActivity.spacingPanel = null;
        photoActivity.effectPanel = null;
        TextMenuController textMenuView = photoActivity.getTextMenu();
        ViewUtils.setVisibleOrGone((TextView)textMenuView.firstItem, true);
        // refresh(false) runs after the first item is shown and before the rest.
        textMenuView.refresh(false);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.secondItem, true);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.thirdItem, true);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.fourthItem, true);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.fifthItem, true);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.sixthItem, true);
        ViewUtils.setVisibleOrGone((TextView)textMenuView.seventhItem, true);
        PhotoControls photoControls = photoActivity.getExtraMenu();
        // The extra menu's activity is used as the Context for reading the cancel and label
        // strings.
        Context context = photoControls.activity;
        String string = context.getString(R.string.cancel);
        photoControls.cancelButton.setText(string);
        string = context.getString(R.string.label_b);
        photoControls.brightnessView.setText(string);
        photoActivity.getSelectView().reset();
        EditState editState = photoActivity.editState;
        editState.pendingStatus = null;
        // Order matters here: tool and crop are reset, then the stage is set to FINISHED and the
        // controller dropped, then the bitmap is loaded and cleared, and EditState.reset() runs
        // last, after pendingStatus and the stage were already set.
        photoActivity.applyEraseType(ToolMode.NONE, true);
        photoActivity.getImgPhoto().setCropType(CropType.MAIN);
        EditMode editMode = EditMode.FINISHED;
        editState.stage = editMode;
        photoActivity.editorController = null;
        photoActivity.getImgPhoto().setSource(bitmap, false);
        photoActivity.getImgPhoto().clearAll();
        editState.reset();
        BrushPanel brushPanel = photoActivity.brushPanel;
        if (brushPanel != null) {
            SeekBarView seekBarView = brushPanel.sizeBar;
            // The brush size goes back to 10 and the bar is hidden (8 is View.GONE).
            seekBarView.setValue(10);
            seekBarView.setVisibility(8);
        }
        EditController editController = photoActivity.editController;
        if (editController != null) {
            ((SeekBarView)((EditController)editController).valueBar).setValue(0);
        }
        EditPanel editPanel = photoActivity.editPanel;
        if (editPanel != null) {
            editPanel.clear();
        }
        EditGradientView editGradientView = photoActivity.editGradientView;
        if (editGradientView != null) {
            ((SeekBarView)((EditGradientView)editGradientView).angleSeekBar).setValue(0);
            ((SeekBarView)((EditGradientView)editGradientView).radiusSeekBar).setValue(0);
        }
        ContainView containView = photoActivity.getContainView();
        // Clearing the selected holder and the holder list together with the child views keeps
        // ContainView's model and its view tree in step.
        containView.currentHolder = null;
        containView.holders.clear();
        containView.removeAllViews();
        photoActivity.setRepeatVisible(false);
        photoActivity.getImgPhoto().enabled = true;
        photoActivity.getImgPhoto().selectionEnabled = true;
        photoActivity.getBLayerView().removeAllViews();
        photoActivity.getFLayerView().removeAllViews();
        photoActivity.updateMenus();
        // An unset imgHelp throws here, after all the resets above have already been applied.
        View view = photoActivity.imgHelp;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgHelp");
        }
        ViewUtils.setVisibleOrGone(view, false);
        ViewUtils.setVisibleOrGone(photoActivity.getImgPhoto(), true);
        ViewUtils.setVisibleOrGone(photoActivity.getBLayerView(), false);
        ViewUtils.setVisibleOrGone(photoActivity.getFLayerView(), false);
    }

    @Override
    public void call() {
        // Modes 1 and 2, which the view constructors set, have no case here and take the default
        // branch.
        switch (this.mode) {
            case 0: {
                PhotoActivity photoActivity = this.activity;
                photoActivity.setLoadingVisible(false);
                // Hides the loading view and tells the edit panel an image is present; the panel
                // step is skipped if none exists.
                EditPanel editPanel = photoActivity.editPanel;
                if (editPanel == null) return;
                editPanel.setHasImage(true);
                return;
            }
            case 3: {
                PhotoActivity photoActivity = this.activity;
                TextCard textHolder = photoActivity.getContainView().getTextHolder();
                if (textHolder == null) return;
                StrokePanel strokePanel = photoActivity.strokePanel;
                if (strokePanel != null) {
                    int lineSpacing = textHolder.lineSpacing;
                    int marginTop = textHolder.marginTop;
                    // Both bars are centred at 50, so a card value v shows as v+50; for example,
                    // lineSpacing -10 shows as 40 and marginTop 0 as 50.
                    strokePanel.lineBar.setValue(lineSpacing + 50);
                    strokePanel.characterBar.setValue(marginTop + 50);
                }
                SlidingPanelView panel = photoActivity.strokePanel;
                if (panel == null) return;
                panel.show();
                return;
            }
            default: {
                PhotoActivity photoActivity = this.activity;
                TextCard textHolder = photoActivity.getContainView().getTextHolder();
                if (textHolder == null) return;
                // The background view is shown only if it exists, but the layer type becomes TEXT
                // whenever a text card is selected, even with no view.
                EditBackgroundView backgroundView = photoActivity.editBackgroundView;
                if (backgroundView != null) {
                    backgroundView.show();
                }
                EditState editState = photoActivity.editState;
                BackgroundMode targetType = BackgroundMode.TEXT;
                editState.layerType = targetType;
                return;
            }
        }
    }

    /**
     * Sets mode 2 and wires thirteen text views found inside the given view.
     */
    public PhotoEditCallback(PhotoActivity photoActivity, View view) {
        this.mode = 2;
        PhotoActivity photoActivity2;
        this.activity = photoActivity2 = photoActivity;
        // Any ID missing from the view gives null, and setOnClickListener below then throws.
        TextView textView = (TextView) view.findViewById(2131362525);
        TextView textView2 = (TextView) view.findViewById(2131362481);
        TextView textView3 = (TextView) view.findViewById(2131362560);
        TextView textView4 = (TextView) view.findViewById(2131362519);
        TextView textView5 = (TextView) view.findViewById(2131362499);
        TextView textView6 = (TextView) view.findViewById(2131362536);
        TextView textView7 = (TextView) view.findViewById(2131362551);
        TextView textView8 = (TextView) view.findViewById(2131362498);
        TextView textView9 = (TextView) view.findViewById(2131362504);
        TextView textView10 = (TextView) view.findViewById(2131362476);
        TextView textView11 = (TextView) view.findViewById(2131362491);
        TextView textView12 = (TextView) view.findViewById(2131362502);
        TextView textView13 = (TextView) view.findViewById(2131362478);
        // Each listener gets this callback and a distinct index from 0 to 12. The indices do not
        // follow lookup order, so moving a line changes which index a view carries.
        textView.setOnClickListener(new DebouncedClickListener(this, 0));
        textView2.setOnClickListener(new DebouncedClickListener(this, 7));
        textView3.setOnClickListener(new DebouncedClickListener(this, 8));
        textView6.setOnClickListener(new DebouncedClickListener(this, 9));
        textView5.setOnClickListener(new DebouncedClickListener(this, 10));
        textView4.setOnClickListener(new DebouncedClickListener(this, 11));
        textView9.setOnClickListener(new DebouncedClickListener(this, 12));
        textView8.setOnClickListener(new DebouncedClickListener(this, 1));
        textView10.setOnClickListener(new DebouncedClickListener(this, 2));
        textView7.setOnClickListener(new DebouncedClickListener(this, 3));
        textView11.setOnClickListener(new DebouncedClickListener(this, 4));
        textView12.setOnClickListener(new DebouncedClickListener(this, 5));
        textView13.setOnClickListener(new DebouncedClickListener(this, 6));
    }

    /**
     * Sets mode 1 and binds the activity's screen views into its fields.
     */
    public PhotoEditCallback(PhotoActivity photoActivity) {
        this.mode = 1;
        PhotoActivity photoActivity2;
        this.activity = photoActivity2 = photoActivity;
        photoActivity2.setImgAdd(photoActivity2.findViewById(R.id.add));
        photoActivity2.setImgBack(photoActivity2.findViewById(R.id.back));
        photoActivity2.setImgSave(photoActivity2.findViewById(R.id.save));
        photoActivity2.setImgHelp(photoActivity2.findViewById(R.id.help));
        AppCompatImageView undoView = (AppCompatImageView) photoActivity2.findViewById(R.id.undo);
        photoActivity2.imgUndo = undoView;
        AppCompatImageView redoView = (AppCompatImageView) photoActivity2.findViewById(R.id.redo);
        photoActivity2.imgRedo = redoView;
        AppCompatImageView closeView = (AppCompatImageView) photoActivity2.findViewById(R.id.close);
        photoActivity2.imgClose = closeView;
        AppCompatImageView checkView = (AppCompatImageView) photoActivity2.findViewById(R.id.check);
        photoActivity2.imgCheck = checkView;
        photoActivity2.setImgClear(photoActivity2.findViewById(R.id.clear));
        PhotoView imgPhoto = (PhotoView) photoActivity2.findViewById(R.id.img);
        photoActivity2.imgPhoto = imgPhoto;
        FrameLayout mainView = (FrameLayout) photoActivity2.findViewById(R.id.main);
        photoActivity2.mainView = mainView;
        photoActivity2.setImgDelete(photoActivity2.findViewById(R.id.delete));
        photoActivity2.setImgSaveAs(photoActivity2.findViewById(R.id.saveas));
        photoActivity2.setHiddenView(photoActivity2.findViewById(R.id.hidden));
        FrameLayout contentView = (FrameLayout) photoActivity2.findViewById(R.id.content);
        photoActivity2.contentView = contentView;
        photoActivity2.setLoadingView(photoActivity2.findViewById(R.id.loading));
        ViewGroup adContentView = (ViewGroup) photoActivity2.findViewById(R.id.ad_content);
        photoActivity2.adContentView = adContentView;
        RatioView photoView = (RatioView) photoActivity2.findViewById(R.id.photo);
        photoActivity2.photoView = photoView;
        // cursor_frame is bound twice, here and again below; both calls pass the same lookup.
        photoActivity2.setCursorView(photoActivity2.findViewById(R.id.cursor_frame));
        SelectionView selectView = (SelectionView) photoActivity2.findViewById(R.id.select);
        photoActivity2.selectView = selectView;
        RepeatView repeatView = (RepeatView) photoActivity2.findViewById(R.id.repeat);
        photoActivity2.repeatView = repeatView;
        ViewGroup bLayerView = (ViewGroup) photoActivity2.findViewById(R.id.bottom);
        photoActivity2.bLayerView = bLayerView;
        ViewGroup fLayerView = (ViewGroup) photoActivity2.findViewById(R.id.front);
        photoActivity2.fLayerView = fLayerView;
        ContainView containView = (ContainView) photoActivity2.findViewById(R.id.contain);
        photoActivity2.containView = containView;
        photoActivity2.setMainMenuView(photoActivity2.findViewById(R.id.main_menu));
        photoActivity2.setTextMenuView(photoActivity2.findViewById(R.id.text_menu));
        InputTextView inputTextView = (InputTextView) photoActivity2.findViewById(R.id.input);
        photoActivity2.inputTextView = inputTextView;
        photoActivity2.setExtraMenuView(photoActivity2.findViewById(R.id.extra));
        photoActivity2.setEraseView(photoActivity2.findViewById(R.id.erase));
        photoActivity2.setCursorView(photoActivity2.findViewById(R.id.cursor_frame));
        // The erase image is looked up inside the erase view just bound above, so setEraseView
        // must come first.
        EraseView eraseView = (EraseView) photoActivity2.getEraseView().findViewById(R.id.erase_img);
        photoActivity2.eraseSView = eraseView;
        // Undo and redo start disabled and at 0.4 alpha.
        View imgUndo = photoActivity2.getImgUndo();
        imgUndo.setEnabled(false);
        imgUndo.setAlpha(0.4f);
        View imgRedo = photoActivity2.getImgRedo();
        imgRedo.setEnabled(false);
        imgRedo.setAlpha(0.4f);
    }
}
