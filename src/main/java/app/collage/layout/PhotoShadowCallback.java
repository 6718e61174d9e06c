/*
 * Works both as a value callback that receives a finished layer object and adds it to the
 * activity's layer list, and as an action that opens a text panel seeded from the selected text
 * card. Mode 1 opens the shadow panel. Every other mode, including 0, opens the text style panel.
 * Both panel branches stop when no text card is selected.
 */
package app.collage.layout;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditShadowView;

import app.ui.TextCard;

import app.adjust.LayerListView;
import app.adjust.SlidingPanelView;
import app.adjust.TextStyleView;


import callback.Action;
import callback.ValueCallback;

public final class PhotoShadowCallback implements ValueCallback, Action {
    public final int mode;
    public final PhotoActivity activity;

    public PhotoShadowCallback(PhotoActivity photoActivity, int n) {
        this.mode = n;
        this.activity = photoActivity;
    }

    @Override
    public final void accept(Object object) {
        // The cast throws ClassCastException if the value is of any other type. Loading is hidden
        // before the insert, so the spinner goes away even when no layer list exists.
        r4.d bitmapLayer = (r4.d) object;
        PhotoActivity photoActivity = this.activity;
        photoActivity.setLoadingVisible(false);
        LayerListView layerListView = photoActivity.layerListView;
        if (layerListView == null) return;
        // The layer is added with flag false and a null third argument.
        layerListView.insertLayer(bitmapLayer, false, null);
    }

    @Override
    public final void call() {
        PhotoActivity photoActivity;
        TextCard textHolder;
        switch (this.mode) {
            case 1: {
                photoActivity = this.activity;
                textHolder = photoActivity.getContainView().getTextHolder();
                if (textHolder == null) return;
                EditShadowView shadowView = photoActivity.editShadowView;
                if (shadowView != null) {
                    // The shadow bar shows the card's letterSpacing and the distance bar its
                    // padding, each copied as is, without an offset.
                    int padding = textHolder.padding;
                    int letterSpacing = textHolder.letterSpacing;
                    shadowView.shadowSeekBar.setValue(letterSpacing);
                    shadowView.distanceSeekBar.setValue(padding);
                }
                SlidingPanelView panel = photoActivity.editShadowView;
                if (panel == null) return;
                panel.show();
                return;
            }
            default: {
                photoActivity = this.activity;
                textHolder = photoActivity.getContainView().getTextHolder();
                if (textHolder == null) return;
                TextStyleView textStyleView = photoActivity.textStylePanel;
                if (textStyleView != null) {
                    // Alpha, gravity and marginBottom from the card are handed to the style panel
                    // in this order before it is shown.
                    textStyleView.applyState(textHolder.alpha, textHolder.gravity, textHolder.marginBottom);
                }
                SlidingPanelView panel = photoActivity.textStylePanel;
                if (panel == null) return;
                panel.show();
                return;
            }
        }
    }
}
