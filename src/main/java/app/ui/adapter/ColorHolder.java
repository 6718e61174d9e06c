/*
 * Row holder that paints a swatch view with a drawable resource taken from a Dimensions model, and
 * sends row clicks through a ClickDispatcher built around the holder.
 */
package app.ui.adapter;

import android.view.View;

import app.dispatch.MultiDispatcher;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.Dimensions;
import kotlin.jvm.internal.Intrinsics;

public final class ColorHolder extends ModelViewHolder {
  public final View swatchView;
  public final MultiDispatcher clickListener;

  public ColorHolder(View itemView, MultiDispatcher clickListener) {
    super(itemView);
    this.clickListener = clickListener;
    View swatch = itemView.findViewById(2131361887);
    Intrinsics.checkNotNullExpressionValue(swatch, "findViewById(...)");
    this.swatchView = swatch;
    itemView.setOnClickListener(new ClickDispatcher(5, this));
  }

  @Override
  public final void bind(Object model) {
    Dimensions dimensions = (Dimensions) model;
    Intrinsics.checkNotNullParameter(dimensions, "model");
    this.model = dimensions;
    // Only y is used here; SwatchAdapter compares x against its selected id.
    this.swatchView.setBackgroundResource(dimensions.y);
  }
}
