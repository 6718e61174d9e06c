// Stand-in for WorkManager's progress payload (androidx.work.Data); the code only holds it.
package progress;

public final class ProgressData {
}
