package app.editor.mode;

import android.graphics.Matrix;
import android.view.View;

import app.adjust.MorePanelView;
import app.image.layers.ImageLayer;
import backpress.BackController;
import callback.Action;
import callback.ActionSource;
import callback.PairCallback;
import dan.prod.image.ui.view.PhotoView;
import selection.CropType;
import selection.EditMode;

/**
 * Two uses. Built with a sheet behaviour and its container it is the sheet's back handling: while
 * listening, controller sends back presses to config (the behaviour), which hides the sheet.
 * Built with a kind it is a deferred step: kind 4 hands the chosen effect of the more panel to
 * its listener; kind 7 hands a photo view's gesture the matrices it moves (the layer's matrix for
 * the crop type, and the extra matrix).
 */
public final class StyledAttributes implements Action, ActionSource {
    public final Object view;
    public final Object controller;
    public final Object config;
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public StyledAttributes(Object behavior, View view) {
        this.view = view;
        this.controller = new BackController();
        this.config = behavior;
        this.target = null;
        this.first = null;
        this.second = null;
        this.kind = -1;
    }

    public StyledAttributes(Object target, Object first, Object second, int kind) {
        this.view = null;
        this.controller = null;
        this.config = null;
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Kind 4: the more panel's effect button was pressed.
     */
    @Override
    public void call() {
        MorePanelView panel = (MorePanelView) this.target;
        PairCallback listener = panel.moreAction;
        if (listener != null) {
            listener.accept(this.first, (EditMode) this.second);
        }
    }

    /**
     * Kind 7: the pair of matrices a touch gesture moves; either may be null.
     */
    @Override
    public Object get() {
        ImageLayer layer = ((PhotoView) this.target).layer;
        Matrix layerMatrix = layer != null ? layer.matrixFor((CropType) this.first) : null;
        return new r4.d(layerMatrix, this.second);
    }
}
