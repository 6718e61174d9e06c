package adjust;

import android.view.View;

import callback.Action;

/**
 * Runs an action on click. Kind 1 (the crop panel's delete button) hides the clicked view
 * first, since the item it deletes is gone.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Action action;
    public final int kind;

    public ActionClickListener(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            view.setVisibility(View.GONE);
        }
        action.call();
    }
}
