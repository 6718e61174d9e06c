package adapter;

import android.view.ViewGroup;

import app.core.MultiDispatcher;
import app.ui.adapter.BaseListAdapter;
import callback.ValueCallback;
import entity.ColorItem;
import n0.W_2;

/**
 * List of colours (a ColorItem's id is its colour). While selectable, a tap goes to
 * MultiDispatcher's colour branch, which moves the stroke and tells listener.
 */
public final class ColorAdapter extends BaseListAdapter {
    public final ValueCallback listener;
    public boolean selectable = true;
    public int selectedId;
    public ColorHolder selectedHolder;

    public ColorAdapter(ValueCallback listener) {
        this.listener = listener;
    }

    @Override
    public W_2 e(ViewGroup parent) {
        return new ColorHolder(new ColorHolder.Card(parent.getContext()));
    }

    @Override
    public void d(W_2 holder, int position) {
        ColorHolder colorHolder = (ColorHolder) holder;
        ColorItem item = (ColorItem) items.get(position);
        colorHolder.bind(item);
        boolean selected = item.id == selectedId;
        colorHolder.card.setStrokeColor(selected ? colorHolder.selectedStroke : colorHolder.normalStroke);
        if (selected) {
            selectedHolder = colorHolder;
        }
        colorHolder.a.setOnClickListener(view -> new MultiDispatcher(0, this).onPair(item, colorHolder));
    }
}
