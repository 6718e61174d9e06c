package callback;

/**
 * Turns a seek bar value into its label (a Kotlin (Int) -> String). An implementer overrides
 * format or formatValue; the other hands on to it.
 */
public interface LabelFormatter {

    default String format(Integer value) {
        return formatValue(value);
    }

    default String formatValue(Integer value) {
        return format(value);
    }
}
