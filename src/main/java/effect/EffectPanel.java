package effect;

/** Argument check used while wiring effects and remote creators. */
public final class EffectPanel {
    private EffectPanel() {
    }

    // Returns the reference unchanged; a null reference throws NullPointerException.
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
