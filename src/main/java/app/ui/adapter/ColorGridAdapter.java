/*
 * Adapter for rows of colors: each item is an int array bound into a FilterHolder. The adapter
 * keeps one selected color value, starting at 0, and shows the marker in whichever attached or
 * newly bound cell holds that value.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickHandler;
import app.dispatch2.ActionDispatcher;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorGridAdapter extends BaseListAdapter {
  public final ActionDispatcher listener;
  public FilterHolder selectedHolder;
  public Integer selectedValue;

  public ColorGridAdapter(ActionDispatcher listener) {
    super();
    this.listener = listener;
    this.selectedValue = Integer.valueOf(0);
  }

  @Override
  public final void onBindViewHolder(W_2 viewHolder, int position) {
    FilterHolder holder = (FilterHolder) viewHolder;
    int[] colors = (int[]) this.items.get(position);
    holder.bindColors(colors);
    // This runs on every bind so that recycled rows pick up the current selection. The field is
    // only overwritten on a match, so otherwise it keeps the last matching holder.
    boolean selected = holder.selectColor(this.selectedValue);
    if (selected) {
      this.selectedHolder = holder;
    }
  }

  @Override
  public final W_2 onCreateViewHolder(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(2131558529, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
    ItemClickHandler dispatcher = new ItemClickHandler(13, this);
    FilterHolder holder = new FilterHolder(dispatcher, view);
    return holder;
  }

  /**
   * Only attached children are repainted here; rows bound later get the new value through
   * onBindViewHolder. Any Throwable is swallowed, and selectedValue stays unchanged if the loop
   * throws before the assignment.
   */
  public final void selectValue(RecyclerView recyclerView, int value) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    try {
      int childCount = recyclerView.getChildCount();
      for (int index = 0; index < childCount; ++index) {
        View child = recyclerView.getChildAt(index);
        W_2 holder = recyclerView.H(child);
        if (holder instanceof FilterHolder && ((FilterHolder) holder).selectColor(value)) {
          this.selectedHolder = (FilterHolder) holder;
        }
      }
      this.selectedValue = value;
    } catch (Throwable throwable) {
    }
  }
}
