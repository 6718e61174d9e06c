package callback;

/** A callback with no argument that returns a value (a Kotlin () -> T). */
public interface ActionSource {

    Object get();
}
