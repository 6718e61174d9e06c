// Stand-in for an ML Kit telemetry encoder, registered for TileShapes: it writes no fields.
package app.collect.util;

public final class TileShapesEncoder implements o3.d {
    public static final TileShapesEncoder INSTANCE = new TileShapesEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
