// Stand-in for AndroidX RecyclerView.LayoutParams (obfuscated form): a is the child's holder, b its
// decoration insets, c whether those insets need recomputing.
package n0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class H_2 extends ViewGroup.MarginLayoutParams {
    public W_2 a;
    public final Rect b = new Rect();
    public boolean c = true;

    public H_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H_2(int width, int height) {
        super(width, height);
    }

    public H_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
