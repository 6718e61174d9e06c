// Stand-in for an ML Kit telemetry encoder: writes a BoundsRecord, whose stand-in has no fields.
package app.collect.util;

public final class RulerPanel implements o3.d {
    public static final RulerPanel INSTANCE = new RulerPanel();

    @Override
    public void a(Object value, Object context) {
    }
}
