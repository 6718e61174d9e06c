/*
 * Pairs a work spec id with its progress data; only progress is checked for null.
 */
package app.core;

import lang.Checks;
import progress.ProgressData;

public final class WorkProgress {
    public final ProgressData progress;
    public final String workSpecId;

    public WorkProgress(String workSpecId, ProgressData progress) {
        Checks.checkNotNull(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
