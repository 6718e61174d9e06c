// Stand-in for an ML Kit telemetry encoder, registered for ClickGuard: it writes no fields.
package app.collect.util;

public final class ClickGuardEncoder implements o3.d {
    public static final ClickGuardEncoder INSTANCE = new ClickGuardEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
