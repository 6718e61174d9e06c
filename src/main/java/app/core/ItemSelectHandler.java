package app.core;

import app.imageedit.model.BlendOption;
import app.ui.adapter.BlendHolder;
import app.ui.adapter.SwatchAdapter;
import callback.ItemCallback;

/**
 * Kind 12: a blend mode was picked in the swatch list. Picking the selected one again changes
 * nothing; otherwise the highlight moves and the list's listener gets the option.
 */
public final class ItemSelectHandler implements ItemCallback {
    public final int kind;
    public final SwatchAdapter adapter;

    public ItemSelectHandler(int kind, SwatchAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void invoke(Object first, Object second) {
        BlendOption option = (BlendOption) first;
        BlendHolder holder = (BlendHolder) second;
        if (this.adapter.selectedId == option.resId) {
            return;
        }
        if (this.adapter.selectedHolder instanceof BlendHolder) {
            ((BlendHolder) this.adapter.selectedHolder).setSelectedState(false);
        }
        holder.setSelectedState(true);
        this.adapter.selectedHolder = holder;
        this.adapter.selectedId = option.resId;
        this.adapter.listener.onValue(option);
    }
}
