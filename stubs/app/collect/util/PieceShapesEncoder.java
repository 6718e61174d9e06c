// Stand-in for an ML Kit telemetry encoder, registered for PieceShapes: it writes no fields.
package app.collect.util;

public final class PieceShapesEncoder implements o3.d {
    public static final PieceShapesEncoder INSTANCE = new PieceShapesEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
