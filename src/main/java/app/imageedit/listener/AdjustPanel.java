package app.imageedit.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading menu: the open submenus in order, and the handler that posts the delayed step to
 * the next one (DispatchCallback.scheduleNext and cancelPending).
 */
public final class AdjustPanel {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PhotoActionHandler> items = new ArrayList<>();
}
