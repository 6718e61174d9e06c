// Stand-in for an ML Kit telemetry encoder: writes a BatchRecord, whose stand-in has no fields.
package app.collect.util;

public final class BatchRecordEncoder implements o3.d {
    public static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
