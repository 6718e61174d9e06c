// Stand-in for AndroidX RecyclerView.Adapter (obfuscated form): a() is the item count, e/d create and
// bind a holder (onCreateViewHolder/onBindViewHolder are the same calls under readable names),
// c(position) the view type, and field a notifies the lists that show this adapter.
package n0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class z_2 {
    public final Observers a = new Observers();

    // The lists that show this adapter; b() tells them that the whole data set changed.
    public static final class Observers {
        public final ArrayList<RecyclerView> lists = new ArrayList<>();

        public void b() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.onDataChanged();
            }
        }
    }

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public W_2 e(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    public W_2 onCreateViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException("e(ViewGroup) not overridden");
    }

    public void d(W_2 holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(W_2 holder, int position) {
    }
}
