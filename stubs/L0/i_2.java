// Stand-in for two obfuscated library classes the code names alike: emoji2's MetadataRepo (made
// from a typeface and its metadata) and Material's SnackbarManager (b() is the instance; h pauses
// and j restores the timeout of a snackbar while it is dragged).
package L0;

import android.graphics.Typeface;

import java.util.HashSet;

public final class i_2 {
    private static final i_2 MANAGER = new i_2(null, null);

    public final Typeface typeface;
    public final Object metadata;
    // the snackbars whose timeout is paused
    public final HashSet paused = new HashSet();

    public i_2(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public static i_2 b() {
        return MANAGER;
    }

    public synchronized void h(Object callback) {
        paused.add(callback);
    }

    public synchronized void j(Object callback) {
        paused.remove(callback);
    }
}
