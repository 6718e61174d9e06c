// Stand-in for AndroidX RecyclerView.ViewHolder (obfuscated form): a holds the item view, c the
// adapter position; the flag members are the ones the code calls.
package n0;

import android.view.View;

public abstract class W_2 {
    public final View a;
    public int c = -1;
    public int flags;
    public boolean recyclable = true;

    public W_2(View itemView) {
        this.a = itemView;
    }

    // adds flags
    public final void a(int flag) {
        flags |= flag;
    }

    // whether the bound data is invalid
    public final boolean i() {
        return (flags & 4) != 0;
    }

    // whether the list ignores this holder
    public final boolean p() {
        return (flags & 128) != 0;
    }

    // moves the position by offset
    public final void m(int offset, boolean applyToPreLayout) {
        c += offset;
    }

    public final void o(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
