/*
 * Runs one of several editor actions on a PhotoActivity, picked by the integer fixed at
 * construction. Mode 1 either leaves the text selection so the user can type, or opens the text
 * style panel. Mode 2 hands off to the activity's editor controller. Every other mode besides 0
 * seeds the rotate panel from the selected text card and shows it. Panels are read from the
 * activity's fields at call time and skipped when null, so a panel that was never built or was
 * cleared just means the step does nothing.
 */
package app.collage.layout;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;

import app.ui.Card;
import app.ui.TextCard;

import app.adjust.RotatePanel;
import app.adjust.SlidingPanelView;

import app.imageedit.model.EditState;
import selection.EditMode;

import editor.base.BaseEditorController;

import callback.Action;

/**
 * Action whose perform() branches on mode. Mode 0 only hides the loading view.
 */
public final class PhotoActionCallback implements Action {
    /**
     * Set once by the constructor; any value above 2 takes the rotate branch, so a new mode needs
     * its own case before default.
     */
    public final int mode;
    public final PhotoActivity activity;

    public PhotoActionCallback(PhotoActivity photoActivity, int n) {
        this.mode = n;
        this.activity = photoActivity;
    }

    @Override
    public final void perform() {
        switch (this.mode) {
            case 0:
                this.activity.setLoadingVisible(false);
                return;
            case 1: {
                PhotoActivity photoActivity = this.activity;
                // In TEXT stage the highlighted card is unhighlighted and dropped from containView
                // before the keyboard opens, so no card stays selected while typing. The stage
                // then becomes INPUT, and updateMenus() runs last so the menus match the new
                // stage.
                if (photoActivity.editState.stage == EditMode.TEXT) {
                    ContainView containView = photoActivity.getContainView();
                    Card card = containView.currentHolder;
                    if (card != null) {
                        card.setHighlighted(false);
                    }
                    containView.currentHolder = null;
                    photoActivity.getInputTextView().setSoftKeyboardVisible(photoActivity, true);
                    EditMode editMode = EditMode.INPUT;
                    EditState state = photoActivity.editState;
                    state.stage = editMode;
                    photoActivity.updateMenus();
                    return;
                }
                // Outside TEXT stage the same action opens the text style panel instead.
                SlidingPanelView textPanel = photoActivity.textStylePanel;
                if (textPanel == null) return;
                textPanel.show();
                return;
            }
            case 2: {
                BaseEditorController editorController = this.activity.editorController;
                // Without an active editor controller the text-edit request is dropped.
                if (editorController == null) return;
                editorController.onTextEdit();
                return;
            }
            default: {
                PhotoActivity photoActivity = this.activity;
                TextCard textHolder = photoActivity.getContainView().getTextHolder();
                // With no selected text card nothing happens, and the rotate panel is not even
                // shown.
                if (textHolder == null) return;
                RotatePanel rotatePanel = photoActivity.rotatePanel;
                if (rotatePanel != null) {
                    // The rotate panel is seeded from the card's lineHeight, where setTextRotation
                    // keeps the card's rotation.
                    rotatePanel.setRotate(textHolder.lineHeight);
                }
                SlidingPanelView panel = photoActivity.rotatePanel;
                if (panel == null) return;
                panel.show();
                return;
            }
        }
    }
}
