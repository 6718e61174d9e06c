package app.descriptor;

/**
 * Writes a value of one registered class into an encoding context.
 */
public interface Acceptor {
    void accept(Object value, Object context);
}
