package callback;

/**
 * A callback with one argument (a Kotlin (T) -> Unit). The code names its one method in several
 * ways: an implementer overrides one of them and the others hand on to it, round the circle.
 */
public interface ValueCallback extends S3.b_2 {

    default void onValue(Object value) {
        onValueChanged(value);
    }

    default void onValueChanged(Object value) {
        accept(value);
    }

    default void accept(Object value) {
        onColorChanged(value);
    }

    default void onColorChanged(Object value) {
        applyValue(value);
    }

    default void applyValue(Object value) {
        onLineToggle(value);
    }

    default void onLineToggle(Object value) {
        onResult(value);
    }

    default void onResult(Object value) {
        onLoaded(value);
    }

    default void onLoaded(Object value) {
        o(value);
    }

    @Override
    default void o(Object value) {
        onValue(value);
    }
}
