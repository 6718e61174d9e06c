// Stand-in for an ML Kit telemetry encoder, registered for ErrorReportingRunner: it writes no fields.
package app.collect.util;

public final class ErrorReportingRunnerEncoder implements o3.d {
    public static final ErrorReportingRunnerEncoder INSTANCE = new ErrorReportingRunnerEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
