package app.descriptor;

/**
 * Checks a value against the field descriptions it is built with.
 */
public interface Descriptor {
    void verify(Object subject, Object builder);
}
