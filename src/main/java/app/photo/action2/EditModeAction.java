package app.photo.action2;

import selection.EditMode;

/**
 * Told which edit mode was picked from a menu.
 */
public interface EditModeAction {
    void apply(EditMode mode);
}
