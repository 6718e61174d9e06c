// Stand-in for AndroidX customview's drag callback (ViewDragHelper.Callback, obfuscated): i decides
// whether a child may be captured; the others have the base class's do-nothing answers.
package Y1;

import android.view.View;

public abstract class Q2_2 {

    public abstract boolean i(View child, int pointerId);

    // view captured
    public void e(View capturedChild, int activePointerId) {
    }

    // drag state changed
    public void f(int state) {
    }

    // position changed
    public void g(View child, int left, int top) {
    }

    // view released
    public void h(View child, float xVelocity, float yVelocity) {
    }

    // horizontal drag range
    public int c(View child) {
        return 0;
    }

    // clamps the horizontal position
    public int a(View child, int left) {
        return 0;
    }

    // clamps the vertical position
    public int b(View child, int top) {
        return 0;
    }
}
