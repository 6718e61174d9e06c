// Stand-in for an ML Kit telemetry encoder, registered for ShapeFactory: it writes no fields.
package app.collect.util;

public final class ShapeFactoryEncoder implements o3.d {
    public static final ShapeFactoryEncoder INSTANCE = new ShapeFactoryEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
