// Stand-in for ML Kit's SubjectSegmenterOptions.
package options;

public final class SegmenterOptions {
    /**
     * Only this flag is held, unlike ML Kit's options, which carry more settings.
     */
    public final boolean foregroundEnabled;

    public SegmenterOptions(SegmenterOptionsBuilder builder) {
        this.foregroundEnabled = builder.foregroundEnabled;
    }

    // The options as they are logged.
    public Object toLogOptions() {
        return "foreground=" + foregroundEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmenterOptions && ((SegmenterOptions) other).foregroundEnabled == foregroundEnabled;
    }

    @Override
    public int hashCode() {
        return foregroundEnabled ? 1 : 0;
    }
}
