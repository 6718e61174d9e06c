// Stand-in for AndroidX emoji2's text watcher state of an edit text: whether emoji processing
// is on, and the callback waiting for the emoji set to load.
package emoji;

import android.widget.EditText;

public final class EmojiSpanState {
    /** EmojiCompat's load state for "loaded". */
    public static final int LOAD_STATE_SUCCEEDED = 1;

    public final EditText target;
    public boolean enabled = true;
    public EmojiInitCallback initCallback;

    public EmojiSpanState(EditText target) {
        this.target = target;
    }

    /** Once the emoji set has loaded, an attached field is redrawn so its text picks it up. */
    public static void applyLoadState(EditText target, int loadState) {
        if (loadState == LOAD_STATE_SUCCEEDED && target != null && target.isAttachedToWindow()) {
            target.invalidate();
        }
    }
}
