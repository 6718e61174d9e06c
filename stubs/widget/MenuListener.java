// Stand-in for AndroidX appcompat's MenuItemHoverListener: a hovered item schedules its next step,
// leaving it cancels that step.
package widget;

import app.imageedit.listener.MenuHolder;
import app.imageedit.listener.NextPageAction;

public interface MenuListener {
    void scheduleNext(MenuHolder item, NextPageAction action);

    void cancelPending(MenuHolder item, NextPageAction action);
}
