/*
 * Applies one fixed edit mode when call() runs, chosen by $barcodeButtonId: 0 gives ADJUST_IMAGE,
 * 1 gives CUT_OUT, and any other value gives INPUT. Each goes through applyEditType on
 * $bgSelector.activity.getEdit().
 */
package app.photo.action2;

import app.collage.layout.PhotoEditCallback;

import callback.Action;

import selection.EditMode;

public final class SliderClickListener implements Action {

    public final int $barcodeButtonId;

    public final PhotoEditCallback $bgSelector;

    public SliderClickListener(PhotoEditCallback photoEditCallback, int barcodeButtonId) {
        this.$barcodeButtonId = barcodeButtonId;
        this.$bgSelector = photoEditCallback;
    }

    @Override
    public final void call() {
        switch (this.$barcodeButtonId) {
            case 0: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.ADJUST_IMAGE);
                break;
            }
            case 1: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.CUT_OUT);
                break;
            }
            // Every index besides 0 and 1, negatives included, falls here and selects INPUT.
            default: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.INPUT);
            }
        }
    }
}
