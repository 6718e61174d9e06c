// Stand-in for an ML Kit telemetry encoder: writes a BackoffRecord, whose stand-in has no fields.
package app.collect.util;

public final class BackoffRecordEncoder implements o3.d {
    public static final BackoffRecordEncoder INSTANCE = new BackoffRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
