package formatters;

import callback.LabelFormatter;

/**
 * Seek bar label that shows the plain value.
 */
public final class ValueFormatter implements LabelFormatter {
    public ValueFormatter(int kind) {
    }

    @Override
    public String format(Integer value) {
        return String.valueOf(value);
    }
}
