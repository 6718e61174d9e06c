/*
 * Shows one row of up to nine colors, each an Android color resource id in an int array.
 * bindColors stores the array, paints cells whose index falls inside it and hides the rest.
 * selectColor hides every marker, then shows the marker of the first cell holding the given value.
 * Because selectColor searches the stored array, bind or bindColors must run first for any match
 * to be possible. All nine cells share one ClickDispatcher built around this holder.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.click.ItemClickHandler;
import app.imageedit.handler.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of up to nine color cells; the first child of a cell marks the selected color.
 */
public final class FilterHolder extends ModelViewHolder {
  public final ViewGroup cellEight;
  public final ViewGroup cellFive;
  public final ViewGroup cellFour;
  public final ViewGroup cellOne;
  public final ViewGroup cellSeven;
  public final ViewGroup cellSix;
  public final ViewGroup cellThree;
  public final ViewGroup cellTwo;
  public final ViewGroup cellZero;
  public final ItemClickHandler listener;

  public FilterHolder(ItemClickHandler listener, View itemView) {
    super(itemView);
    this.listener = listener;
    // One listener instance serves all nine cells, so each click reaches it with the clicked cell
    // as the view argument.
    ClickDispatcher clickDispatcher = new ClickDispatcher(7, this);


    // Cells are looked up out of index order. The trailing number on each line is the index that
    // bindColors and selectColor use for that cell.
    ViewGroup findView = itemView.findViewById(2131362220); // 8
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellEight = findView;
    findView = itemView.findViewById(2131362004); // 0
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellZero = findView;
    findView = itemView.findViewById(2131362451); // 2
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellTwo = findView;
    findView = itemView.findViewById(2131361998); // 4
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellFour = findView;
    findView = itemView.findViewById(2131362386); // 5
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellFive = findView;
    findView = itemView.findViewById(2131362358); // 1
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellOne = findView;
    findView = itemView.findViewById(2131362014); // 3
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellThree = findView;
    findView = itemView.findViewById(2131361979); // 7
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellSeven = findView;
    findView = itemView.findViewById(2131362376); // 6
    Intrinsics.checkNotNullExpressionValue(findView, "findViewById(...)");
    this.cellSix = findView;
    this.cellEight.setOnClickListener(clickDispatcher);
    this.cellZero.setOnClickListener(clickDispatcher);
    this.cellOne.setOnClickListener(clickDispatcher);
    this.cellTwo.setOnClickListener(clickDispatcher);
    this.cellThree.setOnClickListener(clickDispatcher);
    this.cellFour.setOnClickListener(clickDispatcher);
    this.cellFive.setOnClickListener(clickDispatcher);
    this.cellSix.setOnClickListener(clickDispatcher);
    this.cellSeven.setOnClickListener(clickDispatcher);
  }

  /**
   * Toggles only the first child of a cell, its marker; 0 and 8 are View.VISIBLE and View.GONE. A
   * cell that is not a ViewGroup or has no children is left alone.
   */
  public static void setSlotVisible(View slot, boolean visible) {
    if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() > 0) {
      View child = ((ViewGroup) slot).getChildAt(0);
      if (child != null) {
        child.setVisibility(visible ? 0 : 8);
      }
    }
  }

  @Override
  public final void bind(Object model) {
    int[] colors = (int[]) model;
    bindColors(colors);
  }

  public final void bindColors(int[] colors) {
    Intrinsics.checkNotNullParameter(colors, "model");
    // The array is stored before painting so that selectColor can search it. Cells beyond its
    // length are hidden, so a four-entry array shows cells zero through three. Only cells zero and
    // two get an icon tint.
    this.model = colors;
    applySlotColor(this.cellZero, 0, colors);
    applySlotColor(this.cellTwo, 2, colors);
    applySlotColor(this.cellFour, 4, colors);
    applySlotColor(this.cellFive, 5, colors);
    applySlotColor(this.cellEight, 8, colors);
    applySlotColor(this.cellOne, 1, colors);
    applySlotColor(this.cellThree, 3, colors);
    applySlotColor(this.cellSeven, 7, colors);
    applySlotColor(this.cellSix, 6, colors);
    applyIconTint(this.cellZero, 0, colors);
    applyIconTint(this.cellTwo, 2, colors);
  }

  public final void applyIconTint(View slot, int index, int[] colors) {
    if (slot instanceof ViewGroup && ((ViewGroup) slot).getChildCount() > 0) {
      View child = ((ViewGroup) slot).getChildAt(0);
      // A cell whose first child is not an AppCompatImageView gets no tint.
      AppCompatImageView imageView = child instanceof AppCompatImageView ? (AppCompatImageView) child : null;
      if (imageView == null) {
        return;
      }
      // A missing index counts as color 0. Trace: an entry equal to 2131100585 or 2131099690
      // yields tint 2131100586; any other value, 0 included, yields 2131099690.
      int colorValue = index < colors.length ? colors[index] : 0;
      int tintRes = colorValue != 2131100585 ? colorValue == 2131099690 ? 2131100586 : 2131099690 : 2131100586;
      View itemView = this.a;
      Resources resources = itemView.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      int tintColor = tintRes != 0 ? resources.getColor(tintRes, null) : 0;
      imageView.setColorFilter(tintColor);
    }
  }

  public final boolean selectColor(Integer value) {
    // Markers are cleared before any early return. A null value, a missing model or a value absent
    // from the array therefore leaves the row with no marker and returns false.
    this.hideAllSlots();
    if (value == null) {
      return false;
    }

    int colorIndex = -1;
    int[] colors = (int[]) this.model;
    if (colors != null) {
      int targetColor = value;
      int length = colors.length;
      // The search stops at the first match, so a color listed twice selects the lower index.
      // Example: value 7 in {3, 7, 7} gives index 1 and shows cellOne's marker.
      for (int index = 0; index < length; ++index) {
        int current = colors[index];
        if (targetColor == current) {
          colorIndex = index;
          break;
        }
      }
    }

    if (colorIndex < 0) {
      return false;
    }

    // An index above 8, possible only with arrays longer than nine entries, matches no case; the
    // method still returns true, with every marker hidden.
    switch (colorIndex) {
      case 0:
        setSlotVisible(this.cellZero, true);
        break;
      case 1:
        setSlotVisible(this.cellOne, true);
        break;
      case 2:
        setSlotVisible(this.cellTwo, true);
        break;
      case 3:
        setSlotVisible(this.cellThree, true);
        break;
      case 4:
        setSlotVisible(this.cellFour, true);
        break;
      case 5:
        setSlotVisible(this.cellFive, true);
        break;
      case 6:
        setSlotVisible(this.cellSix, true);
        break;
      case 7:
        setSlotVisible(this.cellSeven, true);
        break;
      case 8:
        setSlotVisible(this.cellEight, true);
        break;
    }
    return true;
  }

  public final void hideAllSlots() {
    setSlotVisible(this.cellZero, false);
    setSlotVisible(this.cellTwo, false);
    setSlotVisible(this.cellFour, false);
    setSlotVisible(this.cellFive, false);
    setSlotVisible(this.cellEight, false);
    setSlotVisible(this.cellOne, false);
    setSlotVisible(this.cellThree, false);
    setSlotVisible(this.cellSeven, false);
    setSlotVisible(this.cellSix, false);
  }

  public final void applySlotColor(View slot, int paramIndex, int[] colors) {
    // A cell exists only for indexes inside the array. With a five-entry array, indexes 5 through
    // 8 are set GONE and their backgrounds are left as they were.
    boolean hasColor = paramIndex < colors.length;
    if (slot != null) {
      slot.setVisibility(hasColor ? 0 : 8);
    }
    if (!hasColor) {
      return;
    }
    View itemView = this.a;
    Resources resources = itemView.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    int colorValue = colors[paramIndex];
    // An entry of 0 skips the lookup. A result of 0, from that entry or from a resource whose
    // color value is 0, falls back to drawable 2131230850 instead of a color.
    int color = colorValue != 0 ? resources.getColor(colorValue, null) : 0;
    if (color != 0) {
      slot.setBackgroundColor(color);
    } else {
      slot.setBackgroundResource(2131230850);
    }
  }
}
