/*
 * Carries out editor steps chosen by a kind number for a PhotoActivity reached through
 * PhotoEditCallback. Kind 0 restores the photo view after loading. Kind 1 loads the selected
 * panel, collage or text item's values into the matching control panels, using the stage ordinal
 * to decide which. Kind 2 closes open panels, asks for confirmation through a bottom sheet, or
 * saves. Any other kind takes a snapshot of the photo view asynchronously, after showing the
 * loading indicator and clearing the selection and background. onValue shows a Throwable's message
 * as an error.
 */
package app.photo.action2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.adjust.CropPanelView;
import app.adjust.RotatePanel;
import app.adjust.SizeSliderView;
import app.adjust.StrokePanel;
import app.adjust.TextStyleView;
import callback.Action;
import callback.ValueCallback;
import app.collage.layout.AdBaseActivity;
import app.collage.layout.PhotoEditCallback;
import app.collect.util.ViewSnapshotUtil;
import app.core.DispatchTask;
import app.ui.Card;
import app.ui.PanelCard;
import app.ui.TextCard;
import checks.Preconditions;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.view.SeekBarView;
import editor.base.BaseEditorController;
import ui.dialog.BottomSheetDialog;

public final class PhotoActionHandler implements Action, ValueCallback {
    // Selects which action this instance performs
    public final int kind;
    /**
     * Its activity is the only state read by both methods. It is also handed on to the AdjustPanel
     * and DispatchTask built here.
     */
    public final PhotoEditCallback callback;

    public PhotoActionHandler(PhotoEditCallback photoEditCallback, int i) {
        this.kind = i;
        this.callback = photoEditCallback;
    }

    @Override // app.callback.Action
    public final void call() {
        int i = this.kind;
        PhotoActivity photoActivity = this.callback.activity;
        switch (i) {
            case 0:
                // The photo is enabled and set back to the MAIN crop before the surface is
                // resized, and the loading indicator is hidden last.
                photoActivity.getImgPhoto().enabled = true;
                photoActivity.getImgPhoto().setCropType(selection.CropType.MAIN);
                photoActivity.resizeSurface(true);
                photoActivity.setLoadingVisible(false);
                return;
            case 1:
                // Only stage ordinals 3, 9, 49 and 70 cause any work. For any other stage, kind 1
                // returns without touching a panel.
                int ordinal = photoActivity.editState.stage.ordinal();
                if (ordinal == 3) {
                    PanelCard panelHolder = photoActivity.getContainView().getPanelHolder();
                    if (panelHolder != null) {
                        View view = panelHolder.panel;
                        // Like AdjustPanel kind 0, sizes become truncated percents of the
                        // container. For example, 300 px of 1200 px gives 25. Unlike there, the
                        // crop panel is not shown here.
                        int height = (int) (((float) view.getLayoutParams().height / photoActivity.getContainView().getHeight()) * 100);
                        int width = (int) (((float) view.getLayoutParams().width / photoActivity.getContainView().getWidth()) * 100);
                        CropPanelView cropPanelView = photoActivity.cropPanel;
                        if (cropPanelView != null) {
                            float borderDp = panelHolder.getBorderDp();
                            float rotation = panelHolder.view.getRotation();
                            cropPanelView.widthSlider.setValue(width);
                            cropPanelView.heightSlider.setValue(height);
                            cropPanelView.rotateSlider.setValue((int) rotation);
                            cropPanelView.borderSlider.setValue((int) borderDp);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (ordinal == 9) {
                    Card collageHolder = photoActivity.getContainView().getCollageHolder();
                    if (collageHolder != null) {
                        RotatePanel collageRotatePanel = photoActivity.rotatePanel;
                        if (collageRotatePanel != null) {
                            // Collage rotation is truncated to int before it reaches the rotate
                            // panel.
                            collageRotatePanel.setRotate((int) collageHolder.view.getRotation());
                        }
                    }
                    return;
                }
                if (ordinal != 49) {
                    if (ordinal != 70) {
                        return;
                    }
                    // Ordinal 70 fills every text panel that exists. Each one is null-checked on
                    // its own, so a missing panel skips only its own values.
                    TextCard textHolder = photoActivity.getContainView().getTextHolder();
                    if (textHolder != null) {
                        RotatePanel rotatePanel = photoActivity.rotatePanel;
                        if (rotatePanel != null) {
                            rotatePanel.setRotate(textHolder.lineHeight);
                        }
                        EditBackgroundView editBackgroundView = photoActivity.editBackgroundView;
                        if (editBackgroundView != null) {
                            int i2 = textHolder.textColor;
                            editBackgroundView.paletteAdapter.selectValue(editBackgroundView.paletteRecycler, i2);
                        }
                        SizeSliderView sizeSliderView = photoActivity.sizeSliderView;
                        if (sizeSliderView != null) {
                            int i3 = textHolder.textSize;
                            SeekBarView seekBarView2 = sizeSliderView.sizeBar;
                            // The size bar's maximum is set to 84 before the base of 16 and the
                            // item's size are applied.
                            seekBarView2.seekBar.setMax(84);
                            seekBarView2.setBaseAndValue(16, i3);
                        }
                        EditShadowView editShadowView = photoActivity.editShadowView;
                        if (editShadowView != null) {
                            int i4 = textHolder.padding;
                            int i5 = textHolder.letterSpacing;
                            editShadowView.shadowSeekBar.setValue(i5);
                            editShadowView.distanceSeekBar.setValue(i4);
                        }
                        StrokePanel strokePanel = photoActivity.strokePanel;
                        if (strokePanel != null) {
                            int i6 = textHolder.marginTop;
                            int i7 = textHolder.lineSpacing;
                            // Top margin and line spacing are shifted by 50 for display. For
                            // example, -10 shows as 40 and 0 shows as 50.
                            strokePanel.lineBar.setValue(i6 + 50);
                            strokePanel.characterBar.setValue(i7 + 50);
                        }
                        TextStyleView textStyleView = photoActivity.textStylePanel;
                        if (textStyleView != null) {
                            textStyleView.applyState(textHolder.alpha, textHolder.gravity, textHolder.marginBottom);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Ordinal 49 fills only the size bar and the rotate panel, using the same rules as
                // ordinal 70.
                TextCard textHolder2 = photoActivity.getContainView().getTextHolder();
                if (textHolder2 != null) {
                    SizeSliderView sizeSliderView2 = photoActivity.sizeSliderView;
                    if (sizeSliderView2 != null) {
                        int i8 = textHolder2.textSize;
                        SeekBarView seekBarView3 = sizeSliderView2.sizeBar;
                        seekBarView3.seekBar.setMax(84);
                        seekBarView3.setBaseAndValue(16, i8);
                    }
                    RotatePanel rotatePanel2 = photoActivity.rotatePanel;
                    if (rotatePanel2 != null) {
                        rotatePanel2.setRotate(textHolder2.lineHeight);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // If closing panels reports true, that ends the step, so one tap only closes what
                // is open.
                if (photoActivity.closePanels()) {
                    return;
                }
                BaseEditorController baseEditorController = photoActivity.editorController;
                // A missing or not-ready controller leads to the confirmation sheet instead of a
                // save. The keyboard is hidden before the sheet appears.
                if (baseEditorController == null || !baseEditorController.isReady()) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(photoActivity);
                    photoActivity.getInputTextView().setSoftKeyboardVisible(photoActivity, false);
                    // The sheet's cancel callback is an AdjustPanel of kind 2, the branch that
                    // leaves text input or releases the editor.
                    bottomSheetDialog.cancelCallback = new AdjustPanel(this.callback, 2);
                    String string = photoActivity.getString(2131951743);
                    Preconditions.e(string, "getString(...)");
                    TextView messageView = bottomSheetDialog.cancelButton;
                    if (messageView != null) {
                        messageView.setText(string);
                    }
                    bottomSheetDialog.show();
                    return;
                }
                BaseEditorController baseEditorController2 = photoActivity.editorController;
                if (baseEditorController2 != null) {
                    baseEditorController2.onSave();
                    return;
                }
                return;
            default:
                // The current background is read before clearBackground runs, so the DispatchTask
                // still receives the original drawable.
                Drawable background = photoActivity.getPhotoView().getBackground();
                EditRatioView editRatioView = photoActivity.editRatioView;
                // When the ratio editor is missing or has no type, NORMAL is used.
                selection.ItemType ratioType = editRatioView != null ? editRatioView.getRatioType() : null;
                if (ratioType == null) {
                    ratioType = selection.ItemType.NORMAL;
                }
                photoActivity.setLoadingVisible(true);
                // All items are deselected before the capture, so the snapshot is taken with no
                // item selected.
                photoActivity.getContainView().deselectAll();
                BaseEditorController baseEditorController3 = photoActivity.editorController;
                if (baseEditorController3 != null) {
                    baseEditorController3.clearBackground();
                }
                // The capture runs asynchronously. This branch returns right away and leaves the
                // loading indicator on.
                ViewSnapshotUtil.captureViewAsync(photoActivity, photoActivity.getPhotoView(), ratioType, photoActivity.getReType(), new DispatchTask(this.callback, background, 15, false));
                return;
        }
    }

    @Override // app.callback.ValueCallback
    public final void onValue(Object obj) {
        AdBaseActivity adBaseActivity = this.callback.activity;
        // obj must be a Throwable, or the cast throws. A null message becomes an empty string
        // before showError is called.
        String message = ((Throwable) obj).getMessage();
        if (message == null) {
            message = "";
        }
        adBaseActivity.showError(message);
    }
}
