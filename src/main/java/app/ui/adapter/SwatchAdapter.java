/*
 * Adapter for pickers that keep one selected id: the view type fixed at construction picks the
 * layout and holder. Each bind compares a key of the item against selectedId to draw the selected
 * or plain look and to remember the selected holder. Keys differ by type: Dimensions.x for
 * swatches and default drip bitmaps, BlendOption.resId for blend rows, ColorPalette.selectedIndex
 * for gradients and IntPoint.x for drip images. updateSelection and clearSelection change
 * selectedId but repaint only attached rows; detached rows pick up the new id when bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.BitmapUtils;
import callback.ValueCallback;
import app.click.ItemClickHandler;
import app.collect.util.ViewUtils;
import app.core.ItemSelectHandler;
import app.dispatch.MultiDispatcher;
import action.EditTextHelper;
import app.imageedit.model.BlendOption;
import app.imageedit.model.ColorPalette;
import app.imageedit.model.Dimensions;
import app.imageedit.model.IntPoint;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class SwatchAdapter extends BaseListAdapter {
  public final int viewType;
  /**
   * This starts at 0, so before any selection an item whose key is 0 binds as selected.
   */
  public int selectedId;
  /**
   * This is set only on a match in onBindViewHolder, updateSelection or clearSelection. A bind
   * that does not match leaves the earlier holder in place.
   */
  public ModelViewHolder selectedHolder;
  public final ValueCallback listener;

  public SwatchAdapter(ValueCallback listener, int viewType) {
    super();
    this.viewType = viewType;
    this.listener = listener;
  }

  @Override
  public final void onBindViewHolder(W_2 viewHolder, int position) {
    switch (this.viewType) {
      case 0:
        ColorHolder holder = (ColorHolder) viewHolder;
        Dimensions dimensions = (Dimensions) this.items.get(position);
        boolean selected = dimensions.x == this.selectedId;
        // 2131230848 is drawn when the row matches and 2131230850 otherwise. The gradient branch
        // and updateSelection use the same pair.
        int resId = selected ? 2131230848 : 2131230850;
        holder.a.setBackgroundResource(resId);
        // The model and swatch are set directly, as ColorHolder.bind does, after the row
        // background is framed.
        holder.model = dimensions;
        holder.swatchView.setBackgroundResource(dimensions.y);
        if (selected) {
          this.selectedHolder = holder;
        }
        break;
      case 1:
        BlendHolder blendHolder = (BlendHolder) viewHolder;
        BlendOption option = (BlendOption) this.items.get(position);
        boolean optionSelected = option.resId == this.selectedId;
        if (optionSelected) {
          this.selectedHolder = blendHolder;
        }
        // Blend rows show selection through the holder's color view rather than the row
        // background. The lines after this repeat what BlendHolder.bind does.
        blendHolder.setSelectedState(optionSelected);
        blendHolder.model = option;
        blendHolder.nameView.setText(option.label);
        android.graphics.BlendMode blendMode = option.blendMode;
        ViewUtils.applyBlendMode(blendHolder.blendView.rightPaint, blendMode, option.porterDuffMode);
        break;
      case 2:
        GradientViewHolder gradientHolder = (GradientViewHolder) viewHolder;
        ColorPalette palette = (ColorPalette) this.items.get(position);
        Intrinsics.checkNotNullParameter(palette, "model");
        gradientHolder.model = palette;
        GradientDrawable gradientDrawable = BitmapUtils.createPaletteGradientDrawable(palette, 0, 0);
        gradientHolder.swatchView.setBackground(gradientDrawable);
        int selectedIndex = this.selectedId;
        // model was assigned just above, so the null check only guards the cast. The palette's
        // selectedIndex, not its list position, is what must equal selectedId.
        ColorPalette model = (ColorPalette) gradientHolder.model;
        boolean paletteSelected = model != null && model.selectedIndex == selectedIndex;
        int backgroundResId = paletteSelected ? 2131230848 : 2131230850;
        gradientHolder.a.setBackgroundResource(backgroundResId);
        if (paletteSelected) {
          this.selectedHolder = gradientHolder;
        }
        break;
      case 3:
        DripImageViewHolder dripImageViewHolder = (DripImageViewHolder) viewHolder;
        IntPoint intPoint = (IntPoint) this.items.get(position);
        boolean pointSelected = intPoint.x == this.selectedId;
        dripImageViewHolder.setSelectedState(pointSelected, false);
        dripImageViewHolder.bindImage(intPoint);
        if (pointSelected) {
          this.selectedHolder = dripImageViewHolder;
        }
        break;
      default:
        DripBitmapViewHolder dripBitmapViewHolder = (DripBitmapViewHolder) viewHolder;
        Dimensions dripDimensions = (Dimensions) this.items.get(position);
        boolean dripSelected = dripDimensions.x == this.selectedId;
        dripBitmapViewHolder.setSelectedState(dripSelected, false);
        dripBitmapViewHolder.bindImage(dripDimensions);
        if (dripSelected) {
          this.selectedHolder = dripBitmapViewHolder;
        }
        break;
    }
  }

  @Override
  public final W_2 onCreateViewHolder(ViewGroup parent) {
    switch (this.viewType) {
      case 0:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131558525, parent, false);
        Intrinsics.checkNotNull(view);
        ColorHolder colorHolder = new ColorHolder(view, new MultiDispatcher(13, this));
        return colorHolder;
      case 1:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context2 = parent.getContext();
        LayoutInflater inflater2 = LayoutInflater.from(context2);
        View view2 = inflater2.inflate(2131558526, parent, false);
        Intrinsics.checkNotNullExpressionValue(view2, "inflate(...)");
        BlendHolder blendHolder = new BlendHolder(view2);
        // BlendHolder's constructor leaves itemListener unset, so it is filled in here with a
        // handler built around this adapter.
        blendHolder.itemListener = new ItemSelectHandler(12, this);
        return blendHolder;
      case 2:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context3 = parent.getContext();
        LayoutInflater inflater3 = LayoutInflater.from(context3);
        View view3 = inflater3.inflate(2131558585, parent, false);
        Intrinsics.checkNotNullExpressionValue(view3, "inflate(...)");
        ItemClickHandler itemClickHandler = new ItemClickHandler(14, this);
        GradientViewHolder gradientViewHolder = new GradientViewHolder(itemClickHandler, view3);
        return gradientViewHolder;
      case 3:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context4 = parent.getContext();
        LayoutInflater inflater4 = LayoutInflater.from(context4);
        // Drip image rows and default drip bitmap rows inflate the same layout, 2131558530, but
        // get different holders and listeners.
        View view4 = inflater4.inflate(2131558530, parent, false);
        Intrinsics.checkNotNullExpressionValue(view4, "inflate(...)");
        EditTextHelper editTextHelper = new EditTextHelper(11, this);
        DripImageViewHolder dripImageViewHolder = new DripImageViewHolder(view4, editTextHelper);
        return dripImageViewHolder;
      default:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context5 = parent.getContext();
        LayoutInflater inflater5 = LayoutInflater.from(context5);
        View view5 = inflater5.inflate(2131558530, parent, false);
        Intrinsics.checkNotNull(view5);
        ItemClickHandler itemClickHandler2 = new ItemClickHandler(15, this);
        DripBitmapViewHolder dripBitmapViewHolder = new DripBitmapViewHolder(itemClickHandler2, view5);
        return dripBitmapViewHolder;
    }
  }

  /**
   * Only GradientViewHolder children are repainted, which fits view type 2; other rows are
   * skipped, though selectedId still changes. Example: with attached palettes whose selectedIndex
   * values are 0, 1 and 2, newSelectedId 1 frames only the second. Any Throwable is swallowed; if
   * one comes before the last line, selectedId keeps its old value.
   */
  public void updateSelection(RecyclerView recyclerView, int newSelectedId) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    try {
      int childCount = recyclerView.getChildCount();
      for (int index = 0; index < childCount; ++index) {
        View child = recyclerView.getChildAt(index);
        W_2 viewHolder = recyclerView.H(child);
        if (viewHolder instanceof GradientViewHolder) {
          GradientViewHolder holder = (GradientViewHolder) viewHolder;
          ColorPalette model = (ColorPalette) holder.model;
          boolean selected = model != null && model.selectedIndex == newSelectedId;
          int resId = selected ? 2131230848 : 2131230850;
          holder.a.setBackgroundResource(resId);
          if (selected) {
            this.selectedHolder = holder;
          }
        }
      }
      this.selectedId = newSelectedId;
    } catch (Throwable throwable) {
    }
  }

  /**
   * Used with blend rows. The previously remembered holder is unmarked, then the first attached
   * BlendHolder whose option has resId 0 is marked and remembered. selectedId becomes 0 so that
   * later binds agree. Any Throwable is swallowed.
   */
  public void clearSelection(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    try {
      BlendHolder currentHolder = (BlendHolder) this.selectedHolder;
      if (currentHolder != null) {
        currentHolder.setSelectedState(false);
      }
      int childCount = recyclerView.getChildCount();
      for (int index = 0; index < childCount; ++index) {
        View child = recyclerView.getChildAt(index);
        W_2 viewHolder = recyclerView.H(child);
        boolean found = false;
        if (viewHolder instanceof BlendHolder) {
          BlendHolder holder = (BlendHolder) viewHolder;
          BlendOption model = (BlendOption) holder.model;
          if (model != null && model.resId == 0) {
            found = true;
          }
          if (found) {
            ((BlendHolder) viewHolder).setSelectedState(true);
            this.selectedHolder = (BlendHolder) viewHolder;
            // The loop stops at the first match, so at most one attached row is marked.
            break;
          }
        }
      }
      this.selectedId = 0;
    } catch (Throwable throwable) {
    }
  }
}
