/*
 * Adapter for a strip of FilterPreset previews that all share one preview bitmap. e inflates a row
 * and wires its FilterViewHolder to a MultiDispatcher built with this adapter. d marks the row
 * whose preset id equals selectedIndex and remembers that holder in selectedHolder. It then hands
 * over previewBitmap and binds the preset.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.MultiDispatcher;
import app.imageedit.listener.DispatchCallback;
import app.imageedit.model.FilterPreset;

import dan.prod.image.ui.view.FilterImageView;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends BaseListAdapter {
    public final DispatchCallback listener;
    public Bitmap previewBitmap;
    public int selectedIndex;
    public final boolean hasStableIds = true;
    public FilterViewHolder selectedHolder;

    public FilterAdapter(DispatchCallback dispatchCallback) {
        this.listener = dispatchCallback;
    }

    // binds the preset at the given position
    @Override
    public final void d(W_2 viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        FilterPreset filterPreset = (FilterPreset) this.items.get(i);
        int i2 = filterPreset.id;
        // Selection compares preset ids, not positions, so a preset that moves in the list stays
        // selected. selectedHolder is overwritten only on a match; otherwise it keeps the last
        // holder bound with the selected id.
        if (i2 == this.selectedIndex) {
            this.selectedHolder = filterViewHolder;
        }
        boolean z = i2 == this.selectedIndex;
        View view = filterViewHolder.checkView;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so only the selected row shows its check view.
            view.setVisibility(z ? 0 : 8);
        }
        Bitmap bitmap = this.previewBitmap;
        FilterImageView filterImageView = filterViewHolder.filterPreview;
        // The shared bitmap is set before bindFilter, which then decides how the preview is shown.
        filterImageView.setBitmap(bitmap);
        filterViewHolder.bindFilter(filterPreset);
    }

    // creates a holder for a new item view
    @Override
    public final W_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the list attaches the row itself; parent is passed only so
        // the layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558582, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        FilterViewHolder filterViewHolder = new FilterViewHolder(inflate);
        // selectListener is assigned after construction, so it is still null while the
        // FilterViewHolder constructor runs.
        filterViewHolder.selectListener = new MultiDispatcher(13, this);
        return filterViewHolder;
    }
}
