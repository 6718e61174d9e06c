// Stand-in for ML Kit's SubjectSegmenterOptions.Builder.
package options;

public final class SegmenterOptionsBuilder {
    public boolean foregroundEnabled;

    public SegmenterOptionsBuilder(int flags) {
    }
}
