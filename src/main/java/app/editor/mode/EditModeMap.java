package app.editor.mode;

import selection.EditMode;

// Maps edit mode ordinals to switch case indices.
public abstract class EditModeMap {
    /**
     * Array length is the number of EditMode constants; unlisted ordinals stay 0, the default
     * case.
     */
    public static final int[] $SwitchMap$types$EditMode;

    static {
        int[] map = new int[EditMode.values().length];
        try {
            // Ordinal 9 is the only ordinal with a case of its own.
            map[9] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$EditMode = map;
    }
}
