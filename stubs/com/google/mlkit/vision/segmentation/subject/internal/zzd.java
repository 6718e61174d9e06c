// Stand-in for ML Kit's subject segmenter.
package com.google.mlkit.vision.segmentation.subject.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import segmenter.SegmenterTask;

import java.util.concurrent.Executor;

public final class zzd extends MobileVisionBase {
    public final SegmenterTask task;

    public zzd(SegmenterTask task, Executor executor) {
        super(executor);
        this.task = task;
    }
}
