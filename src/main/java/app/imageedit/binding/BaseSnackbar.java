package app.imageedit.binding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.animation.SnackbarCallback;
import app.core.SnackbarManager;

/**
 * A message bar shown over parent. The content layout is child 0 of view. SnackbarManager decides
 * when it is shown and for how long, through token.
 */
public class BaseSnackbar {
    public final ViewGroup parent;
    public final FrameLayout view;
    public final Token token = new Token(this);
    public ArrayList callbacks;

    public BaseSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
    }

    /**
     * Removes the bar now (or drops it from the queue) and tells the callbacks with the event.
     */
    public final void dismiss(int event) {
        SnackbarManager.getInstance().dismiss(this.token, event);
    }

    // Called by the manager through the token.
    final void showView() {
        if (this.view.getParent() == null) {
            this.parent.addView(this.view);
        }
        SnackbarManager.getInstance().onShown(this.token);
    }

    final void hideView(int event) {
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        if (this.callbacks != null) {
            for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                ((SnackbarCallback) this.callbacks.get(i)).onDismissed(this, event);
            }
        }
        SnackbarManager.getInstance().onDismissed(this.token);
    }
}
