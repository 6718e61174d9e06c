/*
 * Binds a ToolEntry to a card with a title, a description and a StyleView preview. bindStyle
 * decodes the entry's resource into a square bitmap, sets the title, and shows the description
 * only for a non-empty subtitle. The card and the description have separate click listeners. The
 * card's goes to a ClickDispatcher built with this holder, and the description's goes to a
 * ControlClickListener that also receives the card view.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import action.EditTextHelper;
import app.imageedit.binding.ControlClickListener;
import app.imageedit.handler.ClickDispatcher;
import app.animation.BitmapUtils;
import app.imageedit.model.ToolEntry;

import dan.prod.image.ui.view.StyleView;
import kotlin.jvm.internal.Intrinsics;

public final class StyleViewHolder extends ModelViewHolder {
    public final EditTextHelper clickListener;
    public final TextView descriptionView;
    public final StyleView previewView;
    public final int thumbSize;
    public final TextView titleView;

    public StyleViewHolder(View view, EditTextHelper editTextHelper) {
        super(view);
        this.clickListener = editTextHelper;
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The preview edge is 120 dp in whole pixels, e.g. 360 px at density 3.0, used for both
        // width and height.
        this.thumbSize = (int) (resources.getDisplayMetrics().density * 120.0f);
        View findViewById = view.findViewById(2131362560);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362566);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.descriptionView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362414);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.previewView = (StyleView) findViewById3;
        view.setOnClickListener(new ClickDispatcher(8, this));
        // The description listener also receives the root view, while the root listener receives
        // only this holder.
        this.descriptionView.setOnClickListener(new ControlClickListener(this, 2, view));
    }

    @Override
    public final void bind(Object model) {
        bindStyle((ToolEntry) model);
    }

    public final void bindStyle(ToolEntry toolEntry) {
        Intrinsics.checkNotNullParameter(toolEntry, "model");
        this.model = toolEntry;
        Resources resources = this.a.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int i = this.thumbSize;
        // The resource named by the entry's id is decoded again on every bind, since nothing on
        // the holder keeps the previous bitmap.
        Bitmap decodeResourceScaled = BitmapUtils.decodeResourceScaled(resources, toolEntry.id, i, i);
        this.titleView.setText(toolEntry.title);
        this.previewView.setBitmap(decodeResourceScaled);
        // the description is only shown when the entry has one
        boolean z = toolEntry.subtitle.length() > 0;
        View view = this.descriptionView;
        if (view != null) {
            view.setVisibility(z ? 0 : 8);
        }
    }
}
