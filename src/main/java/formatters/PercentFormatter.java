package formatters;

import callback.LabelFormatter;

/**
 * Seek bar label that shows the value as a percentage, e.g. 40 reads "40%".
 */
public final class PercentFormatter implements LabelFormatter {
    public PercentFormatter(int kind) {
    }

    @Override
    public String format(Integer value) {
        return value + "%";
    }
}
