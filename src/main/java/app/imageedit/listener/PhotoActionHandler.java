package app.imageedit.listener;

/**
 * One open level of a cascading menu; target is the menu shown at that level.
 */
public final class PhotoActionHandler {
    public final MenuHolder target;

    public PhotoActionHandler(MenuHolder target) {
        this.target = target;
    }
}
