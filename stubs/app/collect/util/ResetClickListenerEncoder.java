// Stand-in for an ML Kit telemetry encoder, registered for ResetClickListener: it writes no fields.
package app.collect.util;

public final class ResetClickListenerEncoder implements o3.d {
    public static final ResetClickListenerEncoder INSTANCE = new ResetClickListenerEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
