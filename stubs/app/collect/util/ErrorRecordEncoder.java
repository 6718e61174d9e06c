// Stand-in for an ML Kit telemetry encoder: writes a ErrorRecord, whose stand-in has no fields.
package app.collect.util;

public final class ErrorRecordEncoder implements o3.d {
    public static final ErrorRecordEncoder INSTANCE = new ErrorRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
