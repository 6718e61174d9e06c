package app.collect.util;

/** Telemetry record type that EncoderRegistry registers an encoder for; it carries no fields. */
public final class EffectPanel {
}
