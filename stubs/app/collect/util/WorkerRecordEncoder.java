// Stand-in for an ML Kit telemetry encoder: writes a WorkerRecord, whose stand-in has no fields.
package app.collect.util;

public final class WorkerRecordEncoder implements o3.d {
    public static final WorkerRecordEncoder INSTANCE = new WorkerRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
