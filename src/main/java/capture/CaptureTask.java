package capture;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.editor.mode.PhotoEditorMode;
import app.photo.task.ImageTask;

/**
 * Builds the frame overlay of the panel layout off the main thread (kind 4, the only kind).
 * The panels were captured three times: plain, with shadows, and with shadows and the holes
 * drawn in XOR. The holes are where the last two captures differ; they become the opaque part of
 * the content bitmap, and the XOR capture (frame with the holes cut out) is the mask drawn over
 * the photo. Both go to the mode's mask layer on the main thread (ImageTask kind 9).
 */
public final class CaptureTask implements Runnable {
    public final Bitmap shadowCapture;
    public final Bitmap xorCapture;
    public final PhotoEditorMode mode;
    public final Bitmap plainCapture;
    public final int kind;

    public CaptureTask(Bitmap shadowCapture, Bitmap xorCapture, PhotoEditorMode mode, Bitmap plainCapture, int kind) {
        this.shadowCapture = shadowCapture;
        this.xorCapture = xorCapture;
        this.mode = mode;
        this.plainCapture = plainCapture;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap content = null;
        if (shadowCapture != null && xorCapture != null) {
            int w = Math.min(shadowCapture.getWidth(), xorCapture.getWidth());
            int h = Math.min(shadowCapture.getHeight(), xorCapture.getHeight());
            int[] a = new int[w * h];
            int[] b = new int[w * h];
            shadowCapture.getPixels(a, 0, w, 0, 0, w, h);
            xorCapture.getPixels(b, 0, w, 0, 0, w, h);
            for (int i = 0; i < a.length; i++) {
                a[i] = a[i] != b[i] ? 0xFFFFFFFF : 0;
            }
            content = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            content.setPixels(a, 0, w, 0, 0, w, h);
        }
        new Handler(Looper.getMainLooper()).post(new ImageTask(mode, content, xorCapture, 9));
    }
}
