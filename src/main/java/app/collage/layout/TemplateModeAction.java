/*
 * Opens the gallery from MainActivity in one of two editor modes, chosen by kind.
 */
package app.collage.layout;

import callback.Action;

import selection.EditorMode;

import dan.prod.image.activity.MainActivity;

public final class TemplateModeAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public TemplateModeAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void perform() {
        MainActivity mainActivity = this.activity;
        // Kind 0 opens it in LAYOUT mode. Every other value, not only 1, opens it in PHOTO mode.
        switch (this.kind) {
            case 0: {
                MainActivity.startGallery(mainActivity, EditorMode.LAYOUT);
                return;
            }
            default: {
                MainActivity.startGallery(mainActivity, EditorMode.PHOTO);
                return;
            }
        }
    }
}
