/*
 * Applies one fixed edit mode when call() runs, chosen by $barcodeButtonId: 0 applies FILTER, 1
 * applies BLEND, and any other value applies RATIO. Each goes through the ToolBinder returned by
 * $bgSelector.activity.getEdit().
 */
package app.photo.action2;

import app.collage.layout.PhotoEditCallback;

import callback.Action;

import selection.EditMode;

public final class ResetClickListener implements Action {
    public final int $barcodeButtonId;

    public final PhotoEditCallback $bgSelector;

    public ResetClickListener(PhotoEditCallback photoEditCallback, int barcodeButtonId) {
        this.$barcodeButtonId = barcodeButtonId;
        this.$bgSelector = photoEditCallback;
    }

    @Override
    public final void call() {
        switch (this.$barcodeButtonId) {
            case 0: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.FILTER);
                break;
            }
            case 1: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.BLEND);
                break;
            }
            // Catches every index besides 0 and 1, negatives included, so any unexpected value
            // selects RATIO.
            default: {
                this.$bgSelector.activity.getEdit().applyEditType(EditMode.RATIO);
            }
        }
    }
}
