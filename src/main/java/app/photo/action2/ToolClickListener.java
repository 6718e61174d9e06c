/*
 * Applies one fixed edit mode when call() runs, picked by $barcodeButtonId: 0 selects EFFECT, 1
 * selects BACKGROUND, and any other value selects EMOJI. Each goes through applyEditType on the
 * ToolBinder from $bgSelector.activity.getEdit().
 */
package app.photo.action2;

import app.collage.layout.PhotoEditCallback;

import callback.Action;

import selection.EditMode;

public final class ToolClickListener implements Action {
    public final int $barcodeButtonId;

    public final PhotoEditCallback $bgSelector;

    public ToolClickListener(PhotoEditCallback photoEditCallback, int barcodeButtonId) {
        this.$barcodeButtonId = barcodeButtonId;
        this.$bgSelector = photoEditCallback;
    }

    @Override
    public final void call() {
        switch (this.$barcodeButtonId) {
            case 0: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.EFFECT);
                break;
            }
            case 1: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.BACKGROUND);
                break;
            }
            // Reached by every index other than 0 and 1, so an out-of-range value still selects
            // EMOJI.
            default: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.EMOJI);
            }
        }
    }
}
