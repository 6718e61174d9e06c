package app.animation;

import android.view.View;

/**
 * Click handler for a snackbar's action button; the snackbar dismisses itself after it runs.
 */
public interface ClickListener extends View.OnClickListener {
}
