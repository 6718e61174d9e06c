/*
 * Handles a picked list item for one of two adapters: kind 13 updates a ColorGridAdapter's
 * selected holder and value, while kind 14 and the default branch update a SwatchAdapter's
 * selected holder and id. Each branch clears the previous holder's look, marks or resets the new
 * holder, stores it in the adapter and only then tells the adapter's listener, so the listener
 * sees the adapter already updated.
 */
package app.click;

import app.imageedit.model.ColorPalette;
import app.imageedit.model.Dimensions;
import app.ui.adapter.ColorGridAdapter;
import app.ui.adapter.DripBitmapViewHolder;
import app.ui.adapter.FilterHolder;
import app.ui.adapter.GradientViewHolder;
import app.ui.adapter.SwatchAdapter;
import callback.ItemCallback;

/**
 * A picked list item and its holder: kind 13 a colour cell of the colour grid, 14 a gradient
 * swatch, 15 a drip image. Picking the selected item again changes nothing.
 */
public final class ItemClickHandler implements ItemCallback {
    public final int kind;
    public final Object adapter;

    public ItemClickHandler(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void invoke(Object first, Object second) {
        switch (this.kind) {
            case 13: {
                // The grid's cells are hidden; the clicked cell is shown again by the caller.
                FilterHolder holder = (FilterHolder) first;
                Integer value = (Integer) second;
                ColorGridAdapter grid = (ColorGridAdapter) this.adapter;
                // Before the first pick there is no earlier holder to clear.
                if (grid.selectedHolder != null) {
                    grid.selectedHolder.hideAllSlots();
                }
                holder.hideAllSlots();
                grid.selectedHolder = holder;
                grid.selectedValue = value;
                grid.listener.onValueChanged(value);
                return;
            }
            case 14: {
                ColorPalette palette = (ColorPalette) first;
                GradientViewHolder holder = (GradientViewHolder) second;
                SwatchAdapter swatches = (SwatchAdapter) this.adapter;
                // An equal id returns before anything changes, so the listener is not told again.
                if (swatches.selectedId == palette.selectedIndex) {
                    return;
                }
                if (swatches.selectedHolder != null) {
                    swatches.selectedHolder.a.setBackgroundResource(2131230850);
                }
                holder.a.setBackgroundResource(2131230848);
                swatches.selectedHolder = holder;
                swatches.selectedId = palette.selectedIndex;
                swatches.listener.onValue(palette);
                return;
            }
            default: {
                Dimensions item = (Dimensions) first;
                DripBitmapViewHolder holder = (DripBitmapViewHolder) second;
                SwatchAdapter swatches = (SwatchAdapter) this.adapter;
                // The item's x is the identity kept in selectedId, and an equal x returns early.
                if (swatches.selectedId == item.x) {
                    return;
                }
                // The instanceof test also skips a null holder, and a holder of another type is
                // left unchanged.
                if (swatches.selectedHolder instanceof DripBitmapViewHolder) {
                    ((DripBitmapViewHolder) swatches.selectedHolder).setSelectedState(false, true);
                }
                holder.setSelectedState(true, true);
                swatches.selectedHolder = holder;
                // The default branch takes kind 15 and any other kind that is not 13 or 14.
                swatches.selectedId = item.x;
                swatches.listener.onValue(item);
            }
        }
    }
}
