// Stand-in for an image loader's waiter, told when the drawable of its key has loaded.
package cache;

import android.graphics.drawable.BitmapDrawable;

public interface DrawableEntry {
    void onLoaded(BitmapDrawable drawable);
}
