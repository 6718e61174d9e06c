package app.collage.layout;

import dan.prod.image.activity.MainActivity;

/**
 * Wraps the activity so it can be queued as an ads initialization listener.
 */
public final class ActivityRef {
    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
