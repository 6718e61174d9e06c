/*
 * Row holder for one blend option: the constructor finds a label, a color view and a BlendView in
 * the inflated row and sends row clicks through a ClickDispatcher built around the holder. bind
 * shows the option's label and applies its blend mode and Porter-Duff mode to the BlendView's
 * rightPaint. setSelectedState marks or unmarks the row by changing the color view's background.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.collect.util.ViewUtils;
import app.core.ItemSelectHandler;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.BlendOption;
import dan.prod.image.ui.view.BlendView;
import kotlin.jvm.internal.Intrinsics;

public final class BlendHolder extends ModelViewHolder {

  public final BlendView blendView;
  /**
   * The constructor leaves this null; SwatchAdapter assigns it right after creating the holder.
   */
  public ItemSelectHandler itemListener;
  public final View colorView;
  public final TextView nameView;

  public BlendHolder(View itemView) {
    super(itemView);
    View findName = itemView.findViewById(2131362560);
    Intrinsics.checkNotNullExpressionValue(findName, "findViewById(...)");
    this.nameView = (TextView) findName;
    View findColor = itemView.findViewById(2131362371);
    Intrinsics.checkNotNullExpressionValue(findColor, "findViewById(...)");
    this.colorView = findColor;
    View findBlend = itemView.findViewById(2131361888);
    Intrinsics.checkNotNullExpressionValue(findBlend, "findViewById(...)");
    this.blendView = (BlendView) findBlend;
    BlendHolder holder = this;
    itemView.setOnClickListener(new ClickDispatcher(6, holder));
  }

  @Override
  public final void bind(Object model) {
    BlendOption blendOption = (BlendOption) model;
    // The cast runs before this check, so a null model passes the cast and is then rejected here.
    Intrinsics.checkNotNullParameter(blendOption, "model");
    this.model = blendOption;
    this.nameView.setText(blendOption.label);
    android.graphics.BlendMode blendMode = blendOption.blendMode;
    ViewUtils.applyBlendMode(this.blendView.rightPaint, blendMode, blendOption.porterDuffMode);
  }

  public final void setSelectedState(boolean selected) {
    // Passing resource 0 to setBackgroundResource removes the background, so unselecting clears
    // the mark rather than drawing a second state.
    int backgroundRes = selected ? 2131230848 : 0;
    View colorView = this.colorView;
    colorView.setBackgroundResource(backgroundRes);
  }
}
