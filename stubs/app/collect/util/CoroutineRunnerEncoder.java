// Stand-in for an ML Kit telemetry encoder, registered for CoroutineRunner: it writes no fields.
package app.collect.util;

public final class CoroutineRunnerEncoder implements o3.d {
    public static final CoroutineRunnerEncoder INSTANCE = new CoroutineRunnerEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
