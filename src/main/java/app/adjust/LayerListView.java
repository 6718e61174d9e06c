/*
 * Panel that lists image layers as inflated rows, with add, copy and delete buttons, an opacity
 * seek bar and a close view. insertLayer places each new row at the same index in both layerList's
 * children and the layerViews list of LayerHolder objects. It then marks that row as selected and
 * recomputes button states through updateButtons. clearLayers empties both and restores the
 * constructor's counters. insertLayer reads selectedLayer and layerTag, which must be set
 * beforehand. The button setters wrap their callbacks in ActionClickListener or AddActionListener,
 * so those taps pass through the shared debounce and animation.
 */
package app.adjust;

import app.collect.util.ViewUtils;
import editor.PhotoPageView;
import app.imageedit.binding.ControlClickListener;
import app.ui.LayerHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.ui.view.SeekBarView;

import java.util.ArrayList;
import java.util.Iterator;

import callback.Action;
import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LayerListView extends OverlayPanel {

    public final PhotoPageView layerAction;
    public final AppCompatImageView addButton, copyButton, deleteButton;
    public final ViewGroup layerContainer, layerList;
    public LayerHolder lastLayerView;
    public ValueCallback selectAction;
    /**
     * The limit that updateButtons compares the row count against. It starts at 8 and rises by one
     * for each insert made with add true or with an explicit position.
     */
    public int maxLayers = 8;

    /**
     * Number of rows inserted with add true; explicit positions passed to insertLayer are offset
     * by it.
     */
    public int layerCount;
    public final ArrayList layerViews;
    public final SeekBarView opacitySeekBar;
    public r4.d selectedLayer;
    public r4.h layerTag;

    public LayerListView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.maxLayers = 8;
        this.layerAction = new PhotoPageView(0x12, this);
        this.layerViews = new ArrayList();
        LayoutInflater.from(context).inflate(2131558552, this);
        this.layerContainer =  this.findViewById(2131362126);
        this.layerList =  this.findViewById(2131361925);
        this.opacitySeekBar =  this.findViewById(2131362333);
        this.deleteButton =  this.findViewById(2131362065);
        this.copyButton =  this.findViewById(2131362064);
        this.addButton =  this.findViewById(2131362048);
        this.updateButtons();
        this.opacitySeekBar.setValue(50);
        android.view.View closeView = this.findViewById(2131362060);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);
    }

    public static void addLayer(LayerListView view, r4.d layer, boolean add, int flags) {
        // Bit 2 of flags forces add to false, so flags 2 with add true still inserts with add
        // false. The row is always appended, since no position is passed.
        view.insertLayer(layer, (flags & 2) != 0 ? false : add, null);
    }

    @Override
    public final void show() {
        super.show();
        Iterator layerViewIterator = this.layerViews.iterator();
        Intrinsics.checkNotNullExpressionValue(layerViewIterator, "iterator(...)");
        while (layerViewIterator.hasNext()) {
            Object next = layerViewIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            LayerHolder layerHolder = (LayerHolder) next;
            layerHolder.updateIcon();
            layerHolder.layerView.invalidate();
        }
    }

    public final void insertLayer(r4.d bitmapLayer, boolean add, Integer pos) {
        r4.d selBitmap = this.selectedLayer;
        r4.h layerTag = this.layerTag;
        ArrayList list = this.layerViews;
        // Example: with layerCount 2, pos 0 gives index 2; a null pos appends at the end.
        int insertPos = (pos == null ? list.size() : pos + this.layerCount);
        // Any missing input, or an index outside 0 to size, returns with no change; an index equal
        // to size means append.
        if (bitmapLayer == null || selBitmap == null || layerTag == null || insertPos < 0 || insertPos > list.size()) {
            return;
        }
        View layoutView = LayoutInflater.from(getContext()).inflate(2131558591, this.layerList, false);
        this.layerList.addView(layoutView, insertPos);
        // Each such insert raises the limit along with the row count, so the gap between them
        // stays the same; only plain appends with add false use it up. From a cleared panel, eight
        // such appends bring size to 8, which is not below 8, and add is disabled.
        if (add || pos != null) {
            this.maxLayers++;
            this.layerCount += add ? 1 : 0;
        }
        Intrinsics.checkNotNull(layoutView);
        int selX = ((Number) selBitmap.x).intValue();
        int selY = ((Number) selBitmap.y).intValue();
        LayerHolder holder = new LayerHolder(layoutView, add, selX, selY);
        holder.layerView.bitmapLayer = bitmapLayer;
        holder.layerView.scaleOffset = layerTag;
        holder.layerView.invalidate();

        list.add(insertPos, holder);
        // The previous selection is unhighlighted before the new row takes over.
        LayerHolder prev = this.lastLayerView;
        if (prev != null) {
            prev.setSelectedBackground(false);
        }
        PhotoPageView onClick = this.layerAction;
        Intrinsics.checkNotNullParameter(onClick, "action");
        layoutView.setOnClickListener(new ControlClickListener( onClick,8,holder));
        holder.setSelectedBackground(true);
        View icon = holder.icon;
        if (icon != null) {
            // 8 is View.GONE, so the new row's icon is hidden and takes no space.
            icon.setVisibility(8);
        }
        this.lastLayerView = holder;
        this.updateButtons();
    }

    public final void updateButtons() {
        int layerCount = this.layerViews.size();
        boolean layerCountValid = layerCount < this.maxLayers;
        boolean z = false;
        LayerHolder lastView = this.lastLayerView;

        // z is true when a selected row exists and is not compact. Copy also needs room below the
        // limit, while delete needs only z.
        if (lastView != null && !lastView.compact) {
            z = true;
        }
        boolean editable = layerCountValid && z;
        ViewUtils.setEnabledWithAlpha(this.copyButton, editable);
        ViewUtils.setEnabledWithAlpha(this.addButton, layerCountValid);
        ViewUtils.setEnabledWithAlpha(this.deleteButton, z);
    }

    public final void clearLayers() {
        // Buttons become visible again after any earlier setButtonsVisible(false).
        this.setButtonsVisible(true);
        this.layerList.removeAllViews();
        this.maxLayers = 8;
        this.layerCount = 0;
        this.layerViews.clear();
        this.lastLayerView = null;
        SeekBarView seekBarView = this.opacitySeekBar;
        seekBarView.setValue(50);
        // With no selected row, copy and delete end up disabled and add enabled, since 0 is below
        // 8.
        this.updateButtons();
    }

    public final void setButtonsVisible(boolean show) {

        View anView = this.addButton;

        if (anView != null) {
            // INVISIBLE hides a button but keeps its layout space.
            anView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        anView = this.copyButton;

        if (anView != null) {
            anView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        anView = this.deleteButton;

        if (anView != null) {
            anView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void setAddAction(Action onClick) {
        Intrinsics.checkNotNullParameter(onClick, "action");
        final AddActionListener listener = new AddActionListener(onClick, 2);
        this.addButton.setOnClickListener(listener);
    }

    public final void setCopyAction(ValueCallback onSel) {
        Intrinsics.checkNotNullParameter(onSel, "action");

        // Kind 1 takes ActionClickListener's default branch; the delete listener below uses kind
        // 0.
        final ActionClickListener l = new ActionClickListener(this, onSel, 1);
        this.copyButton.setOnClickListener(l);
    }

    public final void setDeleteAction(ValueCallback onSel) {
        Intrinsics.checkNotNullParameter(onSel, "action");

        final ActionClickListener l = new ActionClickListener(this,onSel, 0);
        this.deleteButton.setOnClickListener(l);
    }

    public final void setOpacityAction(ValueCallback onOp) {
        Intrinsics.checkNotNullParameter(onOp, "action");
        this.opacitySeekBar.setChangedAction(onOp);
    }

    public final void setSelectAction(ValueCallback onSel) {
        Intrinsics.checkNotNullParameter(onSel, "action");

        this.selectAction = onSel;
    }
}
