// Stand-in for an ML Kit telemetry encoder, registered for GlyphShapes: it writes no fields.
package app.collect.util;

public final class GlyphShapesEncoder implements o3.d {
    public static final GlyphShapesEncoder INSTANCE = new GlyphShapesEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
