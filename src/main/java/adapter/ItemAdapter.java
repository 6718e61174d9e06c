package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import app.core.MultiDispatcher;
import app.ui.adapter.BaseListAdapter;
import entity.ToolItem;
import n0.W_2;

/**
 * List of tool items with one checked. A tap goes to MultiDispatcher kind 12, which moves the
 * check and tells listener (the tool view model).
 */
public final class ItemAdapter extends BaseListAdapter {
    public final Object listener;
    public int selectedId = -1;
    public ItemHolder selectedHolder;

    public ItemAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public W_2 e(ViewGroup parent) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void d(W_2 holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ToolItem item = (ToolItem) items.get(position);
        itemHolder.bind(item);
        boolean checked = item.id == selectedId;
        itemHolder.setChecked(checked);
        if (checked) {
            selectedHolder = itemHolder;
        }
        itemHolder.a.setOnClickListener(view -> new MultiDispatcher(12, this).onPair(item, itemHolder));
    }
}
