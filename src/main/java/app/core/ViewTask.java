package app.core;

import android.view.View;

import app.adjust.LayerListView;
import app.collage.layout.PhotoEditCallback;
import app.collect.util.ViewUtils;
import app.editor.ShapeLayout;
import app.photo.action2.EditModeAction;
import app.photo.action2.PanelClickListener;
import app.ui.LayerHolder;
import callback.Action;
import callback.ValueCallback;
import menu.ActionTask;
import popup.PopupMenuBuilder;

/**
 * A task run later (mostly when a press animation ends). kind picks the work; target and arg are
 * cast to the types that kind expects. The String constructor starts a field description by
 * name.
 */
public final class ViewTask implements Action {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final String name;

    public ViewTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.name = null;
    }

    public ViewTask(String name) {
        this.kind = -1;
        this.target = null;
        this.arg = null;
        this.name = name;
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 13: {
                // Help: plays the tutorial video whose id the help button carries as its tag.
                View view = (View) this.arg;
                Object videoId = view.getTag();
                if (videoId != null) {
                    ViewUtils.openYouTubeVideo(((PhotoEditCallback) this.target).activity, videoId.toString(), null);
                }
                return;
            }
            case 14: {
                // Main menu: a popup on the button picks the photo's shadow or the shape's; the
                // item handler hands the mode to the menu's own applier.
                PhotoEditCallback callback = (PhotoEditCallback) this.target;
                PopupMenuBuilder popup = new PopupMenuBuilder(callback.activity, (View) this.arg);
                popup.getMenuInflater().inflate(2131689474, popup.menu);
                popup.itemClickListener = new ActionTask(14, popup);
                popup.listener = (EditModeAction) new PanelClickListener(callback, 0)::accept;
                popup.show();
                return;
            }
            case 20: {
                // Layer list delete button: reports the highlighted layer's position, then drops
                // its row; the last row left is highlighted, as the overlay's last layer is current.
                LayerListView panel = (LayerListView) this.target;
                LayerHolder selected = panel.lastLayerView;
                reportSelectedLayer(panel, (ValueCallback) this.arg);
                int index = panel.layerViews.indexOf(selected);
                if (selected != null && index >= 0) {
                    panel.layerViews.remove(index);
                    panel.layerList.removeViewAt(index);
                    int last = panel.layerViews.size() - 1;
                    panel.lastLayerView = last >= 0 ? (LayerHolder) panel.layerViews.get(last) : null;
                    if (panel.lastLayerView != null) {
                        panel.lastLayerView.setSelectedBackground(true);
                    }
                    panel.updateButtons();
                }
                return;
            }
            case 22: {
                // A collage shape finished loading: redraw it and tell the collage.
                ((ShapeLayout) this.target).refresh();
                ((Action) this.arg).call();
                return;
            }
            case -1:
                // A name-only task describes a field and has no work to run.
                return;
            default:
                // Kind 16: the page image is loaded, so the waiting callback runs.
                ((Action) this.arg).call();
        }
    }

    /**
     * Positions count from after the fixed layers, as in the layer list's own select callback.
     * Nothing is reported while no layer is highlighted.
     */
    static void reportSelectedLayer(LayerListView panel, ValueCallback callback) {
        LayerHolder selected = panel.lastLayerView;
        int index = panel.layerViews.indexOf(selected);
        if (selected != null && index >= 0) {
            callback.onValue(Integer.valueOf(index - panel.layerCount));
        }
    }
}
