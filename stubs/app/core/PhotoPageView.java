// Stand-in for ML Kit's detection job: runs the subject segmenter's task on one input image.
package app.core;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.segmentation.subject.internal.zzd;

import java.util.concurrent.Callable;

import vision.ImageInput;

public final class PhotoPageView implements Callable<Object> {
    public final MobileVisionBase detector;
    public final ImageInput input;

    public PhotoPageView(MobileVisionBase detector, ImageInput input, int kind, boolean unused) {
        this.detector = detector;
        this.input = input;
    }

    @Override
    public Object call() {
        return ((zzd) this.detector).task.run(this.input);
    }
}
