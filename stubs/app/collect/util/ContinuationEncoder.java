// Stand-in for an ML Kit telemetry encoder, registered for Continuation: it writes no fields.
package app.collect.util;

public final class ContinuationEncoder implements o3.d {
    public static final ContinuationEncoder INSTANCE = new ContinuationEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
