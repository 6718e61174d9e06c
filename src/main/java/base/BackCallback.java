package base;

import app.collage.layout.ListenerRegistry;
import dan.prod.image.activity.PhotoActivity;

/**
 * Back-press callback registered by the photo editor (kind 1): back closes an open panel, or asks
 * whether to discard the edit.
 */
public final class BackCallback extends ListenerRegistry {
    public final Object target;
    public final int kind;

    public BackCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    public void handleOnBackPressed() {
        ((PhotoActivity) this.target).onBackAction();
    }
}
