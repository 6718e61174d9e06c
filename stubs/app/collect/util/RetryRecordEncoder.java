// Stand-in for an ML Kit telemetry encoder: writes a RetryRecord, whose stand-in has no fields.
package app.collect.util;

public final class RetryRecordEncoder implements o3.d {
    public static final RetryRecordEncoder INSTANCE = new RetryRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
