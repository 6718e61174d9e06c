/*
 * Adapter whose single view type, fixed at construction, decides both the layout inflated and the
 * holder created. Type 0 gives StyleViewHolder rows bound from ToolEntry items. Type 1 gives
 * CodePointViewHolder rows that show one Unicode code point as text. Any other value gives
 * ImageLoadingViewHolder rows bound through ModelViewHolder.bind. Both callbacks switch on the
 * same field, so each bind branch casts to the holder type its create branch made.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.collage.layout.GalleryLoadCallback;
import app.dispatch.MultiDispatcher;
import action.EditTextHelper;
import app.imageedit.model.ToolEntry;

import n0.W_2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiAdapter extends BaseListAdapter {

  public final int viewType;
  /**
   * Read only for view types other than 0 and 1. There it must be a GalleryLoadCallback, or the
   * cast in onCreateViewHolder throws ClassCastException.
   */
  public final Object source;

  public MultiAdapter(int viewType, Object source) {
    super();
    this.viewType = viewType;
    this.source = source;
  }

  @Override
  public final void onBindViewHolder(W_2 viewHolder, int position) {
    Object item;
    CodePointViewHolder codePointHolder;
    switch (viewType) {
      case 0:
        StyleViewHolder styleHolder = (StyleViewHolder) viewHolder;
        ToolEntry entry = (ToolEntry) items.get(position);
        styleHolder.bindStyle(entry);
        break;
      case 1:
        codePointHolder = (CodePointViewHolder) viewHolder;
        // Items must be Numbers here. Character.toChars gives one char for a code point up to
        // 0xFFFF and a surrogate pair above it, so 0x1F600 becomes two chars. A value outside 0 to
        // 0x10FFFF makes it throw IllegalArgumentException.
        int codePoint = ((Number) items.get(position)).intValue();
        codePointHolder.model = codePoint;
        char[] chars = Character.toChars(codePoint);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        String text = new String(chars);
        codePointHolder.charView.setText(text);
        return;
      default:
        ModelViewHolder modelHolder = (ModelViewHolder) viewHolder;
        // This path works only because ImageLoadingViewHolder, the holder created in the default
        // case, is cast to ModelViewHolder and bound through bind.
        item = items.get(position);
        modelHolder.bind(item);
        break;
    }
  }

  @Override
  public final W_2 onCreateViewHolder(ViewGroup parent) {
    View itemView;
    LayoutInflater inflater;
    CodePointViewHolder codePointHolder;
    switch (viewType) {
      case 0:
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        itemView = inflater2.inflate(2131558578, parent, false);
        Intrinsics.checkNotNull(itemView);
        EditTextHelper editListener = new EditTextHelper(10, this);
        StyleViewHolder styleHolder = new StyleViewHolder(itemView, editListener);
        return styleHolder;
      case 1:
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        inflater = LayoutInflater.from(context);
        itemView = inflater.inflate(2131558579, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        MultiDispatcher clickListener = new MultiDispatcher(14, this);
        codePointHolder = new CodePointViewHolder(itemView, clickListener);
        return codePointHolder;
      default:
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
        itemView = inflater3.inflate(2131558589, parent, false);
        Intrinsics.checkNotNull(itemView);
        GalleryLoadCallback callback = (GalleryLoadCallback) this.source;
        ImageLoadingViewHolder imageHolder = new ImageLoadingViewHolder(itemView, callback);
        return imageHolder;
    }
  }
}
