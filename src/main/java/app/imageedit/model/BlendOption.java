/*
 * Describes a selectable blend entry: a resource id, a label, and either a BlendMode or a
 * PorterDuff mode.
 */
package app.imageedit.model;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

public final class BlendOption {
    public final int resId;

    public final String label;

    public final BlendMode blendMode;

    public final PorterDuff.Mode porterDuffMode;

    public BlendOption(int resId, String label, BlendMode blendMode, PorterDuff.Mode porterDuffMode) {
        this.resId = resId;
        this.label = label;
        this.blendMode = blendMode;
        this.porterDuffMode = porterDuffMode;
    }

    // Bit 8 of the flags drops the blend mode.
    public BlendOption(int resId, String label, BlendMode blendMode, int flags) {
        // This constructor always passes a null PorterDuff mode, so flags 8 leaves both modes null
        // while flags 0 keeps the given blendMode.
        this(resId, label, (flags & 8) != 0 ? null : blendMode, (PorterDuff.Mode) null);
    }
}
