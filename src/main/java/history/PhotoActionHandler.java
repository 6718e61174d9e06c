package history;

import java.util.ArrayList;

import callback.Action;
import dan.prod.image.ui.view.PhotoView;

/**
 * Finishes on the main thread a large undo (kind 1) or redo (kind 2) whose pixels were swapped in
 * the background: the swapped-out pixels are filed for the opposite step under the same key, the
 * used entry is dropped, then the callback runs and the view redraws.
 */
public final class PhotoActionHandler implements Runnable {
    public final PhotoView view;
    public final int index;
    public final ArrayList restored;
    public final Action callback;
    public final int kind;

    public PhotoActionHandler(PhotoView view, int index, ArrayList restored, Action callback, int kind) {
        this.view = view;
        this.index = index;
        this.restored = restored;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            this.view.strokeRegions.put(this.index, this.restored);
            this.view.strokeCache.remove(Integer.valueOf(this.index));
        } else {
            this.view.strokeCache.put(this.index, this.restored);
            this.view.strokeRegions.remove(Integer.valueOf(this.index));
        }
        this.callback.call();
        this.view.invalidate();
    }
}
