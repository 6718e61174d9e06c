/*
 * Drives a horizontal swipe-to-dismiss for one dragged view. Capture records the pointer and the
 * starting left edge, and movement fades the view by its distance from that edge. On release the
 * view settles one width away or back at the start. Horizontal moves are clamped to within one
 * width on the sides behavior.e allows, and vertical moves are pinned. activePointerId is -1 while
 * no pointer holds the view.
 */
package app.swipe;

import Y1.Q2_2;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.K_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends Q2_2 {
  public final SwipeDismissBehavior behavior;
  public int startLeft;
  public int activePointerId;

  public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
    this.behavior = behavior;
    this.activePointerId = -1;
  }

  // Captures the view unless a different pointer already holds it.
  @Override
  public boolean i(View child, int pointerId) {
    return (activePointerId == -1 || activePointerId == pointerId)
           && behavior.v(child);
  }

  @Override
  public void e(View capturedChild, int activePointerId) {
    this.activePointerId = activePointerId;
    // Reset on each capture, so the fade, release and clamp distances are measured from where this
    // drag began.
    startLeft = capturedChild.getLeft();

    ViewParent parent = capturedChild.getParent();
    if (parent != null) {
      // d_2 is true only while requestDisallowInterceptTouchEvent runs.
      behavior.d_2 = true;
      parent.requestDisallowInterceptTouchEvent(true);
      behavior.d_2 = false;
    }
  }

  @Override
  public void f(int state) {
    if (behavior.b == null) {
      return;
    }
    K3.c_2 dispatcher = behavior.b;
    // dispatcher.value must be a D2.i_2, or the cast throws.
    D2.i_2 snackbar = (D2.i_2) dispatcher.value;

    switch (state) {
      case 1, 2 -> {
        L0.i_2.b().h(snackbar.t);
      }
      case 0 -> {
        L0.i_2.b().j(snackbar.t);
      }
      default -> {
        // noop
      }
    }
  }

  @Override
  public void g(View child, int left, int top) {
    float startAlphaSwipeDistance = child.getWidth() * behavior.f;
    float endAlphaSwipeDistance = child.getWidth() * behavior.g;
    // Example: width 200 with f 0.1 and g 0.6 gives 20 and 120, so a distance of 70 sets alpha to
    // 1 - 50/100 = 0.5. The distance is absolute, so both directions fade alike.
    float distance = Math.abs(left - startLeft);

    if (distance <= startAlphaSwipeDistance) {
      child.setAlpha(1);
    } else if (distance >= endAlphaSwipeDistance) {
      child.setAlpha(0);
    } else {
      child.setAlpha(
          Math.min(
              Math.max(
                  0.0f,
                  1.0f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance)
              ),
              1.0f
          )
      );
    }
  }

  @Override
  public void h(View child, float xVelocity, float yVelocity) {
    // Cleared so that any pointer can capture the view next.
    activePointerId = -1;
    int targetLeft;
    boolean shouldDismiss = false;

    // Any nonzero velocity decides by direction alone and ignores distance; a direction other than
    // 0, 1 or 2 never dismisses on a fling.
    if (xVelocity != 0) {
      boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      int direction = behavior.e;

      if (direction == 2) {
        // either direction
        shouldDismiss = true;
      } else if (direction == 0) {
        // start to end
        shouldDismiss = isRtl ? xVelocity < 0 : xVelocity > 0;
      } else if (direction == 1) {
        // end to start
        shouldDismiss = isRtl ? xVelocity > 0 : xVelocity < 0;
      }
    } else {
      int distance = child.getLeft() - startLeft;
      // With zero velocity the view must have moved half its width: a width of 200 needs 100
      // pixels either way.
      int thresholdDistance = Math.round(child.getWidth() * 0.5f);
      shouldDismiss = Math.abs(distance) >= thresholdDistance;
    }

    if (shouldDismiss) {
      int outOfBoundsLeft = startLeft - child.getWidth();
      int outOfBoundsRight = startLeft + child.getWidth();
      // Negative velocity exits left; otherwise the view exits on the side it already sits, so a
      // still release left of the start exits left.
      targetLeft = xVelocity < 0
                   ? startLeft - child.getWidth()
                   : (child.getLeft() < startLeft ? outOfBoundsLeft : outOfBoundsRight);
    } else {
      targetLeft = startLeft;
    }
    // If behavior.a.o returns true, a K_2 carrying the dismiss flag runs on the next animation
    // frame; otherwise only a dismiss reaches behavior.b.n, at once.
    if (behavior.a.o(targetLeft, child.getTop())) {
      K_2 settleRunnable = new K_2(behavior, child, shouldDismiss);
      child.postOnAnimation(settleRunnable);
    } else if (shouldDismiss) {
      K3.c_2 dispatcher = behavior.b;
      if (dispatcher != null) {
        dispatcher.n(child);
      }
    }
  }

  @Override
  public int c(View child) {
    return child.getWidth();
  }

  @Override
  public int a(View child, int left) {
    boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

    int min;
    int max;
    if (behavior.e == 0) {
      if (isRtl) {
        min = startLeft - child.getWidth();
        max = startLeft;
      } else {
        min = startLeft;
        max = startLeft + child.getWidth();
      }
    } else if (behavior.e == 1) {
      if (isRtl) {
        min = startLeft;
        max = startLeft + child.getWidth();
      } else {
        min = startLeft - child.getWidth();
        max = startLeft;
      }
    } else {
      min = startLeft - child.getWidth();
      max = startLeft + child.getWidth();
    }

    // Example: left-to-right layout, behavior.e 0, startLeft 0 and width 200 give a range of 0 to
    // 200, so -30 clamps to 0; right-to-left mirrors the range.
    return Math.min(Math.max(min, left), max);
  }

  @Override
  public int b(View child, int top) {
    // Returning the current top keeps the view's vertical position fixed for the whole drag.
    return child.getTop();
  }
}
