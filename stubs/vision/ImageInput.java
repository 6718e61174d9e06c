// Stand-in for ML Kit's InputImage made from a bitmap.
package vision;

import android.graphics.Bitmap;

public final class ImageInput {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public ImageInput(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
