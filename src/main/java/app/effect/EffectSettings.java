package app.effect;

/**
 * One platform-style photo effect (name is the effect class name, e.g.
 * "android.media.effect.effects.SepiaEffect") with the parameters its controls set. A null
 * parameter means the effect's default.
 */
public final class EffectSettings {
    public final String name;
    /** Amount for the one-slider effects (auto fix, temperature, fill light, saturate, sharpen, vignette). */
    public Float scale;
    public Float brightness;
    public Float contrast;
    public Float grain;
    /** Levels of the black and white effect, as fractions of full range. */
    public Float black;
    public Float white;
    public int tintColor;
    public int primaryColor;
    public int secondaryColor;

    public EffectSettings(String name) {
        this.name = name;
    }

    public EffectSettings() {
        this("android.media.effect.effects.CrossProcessEffect");
    }
}
