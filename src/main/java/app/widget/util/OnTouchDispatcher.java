/*
 * Routes touch events from one listener class to two kinds of target, chosen by kind. Kind 0 arms
 * a ListPopup's delayed task on a press inside the popup window and cancels it on release; every
 * other kind passes the event to the TouchHost's executor. The listener always returns false, so
 * the view still gets its own touch handling.
 */
package app.widget.util;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.W4_2;

import touch.TouchHost;

public final class OnTouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public OnTouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0: {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                ListPopup popup = (ListPopup) target;
                // A press counts only while the popup is showing and the truncated point lies in
                // [0, width) by [0, height); x = -1 or x = width is ignored. The task then runs
                // after 250 ms unless ACTION_UP removes it first.
                if (action == MotionEvent.ACTION_DOWN &&
                        (popup.popupWindow != null && popup.popupWindow.isShowing()) &&
                        (x >= 0 && x < popup.popupWindow.getWidth()) && (y >= 0 && y < popup.popupWindow.getHeight())) {
                    popup.handler.postDelayed(popup.delayedTask, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    popup.handler.removeCallbacks(popup.delayedTask);
                }
                return false;
            }
            default: {
                TouchHost host = (TouchHost) target;
                W4_2 executor = host.executor;
                if (executor != null) {
                    executor.b.a(event);
                }
                return false;
            }
        }
    }
}
