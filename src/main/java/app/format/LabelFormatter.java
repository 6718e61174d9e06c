package app.format;

/** Seek bar label for the hue bar (kind 7): the plain value. */
public final class LabelFormatter implements callback.LabelFormatter {
    public final int kind;

    public LabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(Integer value) {
        return String.valueOf(value);
    }
}
