package adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.adapter.ModelViewHolder;
import entity.ColorItem;

/** Holder of a colour swatch; the selected one has a stroke of selectedStroke around it. */
public final class ColorHolder extends ModelViewHolder {
    public final Card card;
    public final int normalStroke = 0;
    public final int selectedStroke = 0xFFFFFFFF;

    public ColorHolder(Card card) {
        super(card);
        this.card = card;
    }

    @Override
    public void bind(Object model) {
        this.model = model;
        card.fill.setColor(((ColorItem) model).id);
    }

    /** A round swatch filled with its colour and outlined by a stroke. */
    public static final class Card extends View {
        public final GradientDrawable fill = new GradientDrawable();
        public final int strokeWidth;

        public Card(Context context) {
            super(context);
            strokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
            fill.setShape(GradientDrawable.OVAL);
            setBackground(fill);
        }

        public final void setStrokeColor(int color) {
            fill.setStroke(strokeWidth, color);
        }
    }
}
