// Stand-in for AndroidX RecyclerView.ViewHolder under its readable member name itemView.
package recycler;

import android.view.View;

import n0.W_2;

public abstract class ListViewHolder extends W_2 {
    public final View itemView;

    public ListViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
