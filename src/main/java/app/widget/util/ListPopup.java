package app.widget.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A list popup. A press held inside it (OnTouchDispatcher kind 0) runs delayedTask, which
 * stops the popup from waiting on the keyboard so the list keeps its full height.
 */
public final class ListPopup {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable delayedTask;

    public ListPopup(Context context) {
        popupWindow = new PopupWindow(context);
        delayedTask = () -> popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }
}
