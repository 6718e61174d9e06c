/*
 * Binds one selectable row view. It caches the row's background and label views, sets the label
 * text and forwards row clicks through a ClickDispatcher; setSelected swaps the background
 * drawable and the label color together.
 */
package app.adjust;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.imageedit.handler.ClickDispatcher;
import callback.PairCallback;
import checks.Preconditions;
import selection.ItemType;

public final class FilterItemHolder {
    public final View itemView;
    public final float sizeValue;
    public final ItemType type;
    public final PairCallback clickAction;
    public final View backgroundView;
    public final TextView labelView;

    /**
     * itemView, itemType and pairCallback are checked; str goes straight to setText.
     */
    public FilterItemHolder(View view, float f, ItemType itemType, PairCallback pairCallback, String str) {
        Preconditions.checkParameter(view, "itemView");
        Preconditions.checkParameter(itemType, "type");
        Preconditions.checkParameter(pairCallback, "clickAction");
        this.itemView = view;
        this.sizeValue = f;
        this.type = itemType;
        this.clickAction = pairCallback;
        View findViewById = view.findViewById(2131362387);
        Preconditions.checkValue(findViewById, "findViewById(...)");
        this.backgroundView = findViewById;
        View findViewById2 = view.findViewById(2131362560);
        Preconditions.checkValue(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        this.labelView = textView;
        textView.setText(str);
        view.setOnClickListener(new ClickDispatcher(27, this));
    }

    public final void setSelected(boolean z) {
        // true picks the selected background and label color, false the normal pair; both change
        // in one call so the row never shows a mixed state.
        this.backgroundView.setBackgroundResource(z ? 2131230867 : 2131230863);
        Resources resources = this.itemView.getResources();
        Preconditions.checkValue(resources, "getResources(...)");
        this.labelView.setTextColor(resources.getColor(z ? 2131099701 : 2131099839, null));
    }
}
