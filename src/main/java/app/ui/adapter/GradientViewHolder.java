/*
 * Shows a ColorPalette as a gradient swatch. bind stores the palette as the model and builds a
 * GradientDrawable from it through BitmapUtils as the swatch view's background. Clicks on the row
 * go to a ClickDispatcher built with this holder, which keeps the ItemCallback given to the
 * constructor.
 */
package app.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import callback.ItemCallback;
import app.imageedit.handler.ClickDispatcher;
import app.animation.BitmapUtils;
import app.imageedit.model.ColorPalette;
import kotlin.jvm.internal.Intrinsics;

public final class GradientViewHolder extends ModelViewHolder {
    public final ItemCallback action;
    public final View swatchView;

    public GradientViewHolder(ItemCallback pathsCallback, View view) {
        super(view);
        this.action = pathsCallback;
        View findViewById = view.findViewById(2131362021);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.swatchView = findViewById;
        view.setOnClickListener(new ClickDispatcher(11, this));
    }

    @Override
    public final void bind(Object obj) {
        ColorPalette colorPalette = (ColorPalette) obj;
        Intrinsics.checkNotNullParameter(colorPalette, "model");
        this.model = colorPalette;
        // The drawable is rebuilt on each bind from the palette rather than kept on the holder.
        GradientDrawable drawable = BitmapUtils.createPaletteGradientDrawable(colorPalette, 0, 0);
        this.swatchView.setBackground(drawable);
    }
}
