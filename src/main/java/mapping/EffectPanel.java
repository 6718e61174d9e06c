package mapping;

import callback.LabelFormatter;

/**
 * Label of an effect bar. Kind 7 is the gradient angle, moving in 45-degree steps (value 3
 * reads "135°"); any other kind shows the plain value.
 */
public final class EffectPanel implements LabelFormatter {
    public final int kind;

    public EffectPanel(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(Integer value) {
        if (kind == 7) {
            return (value * 45) + "\u00b0";
        }
        return String.valueOf(value);
    }
}
