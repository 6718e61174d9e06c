/*
 * Shows an image's layers as a column of inflated rows inside a panel and tracks which row is
 * selected. buildLayerViews appends one LayerHolder per ImageLayer, but only once the public
 * fields layerList and layerColor are both set. clearLayers empties the rows, the list and the
 * selection, and it belongs before a rebuild, since otherwise new rows are appended after the old
 * ones. show and refreshLayers run refreshAction and then redraw every row, while syncSelection
 * realigns the highlight and selectedLayer with each holder's compact flag.
 */
package app.adjust;

import callback.Action;
import callback.ValueCallback;
import checks.Preconditions;
import app.dispatch2.ActionDispatcher;
import app.image.layers.ImageLayer;
import app.imageedit.binding.ControlClickListener;
import app.imageedit.handler.ClickDispatcher;
import app.ui.LayerHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.ui.view.LayerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayerPanelView extends OverlayPanel {
    public final ViewGroup container;
    public LayerHolder selectedLayer;
    /**
     * Passed to every row's LayerView as scaleOffset; while it is null, buildLayerViews does
     * nothing.
     */
    public r4.h layerColor = null;
    public final ArrayList layers = new ArrayList();
    /**
     * One dispatcher is shared by the click listeners of every row, and each listener adds its own
     * holder.
     */
    public final ActionDispatcher layerClickAction = new ActionDispatcher(22, this);
    public Action refreshAction = null;
    /**
     * Its x and y are read as ints for each LayerHolder; while it is null, buildLayerViews does
     * nothing.
     */
    public r4.d layerList = null;
    public ValueCallback selectAction;

    public LayerPanelView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(2131558554, this);
        this.container = (ViewGroup) findViewById(2131361925);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(2131362085);
        View closeView = findViewById(2131362060);
        Preconditions.checkExpression(closeView, "findViewById(...)");
        setClose(closeView);
        appCompatImageView.setOnClickListener(new ClickDispatcher(24, this));
    }

    public static void buildLayerViewsDefault(LayerPanelView layerPanelView, java.util.List arrayList, int i, int i2) {
        // Bit 2 of the mask replaces i with 0. i2 itself is not forwarded, and i is passed as both
        // the flagged index and the selected index. Example: i = 3 with mask 2 gives row 0 both
        // the flag and the selection.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        layerPanelView.buildLayerViews(arrayList, i, i);
    }

    public final void buildLayerViews(final java.util.List list, int i, int i2) {
        Preconditions.checkParameter(list, "list");
        r4.d bitmapLayer = this.layerList;
        r4.h scaleOffset = this.layerColor;
        if (bitmapLayer == null || scaleOffset == null) {
            return;
        }
        Iterator it = list.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            int i4 = i3 + 1;
            ImageLayer imageLayer = (ImageLayer) it.next();
            // i3 counts rows from 0 in list order, so i and i2 are positions in the list; values
            // outside 0 to size-1 mark no row.
            boolean z = i3 == i;
            LayoutInflater.from(getContext()).inflate(2131558591, this.container);
            ViewGroup viewGroup = this.container;
            // Inflating with a root attaches the row to container, so the new row is its last
            // child.
            View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            Preconditions.checkNotNull(childAt);
            LayerHolder layerHolder = new LayerHolder(childAt, z, ((Number) bitmapLayer.x).intValue(), ((Number) bitmapLayer.y).intValue());
            ActionDispatcher actionDispatcher = this.layerClickAction;
            Preconditions.checkParameter(actionDispatcher, "action");
            childAt.setOnClickListener(new ControlClickListener(actionDispatcher, 8, layerHolder));
            Preconditions.checkParameter(imageLayer, "e");
            layerHolder.item = imageLayer;
            LayerView layerView = layerHolder.layerView;
            layerView.layerPainter = imageLayer;
            layerView.scaleOffset = scaleOffset;
            layerView.invalidate();
            // When several builds run without clearLayers, selectedLayer ends on the matching row
            // of the latest build.
            if (i3 == i2) {
                this.selectedLayer = layerHolder;
                layerHolder.setSelectedBackground(true);
            }
            this.layers.add(layerHolder);
            i3 = i4;
        }
    }

    public final LayerHolder getSelectedLayer() {
        return this.selectedLayer;
    }

    public final void refreshLayers() {
        Action action = this.refreshAction;
        if (action != null) {
            // refreshAction runs before the rows redraw, so anything it changes in the layers
            // appears in the same pass.
            action.call();
        }
        Iterator it = this.layers.iterator();
        Preconditions.checkExpression(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkExpression(next, "next(...)");
            LayerHolder layerHolder = (LayerHolder) next;
            layerHolder.updateIcon();
            layerHolder.layerView.invalidate();
        }
    }

    public final void setRefreshAction(Action action) {
        Preconditions.checkParameter(action, "action");
        this.refreshAction = action;
    }

    public final void setSelectAction(ValueCallback action) {
        Preconditions.checkParameter(action, "action");
        this.selectAction = action;
    }

    public final void syncSelection() {
        boolean z;
        Iterator it = this.layers.iterator();
        Preconditions.checkExpression(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkExpression(next, "next(...)");
            LayerHolder layerHolder = (LayerHolder) next;
            // selectedLayer becomes the last holder whose compact is true; when none is true, it
            // keeps its previous value.
            z = layerHolder.compact;
            layerHolder.setSelectedBackground(z);
            if (z) {
                this.selectedLayer = layerHolder;
            }
        }
    }

    @Override
    public final void show() {
        // Each time the panel is shown, the rows are refreshed after the base class has finished
        // showing it.
        super.show();
        refreshLayers();
    }

    public final void clearLayers() {
        this.container.removeAllViews();
        this.layers.clear();
        this.selectedLayer = null;
    }
}
