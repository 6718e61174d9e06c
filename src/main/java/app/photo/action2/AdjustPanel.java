/*
 * Turns one PhotoEditCallback into a small action object whose kind number picks what happens when
 * call() runs. Kind 0 either enters text input or loads the selected panel's size, rotation and
 * border into the crop panel and shows it. Kind 2 leaves text input or releases the editor. Any
 * other kind toggles an icon id. The activity's editState.stage is read and written as shared
 * state, and updateMenus() is called after each change to the stage. onValue ignores its Boolean
 * and asks the editor controller to show.
 */
package app.photo.action2;

import android.view.View;

import app.adjust.CropPanelView;
import app.adjust.SlidingPanelView;
import callback.Action;
import callback.ValueCallback;
import app.collage.layout.PhotoEditCallback;
import app.imageedit.model.EditState;
import app.ui.PanelCard;
import app.ui.TextCard;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.InputTextView;
import editor.base.BaseEditorController;

public final class AdjustPanel implements Action, ValueCallback {
    // Selects which action this instance performs
    public final int kind;
    /**
     * Gives both methods the PhotoActivity whose editState, views and panels they read and change.
     */
    public final PhotoEditCallback callback;

    public AdjustPanel(PhotoEditCallback photoEditCallback, int i) {
        this.kind = i;
        this.callback = photoEditCallback;
    }

    @Override // app.callback.Action
    public final void call() {
        // Only 0 and 2 have their own branches, so kind 1 and every other value take the default
        // toggle.
        int i = this.kind;
        PhotoEditCallback photoEditCallback = this.callback;
        switch (i) {
            case 0:
                PhotoActivity photoActivity = photoEditCallback.activity;
                // In TEXT stage a tap opens the keyboard and moves to INPUT. No panel work happens
                // in that case.
                if (photoActivity.editState.stage == selection.EditMode.TEXT) {
                    photoActivity.getInputTextView().setSoftKeyboardVisible(photoActivity, true);
                    TextCard textHolder = photoActivity.getContainView().getTextHolder();
                    InputTextView inputTextView = photoActivity.getInputTextView();
                    String text;
                    // The input box is prefilled with the selected text item's label, or with an
                    // empty string when no text item is selected.
                    if (textHolder == null || (text = textHolder.label.getText().toString()) == null) {
                        text = "";
                    }
                    inputTextView.setText(text);
                    EditState editState = photoActivity.editState;
                    selection.EditMode editMode = selection.EditMode.INPUT;
                    // getClass() here only throws if editState is null. Setting INPUT makes the
                    // next kind-2 call take its input-exit branch.
                    editState.getClass();
                    editState.stage = editMode;
                    photoActivity.updateMenus();
                    return;
                }
                PanelCard panelHolder = photoActivity.getContainView().getPanelHolder();
                if (panelHolder != null) {
                    View view = panelHolder.panel;
                    // The panel size becomes a whole percent of the container, truncated. For
                    // example, a 540 px width in a 1080 px container gives 50.
                    int width = (int) (((float) view.getLayoutParams().width / photoActivity.getContainView().getWidth()) * 100);
                    int height = (int) (((float) view.getLayoutParams().height / photoActivity.getContainView().getHeight()) * 100);
                    CropPanelView cropPanelView = photoActivity.cropPanel;
                    if (cropPanelView != null) {
                        float borderDp = panelHolder.getBorderDp();
                        float rotation = panelHolder.view.getRotation();
                        cropPanelView.widthSlider.setValue(width);
                        cropPanelView.heightSlider.setValue(height);
                        // Rotation and border are cast to int, which truncates toward zero: 45.7
                        // becomes 45 and -12.3 becomes -12.
                        cropPanelView.rotateSlider.setValue((int) rotation);
                        cropPanelView.borderSlider.setValue((int) borderDp);
                    }
                    // This is the same cropPanel object, typed as SlidingPanelView. The sliders
                    // are filled first, so the panel opens showing the selected panel's values.
                    SlidingPanelView slidingPanelView = photoActivity.cropPanel;
                    if (slidingPanelView != null) {
                        slidingPanelView.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PhotoActivity photoActivity3 = photoEditCallback.activity;
                if (photoActivity3.editState.stage == selection.EditMode.INPUT) {
                    photoActivity3.getInputTextView().setText("");
                    photoActivity3.getInputTextView().setSoftKeyboardVisible(photoActivity3, false);
                    // Leaving input returns to TEXT while any holder exists, so more items can be
                    // edited. With none it goes to FINISHED.
                    boolean z = photoActivity3.getContainView().holders.size() > 0;
                    EditState editState3 = photoActivity3.editState;
                    if (z) {
                        selection.EditMode editMode2 = selection.EditMode.TEXT;
                        editState3.getClass();
                        editState3.stage = editMode2;
                    } else {
                        selection.EditMode editMode3 = selection.EditMode.FINISHED;
                        editState3.getClass();
                        editState3.stage = editMode3;
                    }
                } else {
                    // Outside INPUT, the controller is released before resetEditor(null), so the
                    // old controller gets its release call first.
                    BaseEditorController baseEditorController = photoActivity3.editorController;
                    if (baseEditorController != null) {
                        baseEditorController.onRelease();
                    }
                    photoEditCallback.resetEditor(null);
                }
                // Both branches change the stage or the editor, so the menus are rebuilt after
                // either one.
                photoActivity3.updateMenus();
                return;
            default:
                PhotoActivity photoActivity2 = photoEditCallback.activity;
                EditState editState2 = photoActivity2.editState;
                // The canvas alternates between the two resource ids. Any value other than 2131230870
                // is replaced by 2131230870.
                editState2.iconResAlt = editState2.iconResAlt == 2131230870 ? 2131230869 : 2131230870;
                photoActivity2.setRepeatVisible(true);
                return;
        }
    }

    @Override // app.callback.ValueCallback
    public final void onValue(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean cast throws if obj is not a Boolean. The value itself does not change what
        // happens: a present controller always gets onShow().
        BaseEditorController baseEditorController = this.callback.activity.editorController;
        if (baseEditorController != null) {
            baseEditorController.onShow();
        }
    }
}
