// Stand-in for ML Kit's subject segmentation model: the whole picture is the subject.
package segmenter;

import android.graphics.Bitmap;

import vision.ImageInput;

public final class SegmenterTask {
    // Returns the subject (foreground) bitmap: here the whole input.
    public Bitmap run(ImageInput input) {
        return input.bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
