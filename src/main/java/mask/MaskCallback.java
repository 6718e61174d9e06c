package mask;

import android.graphics.Bitmap;

/**
 * Receives the result of subject segmentation: the picture with everything but the subject
 * cleared to transparent, or the reason it failed.
 */
public interface MaskCallback {

    void onMasked(Bitmap masked);

    void onFailure(Exception error);
}
