package util;

import selection.EditMode;

/**
 * The subtitle key of an effect variant in the variant chooser (ToolEntry.subtitle). No variant
 * carries one here, so every row shows its title only: StyleViewHolder hides an empty subtitle.
 */
public final class ModeKeys {
    private ModeKeys() {
    }

    public static String keyOf(EditMode mode) {
        return "";
    }
}
