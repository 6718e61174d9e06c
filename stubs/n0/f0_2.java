// Stand-in for AndroidX RecyclerView's ViewBoundsCheck.Callback (obfuscated form): f/b are the
// parent's start and end, c/h a child's start and end, e(i) the i-th child.
package n0;

import android.view.View;

public interface f0_2 {
    int b();

    int c(View child);

    View e(int index);

    int f();

    int h(View child);
}
