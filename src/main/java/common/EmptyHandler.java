package common;

/**
 * The one "no value" result a callback returns when it has nothing to hand back.
 */
public final class EmptyHandler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    private EmptyHandler() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
