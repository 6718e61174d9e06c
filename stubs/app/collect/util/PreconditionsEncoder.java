// Stand-in for an ML Kit telemetry encoder, registered for Preconditions: it writes no fields.
package app.collect.util;

public final class PreconditionsEncoder implements o3.d {
    public static final PreconditionsEncoder INSTANCE = new PreconditionsEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
