/*
 * Builds a lookup table indexed by EditMode ordinal. It gives six ordinals the case numbers 1 to 6
 * and leaves every other entry 0, so a switch can branch on the stored value.
 */
package app.editor.mode;

import selection.EditMode;

// Maps edit mode ordinals to switch case indices.
public abstract class EditToolMap {
    public static final int[] $SwitchMap$types$EditMode;

    static {
        // The table is sized from the enum's value count, and each store has its own catch so a
        // NoSuchFieldError leaves the other entries set.
        int[] map = new int[EditMode.values().length];
        try {
            map[32] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[33] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[34] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[31] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[30] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[29] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$EditMode = map;
    }
}
