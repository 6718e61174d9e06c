package dialog;

import android.content.Context;

import android.widget.ArrayAdapter;

/** List adapter of a dialog's items; an item's id is its position. */
public final class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
    public CheckedItemAdapter(Context context, int resource, int textViewId, CharSequence[] items) {
        super(context, resource, textViewId, items != null ? items : new CharSequence[0]);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
