// Stand-in for an ML Kit telemetry encoder, registered for GlyphFactory: it writes no fields.
package app.collect.util;

public final class GlyphFactoryEncoder implements o3.d {
    public static final GlyphFactoryEncoder INSTANCE = new GlyphFactoryEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
