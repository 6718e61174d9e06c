package mapping;

import callback.LabelFormatter;

/** Seek bar label for the shadow bar (kind 8): the value as a percentage, 40 reads "40%". */
public final class IndexedValueFunction implements LabelFormatter {
    public final int kind;

    public IndexedValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(Integer value) {
        return value + "%";
    }
}
