package app.collect.util;

/**
 * The field number of one step in a chain of field descriptions.
 */
public final class Step {
    public final int tag;

    public Step(int tag) {
        this.tag = tag;
    }
}
