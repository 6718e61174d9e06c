package callback;

/**
 * A callback with no argument (a Kotlin () -> Unit). The code names its one method call, perform,
 * invoke or run: an implementer overrides one of them and the others hand on to it, round the
 * circle call, perform, invoke, run, call_2.
 */
public interface Action extends S3.a_2 {

    default void call() {
        perform();
    }

    default void perform() {
        invoke();
    }

    default void invoke() {
        run();
    }

    default void run() {
        call_2();
    }

    @Override
    default void call_2() {
        call();
    }
}
