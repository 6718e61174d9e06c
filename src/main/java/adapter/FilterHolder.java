package adapter;

import android.view.View;

import app.ui.adapter.ModelViewHolder;

/** Holder of a filter preview; checkMark shows on the selected filter. */
public final class FilterHolder extends ModelViewHolder {
    public final View checkMark;

    public FilterHolder(View itemView, View checkMark) {
        super(itemView);
        this.checkMark = checkMark;
    }

    @Override
    public void bind(Object model) {
        this.model = model;
    }
}
