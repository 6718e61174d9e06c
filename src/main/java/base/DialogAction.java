package base;

import callback.Action;
import dan.prod.image.activity.PhotoActivity;

/**
 * Kind 0: the photo editor's discard dialog was confirmed, so the editor closes without saving.
 */
public final class DialogAction implements Action {
    public final PhotoActivity activity;
    public final int kind;

    public DialogAction(PhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call() {
        this.activity.finish();
    }
}
