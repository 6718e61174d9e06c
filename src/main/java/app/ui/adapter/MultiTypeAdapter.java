/*
 * One adapter class serves two lists, chosen by the constructor. viewType 0 shows LabeledCode font
 * items in FontViewHolder rows, and viewType 1 shows ColorGroup shape sets in ShapeSetViewHolder
 * rows. The holders field changes role with the mode. In mode 0 it is an ArrayList that collects
 * every FontViewHolder created, and in mode 1 it is one MultiDispatcher shared as the click action
 * of every row. In both modes d binds the item, then marks selection by comparing the bound
 * model's id with selectedIndex.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import action.EditTextHelper;
import app.dispatch.MultiDispatcher;
import editor.PhotoPageView;
import app.adjust.FontStyleAction;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.LabeledCode;

import java.util.ArrayList;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends BaseListAdapter {
    public ModelViewHolder selectedHolder;
    public int selectedIndex;
    /**
     * Fixed per instance, and every switch below branches on it, so the items must be of the type
     * matching it or the casts fail.
     */
    public final int viewType;
    /**
     * Kept as Object because its type depends on the mode.
     */
    public final Object listener;
    public final Object holders;

    public MultiTypeAdapter(FontStyleAction fontStyleAction) {
        super();
        this.viewType = 0;
        this.listener = fontStyleAction;
        this.holders = new ArrayList();
    }

    public MultiTypeAdapter(PhotoPageView callbackRouter) {
        super();
        this.viewType = 1;
        this.listener = callbackRouter;
        this.holders = new MultiDispatcher(16, this);
    }

    // view type of the item at the given position
    @Override
    public int c(int position) {
        switch (this.viewType) {
            case 0:
                // Font items with code 0 report view type 0 and all others 1. e does not look at
                // the view type and creates a FontViewHolder for both.
                return ((LabeledCode) this.items.get(position)).code == 0 ? 0 : 1;
            default:
                // Mode 1 uses the base class's view type for every position.
                return super.c(position);
        }
    }

    // creates a holder for a new item view
    @Override
    public final W_2 e(ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558583, parent, false);
                Intrinsics.checkNotNull(inflate);
                FontViewHolder fontViewHolder = new FontViewHolder(inflate, new EditTextHelper(12, this));
                ((ArrayList) this.holders).add(fontViewHolder);
                return fontViewHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(2131558601, parent, false);
                Intrinsics.checkNotNull(inflate3);
                MultiDispatcher multiDispatcher = (MultiDispatcher) this.holders;
                // All shape rows get the same dispatcher instance built with this adapter.
                return new ShapeSetViewHolder(inflate3, multiDispatcher);
        }
    }

    // binds the item at the given position
    @Override
    public final void d(W_2 viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
                fontViewHolder.bindText((LabeledCode) this.items.get(position));
                int i = this.selectedIndex;
                Object obj = fontViewHolder.model;
                // Selection is by code, not position: an item whose code equals selectedIndex is
                // selected. For example, with selectedIndex 0, a code-0 item counts as selected.
                boolean z = obj != null && ((LabeledCode) obj).code == i;
                fontViewHolder.setSelectedState(z);
                // selectedHolder moves only on a match, so after binds where nothing matches, it
                // still points to the last matching holder.
                if (z) {
                    this.selectedHolder = fontViewHolder;
                }
                return;
            default:
                ShapeSetViewHolder shapeSetViewHolder = (ShapeSetViewHolder) viewHolder;
                shapeSetViewHolder.bindShapeSet((ColorGroup) this.items.get(position));
                int i2 = this.selectedIndex;
                ColorGroup colorGroup = (ColorGroup) shapeSetViewHolder.model;
                // The same rule applies to shape sets, compared on groupId.
                boolean z2 = colorGroup != null && colorGroup.groupId == i2;
                shapeSetViewHolder.setSelected(z2);
                if (z2) {
                    this.selectedHolder = shapeSetViewHolder;
                }
                return;
        }
    }
}
