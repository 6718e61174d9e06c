// Stand-in for an ML Kit telemetry encoder, registered for RotateAction: it writes no fields.
package app.collect.util;

public final class RotateActionEncoder implements o3.d {
    public static final RotateActionEncoder INSTANCE = new RotateActionEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
