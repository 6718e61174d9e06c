// Stand-in for an ML Kit telemetry encoder, registered for EffectPanel: it writes no fields.
package app.collect.util;

public final class TouchController implements o3.d {
    public static final TouchController INSTANCE = new TouchController();

    @Override
    public void a(Object value, Object context) {
    }
}
