package app.descriptor;

/**
 * Handles a value together with the context it is written to.
 */
public interface PairHandler {
    void accept(Object value, Object context);
}
