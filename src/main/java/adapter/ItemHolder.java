package adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.ModelViewHolder;
import entity.ToolItem;

/** Holder of a tool item; the checked one is drawn selected at full alpha. */
public final class ItemHolder extends ModelViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object model) {
        this.model = model;
        if (a instanceof TextView) {
            ((TextView) a).setText(String.valueOf(((ToolItem) model).id));
        }
    }

    public final void setChecked(boolean checked) {
        a.setSelected(checked);
        a.setAlpha(checked ? 1.0F : 0.5F);
    }
}
