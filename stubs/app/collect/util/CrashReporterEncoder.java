// Stand-in for an ML Kit telemetry encoder, registered for CrashReporter: it writes no fields.
package app.collect.util;

public final class CrashReporterEncoder implements o3.d {
    public static final CrashReporterEncoder INSTANCE = new CrashReporterEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
