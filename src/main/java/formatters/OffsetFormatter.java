package formatters;

import callback.LabelFormatter;

/**
 * Seek bar label measured from the bar's middle (50), so 50 reads "0" and 80 reads "30".
 */
public final class OffsetFormatter implements LabelFormatter {
    public OffsetFormatter(int kind) {
    }

    @Override
    public String format(Integer value) {
        return String.valueOf(value - 50);
    }
}
