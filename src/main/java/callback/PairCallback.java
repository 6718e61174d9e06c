package callback;

/**
 * A callback with two arguments (a Kotlin (A, B) -> Unit). The code names its one method in
 * several ways: an implementer overrides one of them and the others hand on to it, round the
 * circle.
 */
public interface PairCallback extends S3.c_2 {

    default void invoke(Object first, Object second) {
        accept(first, second);
    }

    default void accept(Object first, Object second) {
        onValuesChanged(first, second);
    }

    default void onValuesChanged(Object first, Object second) {
        onValues(first, second);
    }

    default void onValues(Object first, Object second) {
        onRatioChanged(first, second);
    }

    default void onRatioChanged(Object first, Object second) {
        onResult(first, second);
    }

    default void onResult(Object first, Object second) {
        applyPair(first, second);
    }

    default void applyPair(Object first, Object second) {
        onPair(first, second);
    }

    default void onPair(Object first, Object second) {
        onPairChanged(first, second);
    }

    default void onPairChanged(Object first, Object second) {
        m(first, second);
    }

    @Override
    default void m(Object first, Object second) {
        invoke(first, second);
    }
}
