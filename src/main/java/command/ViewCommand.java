package command;

import android.view.View;

/**
 * A command performed on a view; true when it was handled.
 */
public interface ViewCommand {
    boolean onClick(View view);
}
