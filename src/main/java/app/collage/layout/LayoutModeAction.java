/*
 * Runs one of two MainActivity actions, chosen by kind at construction.
 */
package app.collage.layout;

import app.collect.util.ViewUtils;

import callback.Action;

import selection.EditorMode;

import dan.prod.image.activity.MainActivity;

public final class LayoutModeAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public LayoutModeAction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void perform() {
        MainActivity mainActivity = this.activity;
        // Kind 0 hands the activity to ViewUtils.openPlayStore. Every other value, not just 1,
        // opens the gallery in SHAPE mode.
        switch (this.kind) {
            case 0: {
                ViewUtils.openPlayStore(mainActivity);
                return;
            }
            default: {
                MainActivity.startGallery(mainActivity, EditorMode.SHAPE);
                return;
            }
        }
    }
}
