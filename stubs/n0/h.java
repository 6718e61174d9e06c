// Stand-in for AndroidX DefaultItemAnimator (obfuscated form): the holders queued for appearance (i)
// and for a move (h). Nothing is animated: views go straight to their end state.
package n0;

import java.util.ArrayList;

public class h {
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();

    // ends any running animation of the holder
    public void l(W_2 holder) {
        holder.a.setAlpha(1f);
    }

    // queues a move; false: nothing to animate
    public boolean g(W_2 holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    // runs the queued animations: each view shows at once
    public void run() {
        for (Object o : i) {
            ((W_2) o).a.setAlpha(1f);
        }
        i.clear();
        h.clear();
    }
}
