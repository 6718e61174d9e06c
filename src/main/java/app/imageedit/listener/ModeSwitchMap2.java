package app.imageedit.listener;

/**
 * Hears a menu open and close: told when a menu closes, and asked whether an item may open.
 */
public interface ModeSwitchMap2 {

    void onMenuModeChanged(MenuHolder menu, boolean closing);

    boolean canHandle(MenuHolder item);
}
