package collage;

import app.editor.EditMode;

/**
 * Indexed by the collage edit mode's ordinal: 1 for BOTH, whose drag moves the image as well as
 * the shape, 0 for the others.
 */
public final class EditModeMapping {
    public static final int[] SWITCH_MAP = new int[EditMode.values().length];

    static {
        SWITCH_MAP[EditMode.BOTH.ordinal()] = 1;
    }
}
